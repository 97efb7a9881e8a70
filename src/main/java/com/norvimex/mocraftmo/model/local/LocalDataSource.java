/*
 * Contract for on-device storage of content items and app entries: read each list, replace it
 * wholesale, and check whether any items are stored.
 */
package com.norvimex.mocraftmo.model.local;

import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MoreApp;

import java.util.List;

public interface LocalDataSource {
    List<ContentItem> getElements();

    void setElements(List<ContentItem> list);

    List<MoreApp> getApps();

    void setApps(List<MoreApp> list);

    boolean hasElements();
}
