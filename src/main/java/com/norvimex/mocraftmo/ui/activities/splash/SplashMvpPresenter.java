package com.norvimex.mocraftmo.ui.activities.splash;

import com.norvimex.mocraftmo.ui.base.Presenter;

/**
 * Presenter contract for the splash screen; loadContent() begins loading content, once billing is
 * ready, while the lifecycle's start() does not.
 */
public interface SplashMvpPresenter extends Presenter<SplashMvpView> {
    void loadContent();
}
