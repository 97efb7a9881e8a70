/*
 * Factory that builds an about presenter from a provider of the data helper.
 */
package com.norvimex.mocraftmo.ui.activities.about;

import com.norvimex.mocraftmo.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenterImpl> {

    private final Provider<DataHelper> provider;

    public AboutPresenter_Factory(Provider<DataHelper> provider) {
        this.provider = provider;
    }

    public static AboutPresenter_Factory create(Provider<DataHelper> provider) {
        return new AboutPresenter_Factory(provider);
    }

    /**
     * Calls provider.get once per presenter, so each get on the factory yields a new presenter
     * built from whatever helper the provider returns at that moment.
     */
    public static AboutPresenterImpl newInstance(Provider<DataHelper> provider) {
        return new AboutPresenterImpl(provider.get());
    }

    @Override
    public AboutPresenterImpl get() {
        return newInstance(provider);
    }
}
