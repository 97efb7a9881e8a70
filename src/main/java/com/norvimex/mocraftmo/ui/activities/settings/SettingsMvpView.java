/*
 * View contract for settings, adding nothing to the base view.
 */
package com.norvimex.mocraftmo.ui.activities.settings;

import com.norvimex.mocraftmo.ui.base.BaseView;

public interface SettingsMvpView extends BaseView {

}
