/*
 * Drives the map screen's download-and-install flow. A button click either replays the video for a
 * file already on disk, or checks storage permissions and downloads the file on an io thread with
 * the result delivered on the main thread. Without a purchase, the first button fakes a short
 * download instead. readyToInstall and canProceed, set by whichever path ran, decide in
 * onVideoFinished whether the file opens, a purchase offer appears, or nothing happens. create
 * must run before any click because it builds the handler these paths post to.
 */
package com.norvimex.mocraftmo.ui.activities.map;

import android.Manifest;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.norvimex.mocraftmo.ui.base.BasePresenter;
import com.norvimex.mocraftmo.model.DataHelper;
import com.norvimex.mocraftmo.model.storage.DownloadPaths;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.ErrorType;
import com.norvimex.mocraftmo.model.remote.error.ErrorMapper;
import com.norvimex.mocraftmo.model.util.CacheFileNames;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class MapPresenterImpl extends BasePresenter<MapView> implements MapPresenter {
    /**
     * Both permissions are requested together under code 209, and MapActivity checks that both
     * were granted.
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private ContentItem element;
    private boolean purchased = false;
    private Handler handler;

    private boolean readyToInstall;
    private boolean firstDownloaded;
    /**
     * True for the first button and false for the second. It picks which file resumes after a
     * permission grant or purchase, and which file onVideoFinished opens.
     */
    private boolean firstSelected;

    private boolean secondDownloaded;

    /**
     * False after a failed download, so onVideoFinished does nothing.
     */
    private boolean canProceed;

    MapPresenterImpl(DataHelper dataHelper) {
        super(dataHelper);
    }

    private void startDownload(boolean paid, boolean isFirst) {
        if (element == null) return;

        if (paid) {
            view.setButtonsEnabled(false);

            // playVideo is handed to downloadMapFile as a callback, so the video starts when the
            // data layer invokes it.
            addDisposable(mDataHelper
                    .downloadMapFile(element, isFirst, () -> view.playVideo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result) {
                            if (isFirst) firstDownloaded = true;
                            else secondDownloaded = true;
                            readyToInstall = true;
                            canProceed = true;
                            view.onDownloadResult(true, null);
                        } else {
                            // A false result removes any partial file and keeps the end of the
                            // video from opening it.
                            deleteDownloadedFile(isFirst);
                            canProceed = false;
                            view.onDownloadResult(false, ErrorType.DEFAULT_ERROR);
                        }
                        view.setButtonsEnabled(true);
                    }, error -> {
                        // ErrorMapper turns the throwable into the ErrorType that picks the
                        // snackbar text.
                        ErrorType type = new ErrorMapper(error).getErrorType();

                        this.view.onDownloadResult(false, type);
                        this.view.setButtonsEnabled(true);

                        deleteDownloadedFile(isFirst);
                        canProceed = false;
                    }));
        }
        else {
            // without a purchase the video ends with the purchase offer
            view.playVideo();
            // No file is fetched here: the video loops for 2 s, then a success result ends it.
            // With readyToInstall false, the finish leads to the purchase offer.
            handler.postDelayed(() -> view.onDownloadResult(true, null), 2000);
            readyToInstall = false;
            canProceed = true;
        }
    }

    private void deleteDownloadedFile(boolean isFirst) {
        if (element == null) {
            return;
        }

        String fileName = CacheFileNames.buildCacheFileName(element, isFirst);
        if (fileName == null) {
            return;
        }

        // Looks in the Downloads folder under external storage; a missing file is skipped.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, fileName);

        if (file.exists()) {
            file.delete();
        }
    }

    private void onAlreadyDownloaded() {
        view.playVideo();
        handler.postDelayed(() -> view.onDownloadResult(true, null), 2000);

        readyToInstall = true;
        canProceed = true;
    }

    @Override
    public void start() {
        if (element == null) return;

        // Refreshed each time start runs, so files saved since the last visit replay without
        // downloading.
        firstDownloaded = mDataHelper.isMapInstalled(element, true);
        secondDownloaded = mDataHelper.isMapInstalled(element, false);
    }

    @Override
    public void loadElement(ContentItem element) {
        this.element = element;

        view.showInfoMessage(element.getText());
        view.showPreview(element.getPreview());

        // Each button appears only when its link is non-empty: the first uses the behavior link,
        // the second the resource link.
        if (!CacheFileNames.isEmpty(element.getBehaviorLink())) {
            view.showFirstButton();
        }

        if (!CacheFileNames.isEmpty(element.getResourceLink())) {
            view.showSecondButton();
        }
    }

    @Override
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    @Override
    public void create() {
        readyToInstall = false;
        canProceed = false;

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void stop() {

    }

    @Override
    public void onFirstButtonClick() {
        firstSelected = true;
        if (firstDownloaded) {
            view.playVideo();
            handler.postDelayed(() -> view.onDownloadResult(true, null), 2000);
            // A stored first file opens only for buyers; other users get the purchase offer when
            // the video ends.
            readyToInstall = purchased;
            canProceed = true;
            return;
        }

        if (view.hasPermissions(PERMISSIONS[0], PERMISSIONS[1])) {
            startDownload(purchased, true);
        }
        else {
            view.requestPermissions(PERMISSIONS, 209);
        }
    }

    @Override
    public void onSecondButtonClick() {
        firstSelected = false;
        if (secondDownloaded) {
            view.playVideo();
            handler.postDelayed(() -> view.onDownloadResult(true, null), 2000);

            // The second file is treated as installable and downloaded as paid whatever the
            // purchase state.
            readyToInstall = true;
            canProceed = true;
            return;
        }

        if (view.hasPermissions(PERMISSIONS[0], PERMISSIONS[1])) {
            startDownload(true, false);
        }
        else {
            view.requestPermissions(PERMISSIONS, 209);
        }
    }

    @Override
    public void onPermissionsGranted() {
        // Resumes the same button's file, since firstSelected was set before the permission
        // request.
        startDownload(purchased, firstSelected);
    }

    @Override
    public void onReturnFromInstall() {
        purchased = true;
        // Downloads the selected file if it is not yet stored; otherwise onAlreadyDownloaded
        // replays the stored one.
        if ((firstSelected && !firstDownloaded) || (!firstSelected && !secondDownloaded)) {
            startDownload(true, firstSelected);
        }
        else {
            onAlreadyDownloaded();
        }
    }

    @Override
    public void onVideoFinished() {
        if (!canProceed) {
            return;
        }

        if (readyToInstall) {
            // 2000 ms after the video ends, the path is DOWNLOAD_DIR plus the selected button's
            // cache name, opened as application/mcaddon. The purchase branch waits 2200 ms and
            // drops catalog errors.
            handler.postDelayed(() -> view.openFile(DownloadPaths.DOWNLOAD_DIR + CacheFileNames.buildCacheFileName(element, firstSelected), "application/mcaddon"), 2000);
        }
        else {
            handler.postDelayed(() -> addDisposable(mDataHelper.getCatalog().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dialog -> view.startPurchase(dialog), (t) -> {})), 2200);
        }
    }
}
