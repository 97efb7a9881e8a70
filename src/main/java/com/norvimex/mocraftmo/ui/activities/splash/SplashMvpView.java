/*
 * View contract: the splash presenter reports that loading is done through proceed.
 */
package com.norvimex.mocraftmo.ui.activities.splash;

import com.norvimex.mocraftmo.ui.base.BaseView;
import com.norvimex.mocraftmo.model.data.AppUpdate;

public interface SplashMvpView extends BaseView {
    void proceed(AppUpdate appUpdate);
}
