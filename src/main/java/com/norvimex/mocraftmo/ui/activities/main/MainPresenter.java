/*
 * Main screen presenter contract: it takes the purchase state, supplies the title and refreshes
 * items.
 */
package com.norvimex.mocraftmo.ui.activities.main;

import com.norvimex.mocraftmo.ui.base.Presenter;

public interface MainPresenter extends Presenter<MainView> {

    void setPurchased(Boolean purchased);

    String getTitle();

    void refreshItems();
}
