/*
 * Declares the data-access contract that the rest of the app uses for the content catalog, pack
 * downloads and saved settings. Most reads and writes are deferred Rx types (Single, Completable,
 * Observable) that do nothing until subscribed, while stored values use plain synchronous getters
 * and setters. The fetch methods take an explicit base URL; downloadMapFile takes none, so its
 * host comes from what setBaseUrl stored.
 */
package com.norvimex.mocraftmo.model;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.data.MoreApp;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;
import com.norvimex.mocraftmo.model.remote.callback.Callback;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DataHelper {

    Single<Boolean> hasCachedData();

    Completable saveAppData(MainConfig data);

    /**
     * The flag chooses which of the item's two links is downloaded and under which cache file name
     * it is saved; the Observable emits whether the file was fully written.
     */
    Observable<Boolean> downloadMapFile(ContentItem map, boolean isBehaviorPack, Callback progressCallback);

    Single<List<ContentItem>> getLocalMaps();

    /**
     * The implementation stores the token as the saved version.
     */
    void setSessionToken(String token);

    boolean isMapInstalled(ContentItem item, boolean isBehavior);

    Single<List<MoreApp>> getLocalAddons();

    void setBaseUrl(String baseUrl);

    Single<MainConfig> fetchContent(String baseUrl);

    Single<PurchaseDialog> getCatalog();

    Single<AppUpdate> fetchVersion(String baseUrl);

    Single<MainConfig> getContent();

    Single<AppUpdate> getUpdate();

    String getTitle();

    String getSessionToken();

    String getUserId();
}
