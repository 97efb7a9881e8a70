package com.norvimex.mocraftmo.ui.activities.main;

import com.norvimex.mocraftmo.model.DataHelper;

import e.b.c_2;

import g.a.a;

/**
 * Each get() asks the provider for a DataHelper and builds a new presenter. Presenters are never
 * shared.
 */
public final class MainPresenter_Factory implements c_2<MainPresenterImpl> {

    private final a<DataHelper> provider;

    public MainPresenter_Factory(a<DataHelper> provider) {
        this.provider = provider;
    }

    public static MainPresenter_Factory create(a<DataHelper> provider) {
        return new MainPresenter_Factory(provider);
    }

    public static MainPresenterImpl newInstance(a<DataHelper> provider) {
        return new MainPresenterImpl(provider.get());
    }

    @Override
    public MainPresenterImpl get() {
        return newInstance(provider);
    }
}
