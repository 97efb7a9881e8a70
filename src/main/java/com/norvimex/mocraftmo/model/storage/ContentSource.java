/*
 * Abstracts where the app gets its config and update data and where it writes downloaded files.
 * Config and update loads come back as RxJava Singles.
 */
package com.norvimex.mocraftmo.model.storage;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MainConfig;

import io.reactivex.Single;

import java.io.OutputStream;

public interface ContentSource {
    OutputStream openOutputStream(String fileName, String relativePath, String mimeType);

    /**
     * isBehavior picks which cache file name is checked.
     */
    boolean isDownloaded(ContentItem item, boolean isBehavior);

    Single<MainConfig> getContent();

    Single<AppUpdate> getUpdate();
}
