/*
 * Decides at launch whether content must be fetched, then tells the view to proceed. loadContent
 * checks the cache. With cached data, it compares the remote version token against the stored
 * session token and downloads fresh content only when they differ. Without a cache, it fetches
 * remote content, falling back to local content, and then refreshes the version, falling back to
 * the local version. Content is saved in the background as soon as it arrives. Only the download
 * that follows a token mismatch hands the view a non-null AppUpdate.
 */
package com.norvimex.mocraftmo.ui.activities.splash;

import com.norvimex.mocraftmo.ui.base.BasePresenter;
import com.norvimex.mocraftmo.model.DataHelper;
import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.MainConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashMvpView> implements SplashMvpPresenter {

    // Native library supplies the host and the remote paths
    static {
        System.loadLibrary("logic");
    }

    /**
     * init() is called before getHost() is read, and the result becomes the DataHelper's base URL
     * before any fetch in this class can run.
     */
    SplashPresenter(DataHelper dataHelper) {
        super(dataHelper);
        init();
        dataHelper.setBaseUrl(getHost());
    }

    /**
     * The write runs in the background without waiting: the subscription is kept for disposal, but
     * neither success nor failure is observed, so callers carry on at once.
     */
    private void saveContent(MainConfig content) {
        addDisposable(mDataHelper.saveAppData(content)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
                );
    }

    private void downloadContent(AppUpdate appUpdate) {
        addDisposable(mDataHelper.fetchContent(getRemoteContentPath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    // The token is stored only after the content arrives, so a failed download
                    // keeps the old token and a later check sees the mismatch again.
                    mDataHelper.setSessionToken(appUpdate.getToken());
                    saveContent(content);
                    view.proceed(appUpdate);
                }, throwable -> view.proceed(null)));
    }

    private native String getHost();

    private native String getRemoteContentPath();

    private native String getRemoteUpdatePath();

    private native void init();

    private void checkForUpdate() {
        addDisposable(mDataHelper.fetchVersion(getRemoteUpdatePath())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(appUpdate -> {
                    // A matching token means the cached content is current, so the view proceeds
                    // without an update object.
                    if (appUpdate.getToken().equals(mDataHelper.getSessionToken())) {
                        view.proceed(null);
                    } else {
                        downloadContent(appUpdate);
                    }
                }, throwable -> view.proceed(null)));
    }

    private void loadLocalContent() {
        addDisposable(mDataHelper.getContent()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(content -> {
                    saveContent(content);
                    syncUpdate();
                }, throwable -> {

                }));
    }

    private void loadLocalUpdate() {
        addDisposable(mDataHelper.getUpdate()
                .map(appUpdate -> {
                    mDataHelper.setSessionToken(appUpdate.getToken());
                    return appUpdate;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(appUpdate -> {
                    view.proceed(null);
                }, throwable -> {
                }));
    }

    private void syncContent() {
        addDisposable(mDataHelper.fetchContent(getRemoteContentPath())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(content -> {
                    saveContent(content);
                    syncUpdate();
                }, throwable -> loadLocalContent()));
    }

    /**
     * Stores the fetched token before proceeding; if the fetch fails, loadLocalUpdate takes the
     * token from the local update record instead.
     */
    private void syncUpdate() {
        addDisposable(mDataHelper.fetchVersion(getRemoteUpdatePath())
                .map(appUpdate -> {
                    mDataHelper.setSessionToken(appUpdate.getToken());
                    return appUpdate;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appUpdate -> view.proceed(null),
                        throwable -> loadLocalUpdate()));
    }

    @Override
    public void create() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void start() {
    }

    @Override
    public void loadContent() {
        addDisposable(
                mDataHelper.hasCachedData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(hasCached -> {
                            if (hasCached) {
                                checkForUpdate();
                            } else {
                                syncContent();
                            }
                        })
        );
    }
}
