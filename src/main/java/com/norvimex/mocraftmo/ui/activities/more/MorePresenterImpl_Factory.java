/*
 * Dagger factory for MorePresenterImpl: every get() asks the provider for a DataHelper and
 * constructs a new presenter, so nothing is cached here; create and newInstance are the static
 * entry points.
 */
package com.norvimex.mocraftmo.ui.activities.more;

import com.norvimex.mocraftmo.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenterImpl_Factory implements Factory<MorePresenterImpl> {
  private final Provider<DataHelper> dataHelperProvider;

  public MorePresenterImpl_Factory(Provider<DataHelper> dataHelperProvider) {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public MorePresenterImpl get() {
    return newInstance(dataHelperProvider);
  }

  public static MorePresenterImpl_Factory create(Provider<DataHelper> dataHelperProvider) {
    return new MorePresenterImpl_Factory(dataHelperProvider);
  }

  public static MorePresenterImpl newInstance(Provider<DataHelper> dataHelper) {
    // The provider is queried once per presenter, at construction time.
    return new MorePresenterImpl(dataHelper.get());
  }
}
