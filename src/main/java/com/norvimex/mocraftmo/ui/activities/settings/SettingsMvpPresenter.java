/*
 * Presenter contract for settings, adding nothing to the base Presenter.
 */
package com.norvimex.mocraftmo.ui.activities.settings;

import com.norvimex.mocraftmo.ui.base.Presenter;

public interface SettingsMvpPresenter extends Presenter<SettingsMvpView> {

}
