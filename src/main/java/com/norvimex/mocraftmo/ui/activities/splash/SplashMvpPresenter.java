package com.norvimex.mocraftmo.ui.activities.splash;

import com.norvimex.mocraftmo.ui.base.Presenter;

/**
 * Presenter contract for the splash screen; start() begins loading content.
 */
public interface SplashMvpPresenter extends Presenter<SplashMvpView> {
    void start();
}
