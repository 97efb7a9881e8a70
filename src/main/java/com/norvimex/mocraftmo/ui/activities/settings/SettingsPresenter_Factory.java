/*
 * Dagger factory that builds a SettingsPresenter from a DataHelper provider.
 */
package com.norvimex.mocraftmo.ui.activities.settings;

import com.norvimex.mocraftmo.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<DataHelper> helperProvider;

  public SettingsPresenter_Factory(Provider<DataHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SettingsPresenter get() {
    return newInstance(helperProvider);
  }

  public static SettingsPresenter_Factory create(Provider<DataHelper> helperProvider) {
    return new SettingsPresenter_Factory(helperProvider);
  }

  /**
   * Resolves the DataHelper at call time, so every get() returns a new presenter built on whatever
   * instance the provider supplies then.
   */
  public static SettingsPresenter newInstance(Provider<DataHelper> helperProvider) {
    return new SettingsPresenter(helperProvider.get());
  }
}
