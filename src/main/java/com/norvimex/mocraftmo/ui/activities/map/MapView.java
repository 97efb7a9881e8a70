/*
 * Screen operations the map presenter drives: video and result display, buttons, preview,
 * permission checks, and the hand-off to opening a file or to a purchase.
 */
package com.norvimex.mocraftmo.ui.activities.map;

import com.norvimex.mocraftmo.ui.base.BaseView;
import com.norvimex.mocraftmo.model.data.ErrorType;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;

public interface MapView extends BaseView {
    void playVideo();
    void startPurchase(PurchaseDialog dialog);
    void showInfoMessage(String message);

    void openFile(String path, String type);
    void setButtonsEnabled(boolean enabled);
    void onDownloadResult(boolean success, ErrorType type);
    void showPreview(String[] imageUrls);

    boolean hasPermissions(String... permissions);
    void showFirstButton();
    void showSecondButton();

    /**
     * Has the same signature as Activity.requestPermissions, which the activity inherits to
     * satisfy it.
     */
    void requestPermissions(String[] permissions, int requestCode);
}
