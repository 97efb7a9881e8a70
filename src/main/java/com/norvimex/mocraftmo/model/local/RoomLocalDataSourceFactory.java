package com.norvimex.mocraftmo.model.local;

import android.content.Context;

import e.b.c_2;
import g.a.a;

/**
 * Resolves both providers each time get is called, so every call opens a new database instance.
 */
public final class RoomLocalDataSourceFactory implements c_2<RoomLocalDataSource> {
    private final a<Context> contextProvider;
    private final a<String> nameProvider;

    public RoomLocalDataSourceFactory(a<Context> contextProvider, a<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static RoomLocalDataSourceFactory create(a<Context> contextProvider, a<String> nameProvider) {
        return new RoomLocalDataSourceFactory(contextProvider, nameProvider);
    }

    public static RoomLocalDataSource newInstance(a<Context> contextProvider, a<String> nameProvider) {
        // The providers are read here rather than in the constructor, so the context and name are
        // taken at creation time.
        return new RoomLocalDataSource(contextProvider.get(), nameProvider.get());
    }

    @Override
    public RoomLocalDataSource get() {
        return newInstance(this.contextProvider, this.nameProvider);
    }
}
