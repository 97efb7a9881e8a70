/*
 * Dagger factory that builds a SplashPresenter from a DataHelper provider.
 */
package com.norvimex.mocraftmo.ui.activities.splash;

import com.norvimex.mocraftmo.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataHelper> helperProvider;

  public SplashPresenter_Factory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(helperProvider);
  }

  public static SplashPresenter_Factory create(Provider<DataHelper> helperProvider) {
    return new SplashPresenter_Factory(helperProvider);
  }

  /**
   * Each call resolves a DataHelper and builds a new presenter, whose constructor also runs the
   * native setup and sets that helper's base URL.
   */
  public static SplashPresenter newInstance(Provider<DataHelper> helperProvider) {
    return new SplashPresenter(helperProvider.get());
  }
}
