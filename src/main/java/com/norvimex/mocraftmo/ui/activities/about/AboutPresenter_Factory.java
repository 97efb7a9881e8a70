package com.norvimex.mocraftmo.ui.activities.about;

import com.norvimex.mocraftmo.model.DataHelper;

import e.b.c_2;

import g.a.a;

/**
 * Each get() asks the provider for a DataHelper and builds a new presenter. Presenters are never
 * shared.
 */
public final class AboutPresenter_Factory implements c_2<AboutPresenterImpl> {

    private final a<DataHelper> provider;

    public AboutPresenter_Factory(a<DataHelper> provider) {
        this.provider = provider;
    }

    public static AboutPresenter_Factory create(a<DataHelper> provider) {
        return new AboutPresenter_Factory(provider);
    }

    public static AboutPresenterImpl newInstance(a<DataHelper> provider) {
        return new AboutPresenterImpl(provider.get());
    }

    @Override
    public AboutPresenterImpl get() {
        return newInstance(provider);
    }
}
