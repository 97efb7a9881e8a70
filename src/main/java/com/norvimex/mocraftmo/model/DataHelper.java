package com.norvimex.mocraftmo.model;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.data.MoreApp;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;
import com.norvimex.mocraftmo.model.remote.callback.Callback;

import f.a.b;
import f.a.l;
import f.a.u;

import java.util.List;

/**
 * Data access for the app: single results, completions and streams come from local storage,
 * preferences or the remote API.
 */
public interface DataHelper {

    u<Boolean> hasCachedData();

    b saveAppData(MainConfig data);

    l<Boolean> downloadMapFile(ContentItem result, boolean isBehaviorPack, Callback progressCallback);

    u<List<ContentItem>> getLocalMaps();

    /**
     * Takes a value named version; the implementation stores it as the saved version.
     */
    void setSessionToken(String version);

    boolean isMapInstalled(ContentItem item, boolean isBehavior);

    u<List<MoreApp>> getLocalAddons();

    void setBaseUrl(String baseUrl);

    u<MainConfig> fetchContent(String shardUrl);

    u<PurchaseDialog> getCatalog();

    u<AppUpdate> fetchVersion(String baseUrl);

    u<MainConfig> getContent();

    u<AppUpdate> getUpdate();

    String getTitle();

    String getSessionToken();

    /**
     * The implementation returns the saved about text, not a separate identifier.
     */
    String getUserId();
}
