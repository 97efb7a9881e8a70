/*
 * Dagger factory for LocalContentSource. get and newInstance read the Context provider and build a
 * new LocalContentSource on each call, while create only stores the provider.
 */
package com.norvimex.mocraftmo.model.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalContentSourceFactory implements Factory<LocalContentSource> {
  private final Provider<Context> contextProvider;

  public LocalContentSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalContentSource get() {
    return newInstance(contextProvider);
  }

  public static LocalContentSourceFactory create(Provider<Context> contextProvider) {
    return new LocalContentSourceFactory(contextProvider);
  }

  public static LocalContentSource newInstance(Provider<Context> contextProvider) {
    return new LocalContentSource(contextProvider.get());
  }
}
