/*
 * Calls the map screen makes into its presenter: load the item, pass purchase state, and report
 * button clicks, permission grants, install returns and the end of the video.
 */
package com.norvimex.mocraftmo.ui.activities.map;

import com.norvimex.mocraftmo.ui.base.Presenter;
import com.norvimex.mocraftmo.model.data.ContentItem;

public interface MapPresenter extends Presenter<MapView> {
    void loadElement(ContentItem element);
    void setPurchased(boolean purchased);

    void onFirstButtonClick();
    void onSecondButtonClick();

    void onPermissionsGranted();
    void onReturnFromInstall();
    void onVideoFinished();
}
