/*
 * Factory that builds a main presenter from a provider of the data helper; it can call the
 * package-private constructor because it shares the presenter's package.
 */
package com.norvimex.mocraftmo.ui.activities.main;

import com.norvimex.mocraftmo.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenterImpl> {

    private final Provider<DataHelper> provider;

    public MainPresenter_Factory(Provider<DataHelper> provider) {
        this.provider = provider;
    }

    public static MainPresenter_Factory create(Provider<DataHelper> provider) {
        return new MainPresenter_Factory(provider);
    }

    /**
     * Each get builds a new presenter and reads the provider once per call.
     */
    public static MainPresenterImpl newInstance(Provider<DataHelper> provider) {
        return new MainPresenterImpl(provider.get());
    }

    @Override
    public MainPresenterImpl get() {
        return newInstance(provider);
    }
}
