/*
 * Builds SharedPrefsConfigStore instances for Dagger from a Context provider and a String provider
 * that supplies the preferences file name. get delegates to newInstance, which calls both
 * providers each time, so each get returns a new store object. create only wraps the providers.
 */
package com.norvimex.mocraftmo.model.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsConfigStoreFactory implements Factory<SharedPrefsConfigStore> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public SharedPrefsConfigStoreFactory(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public SharedPrefsConfigStore get() {
    return newInstance(contextProvider, nameProvider);
  }

  public static SharedPrefsConfigStoreFactory create(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new SharedPrefsConfigStoreFactory(contextProvider, nameProvider);
  }

  public static SharedPrefsConfigStore newInstance(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new SharedPrefsConfigStore(contextProvider.get(), nameProvider.get());
  }
}
