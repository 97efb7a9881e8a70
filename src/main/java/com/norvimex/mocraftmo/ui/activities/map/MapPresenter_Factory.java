/*
 * Dagger factory for the map presenter; each get() builds a new MapPresenterImpl with a DataHelper
 * taken from the provider at that moment.
 */
package com.norvimex.mocraftmo.ui.activities.map;

import com.norvimex.mocraftmo.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenterImpl> {
    private final Provider<DataHelper> provider;

    public MapPresenter_Factory(Provider<DataHelper> provider) {
        this.provider = provider;
    }

    public static MapPresenter_Factory create(Provider<DataHelper> provider) {
        return new MapPresenter_Factory(provider);
    }

    public static MapPresenterImpl newInstance(Provider<DataHelper> provider) {
        return new MapPresenterImpl(provider.get());
    }

    @Override
    public MapPresenterImpl get() {
        return newInstance(provider);
    }
}
