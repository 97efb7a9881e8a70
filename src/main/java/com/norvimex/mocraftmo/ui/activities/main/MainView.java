/*
 * View contract for the main screen: it shows a list of content items and receives a purchase
 * notice to display.
 */
package com.norvimex.mocraftmo.ui.activities.main;

import com.norvimex.mocraftmo.ui.base.BaseView;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;

import java.util.List;

public interface MainView extends BaseView {

    void showNotice(PurchaseDialog purchaseDialog);

    void showItems(List<ContentItem> items);
}
