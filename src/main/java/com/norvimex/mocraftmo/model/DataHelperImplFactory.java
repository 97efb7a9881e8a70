/*
 * Builds DataHelperImpl instances for Dagger by pulling one dependency from each of four injected
 * providers. The instance factory keeps the providers rather than the objects, so every get call
 * asks each provider again and builds a new DataHelperImpl. Whether the collaborators are shared
 * across those instances depends only on how the providers are scoped. The static create and
 * newInstance let callers build the factory or a single instance without calling the constructor
 * directly.
 */
package com.norvimex.mocraftmo.model;

import com.norvimex.mocraftmo.model.local.LocalDataSource;
import com.norvimex.mocraftmo.model.preferences.ConfigStore;
import com.norvimex.mocraftmo.model.remote.RemoteDataSource;
import com.norvimex.mocraftmo.model.storage.ContentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataHelperImplFactory implements Factory<DataHelperImpl> {
    private final Provider<RemoteDataSource> apiServiceProvider;

    private final Provider<ContentSource> fileStorageProvider;

    private final Provider<ConfigStore> preferencesProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    /**
     * Only stores the providers; no dependency is resolved until get or newInstance runs.
     */
    public DataHelperImplFactory(Provider<RemoteDataSource> apiServiceProvider, Provider<ContentSource> fileStorageProvider, Provider<ConfigStore> preferencesProvider, Provider<LocalDataSource> localDataSourceProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.fileStorageProvider = fileStorageProvider;
        this.preferencesProvider = preferencesProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    @Override
    public DataHelperImpl get() {
        // Returns a new DataHelperImpl on each call, so any sharing of this object has to be set
        // up by the caller.
        return newInstance(this.apiServiceProvider, this.fileStorageProvider, this.preferencesProvider, this.localDataSourceProvider);
    }

    public static DataHelperImplFactory create(Provider<RemoteDataSource> apiServiceProvider, Provider<ContentSource> fileStorageProvider, Provider<ConfigStore> preferencesProvider, Provider<LocalDataSource> localDataSourceProvider) {
        return new DataHelperImplFactory(apiServiceProvider, fileStorageProvider, preferencesProvider, localDataSourceProvider);
    }

    public static DataHelperImpl newInstance(Provider<RemoteDataSource> apiServiceProvider, Provider<ContentSource> fileStorageProvider, Provider<ConfigStore> preferencesProvider, Provider<LocalDataSource> localDataSourceProvider) {
        // Resolves the providers in constructor order and works only from this package, because
        // the DataHelperImpl constructor is package-private.
        return new DataHelperImpl(apiServiceProvider.get(), fileStorageProvider.get(), preferencesProvider.get(), localDataSourceProvider.get());
    }
}
