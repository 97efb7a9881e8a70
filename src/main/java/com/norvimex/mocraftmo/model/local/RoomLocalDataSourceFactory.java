/*
 * Dagger factory that builds the Room-backed local store from an injected Context and database
 * name. Both providers are read only when an instance is requested. Every call to get or
 * newInstance constructs a new RoomLocalDataSource, which builds its own database.
 */
package com.norvimex.mocraftmo.model.local;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomLocalDataSourceFactory implements Factory<RoomLocalDataSource> {
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;

    public RoomLocalDataSourceFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static RoomLocalDataSourceFactory create(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new RoomLocalDataSourceFactory(contextProvider, nameProvider);
    }

    public static RoomLocalDataSource newInstance(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new RoomLocalDataSource(contextProvider.get(), nameProvider.get());
    }

    @Override
    public RoomLocalDataSource get() {
        return newInstance(this.contextProvider, this.nameProvider);
    }
}
