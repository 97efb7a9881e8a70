package com.norvimex.mocraftmo.model;

import com.norvimex.mocraftmo.model.local.LocalDataSource;
import com.norvimex.mocraftmo.model.preferences.ConfigStore;
import com.norvimex.mocraftmo.model.remote.RemoteDataSource;
import com.norvimex.mocraftmo.model.storage.ContentSource;

import e.b.c_2;

import g.a.a;

/**
 * Providers are resolved on every get(), so each call builds a new DataHelperImpl with freshly
 * obtained dependencies.
 */
public final class DataHelperImplFactory implements c_2<DataHelperImpl> {
    private final a<RemoteDataSource> apiServiceProvider;

    private final a<ContentSource> fileStorageProvider;

    private final a<ConfigStore> preferencesProvider;

    private final a<LocalDataSource> localDataSourceProvider;

    public DataHelperImplFactory(a<RemoteDataSource> apiServiceProvider, a<ContentSource> fileStorageProvider, a<ConfigStore> preferencesProvider, a<LocalDataSource> localDataSourceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.fileStorageProvider = fileStorageProvider;
        this.preferencesProvider = preferencesProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DataHelperImpl get() {
        // Passes the providers themselves so that newInstance, not the constructor, calls get() on
        // each.
        return newInstance(this.apiServiceProvider, this.fileStorageProvider, this.preferencesProvider, this.localDataSourceProvider);
    }

    public static DataHelperImplFactory create(a<RemoteDataSource> apiServiceProvider, a<ContentSource> fileStorageProvider, a<ConfigStore> preferencesProvider, a<LocalDataSource> localDataSourceProvider) {
        return new DataHelperImplFactory(apiServiceProvider, fileStorageProvider, preferencesProvider, localDataSourceProvider);
    }

    /**
     * Calls get() on each provider in argument order before constructing the helper.
     */
    public static DataHelperImpl newInstance(a<RemoteDataSource> apiServiceProvider, a<ContentSource> fileStorageProvider, a<ConfigStore> preferencesProvider, a<LocalDataSource> localDataSourceProvider) {
        return new DataHelperImpl(apiServiceProvider.get(), fileStorageProvider.get(), preferencesProvider.get(), localDataSourceProvider.get());
    }
}
