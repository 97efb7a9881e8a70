/*
 * Implements DataHelper by sending each call to one of four collaborators: a remote source for
 * network fetches and downloads, a content source for files on disk, a preference store for small
 * values, and a local database source for the item and app lists. saveAppData spreads one
 * MainConfig across the database and the preferences, and the list getters later read those parts
 * back. Synchronous sources are wrapped in Single or Completable, so their work runs only on
 * subscription. The only mutable state is the base URL, which setBaseUrl writes and
 * downloadMapFile reads.
 */
package com.norvimex.mocraftmo.model;

import android.os.Environment;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.data.MoreApp;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;
import com.norvimex.mocraftmo.model.local.LocalDataSource;
import com.norvimex.mocraftmo.model.util.CacheFileNames;
import com.norvimex.mocraftmo.model.util.StreamCopier;
import com.norvimex.mocraftmo.model.preferences.ConfigStore;
import com.norvimex.mocraftmo.model.remote.RemoteDataSource;
import com.norvimex.mocraftmo.model.remote.callback.Callback;
import com.norvimex.mocraftmo.model.storage.ContentSource;
import com.norvimex.mocraftmo.model.storage.DownloadPaths;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public class DataHelperImpl implements DataHelper {

    private final RemoteDataSource apiService;
    private final ContentSource fileStorage;
    private final ConfigStore preferences;
    private final LocalDataSource localDataSource;

    /**
     * Read only by downloadMapFile; fetchContent and fetchVersion take their own URL and ignore
     * this field.
     */
    private String baseUrl;

    /**
     * Package-private, so instances come from DataHelperImplFactory or other code in this package.
     */
    DataHelperImpl(RemoteDataSource apiService,
                   ContentSource fileStorage,
                   ConfigStore preferences,
                   LocalDataSource localDataSource) {
        this.apiService = apiService;
        this.fileStorage = fileStorage;
        this.preferences = preferences;
        this.localDataSource = localDataSource;
    }

    @Override
    public Single<Boolean> hasCachedData() {
        // fromCallable defers the database check until subscription, so the caller's scheduler
        // decides which thread runs it.
        return Single.fromCallable(localDataSource::hasElements);
    }

    @Override
    public Completable saveAppData(MainConfig data) {
        // The four writes run in this order on subscription; if one throws, the later ones are
        // skipped and the Completable reports the error.
        return Completable.fromAction(() ->
        {
            localDataSource.setElements(data.getContent());
            localDataSource.setApps(data.getMoreApps());
            preferences.saveDialog(data.getDialog());
            // The title is saved with the about text, which is how getTitle and getUserId later
            // find their values.
            preferences.saveAbout(data.getAbout(), data.getTitle());
        });
    }

    @Override
    public Observable<Boolean> downloadMapFile(ContentItem map, boolean isBehaviorPack, Callback progressCallback) {

        // When setBaseUrl has not been called, a fixed host is passed instead of null; the item
        // link is chosen by isBehaviorPack.
        return apiService.downloadFile((baseUrl != null ? baseUrl : "https://www.google.com"), ((isBehaviorPack) ? map.getBehaviorLink() : map.getResourceLink()), progressCallback)
                .map(ResponseBody::byteStream)
                .flatMap(inputStream ->
                {
                    // Completion is signalled as soon as the response body is available, before
                    // any bytes are copied to disk.
                    progressCallback.onComplete();
                    File downloadDir = new File(DownloadPaths.DOWNLOAD_DIR);

                    // The return value of mkdir is not checked, so a failure here shows up only if
                    // opening the output stream then fails.
                    if (!downloadDir.exists()) {
                        downloadDir.mkdir();
                    }

                    final OutputStream out = fileStorage.openOutputStream(CacheFileNames.buildCacheFileName(map, isBehaviorPack),
                            Environment.DIRECTORY_DOWNLOADS, "application/mcpack");
                    // Emits false without copying when no output stream could be opened; otherwise
                    // it emits the copier's own success flag.
                    return Observable.just(out != null
                            && StreamCopier.copyStream(inputStream, out));
                });
    }

    @Override
    public Single<List<ContentItem>> getLocalMaps() {
        return Single.fromCallable(localDataSource::getElements);
    }

    @Override
    public void setSessionToken(String token) {
        preferences.saveVersion(token);
    }

    @Override
    public boolean isMapInstalled(ContentItem map, boolean isBehaviorPack) {
        return fileStorage.isDownloaded(map, isBehaviorPack);
    }

    @Override
    public Single<List<MoreApp>> getLocalAddons() {
        return Single.fromCallable(localDataSource::getApps);
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public Single<MainConfig> fetchContent(String baseUrl) {
        return apiService.getContent(baseUrl);
    }

    @Override
    public Single<PurchaseDialog> getCatalog() {
        return Single.fromCallable(preferences::getDialog);
    }

    @Override
    public Single<AppUpdate> fetchVersion(String baseUrl) {
        return apiService.getUpdate(baseUrl);
    }

    @Override
    public Single<MainConfig> getContent() {
        // Reads from the content source on disk, not from the local database that saveAppData
        // fills.
        return fileStorage.getContent();
    }

    @Override
    public Single<AppUpdate> getUpdate() {
        return fileStorage.getUpdate();
    }

    @Override
    public String getTitle() {
        return preferences.getTitle();
    }

    @Override
    public String getSessionToken() {
        return preferences.getVersion();
    }

    @Override
    public String getUserId() {
        // Returns the about text stored by saveAppData through saveAbout.
        return preferences.getAbout();
    }
}
