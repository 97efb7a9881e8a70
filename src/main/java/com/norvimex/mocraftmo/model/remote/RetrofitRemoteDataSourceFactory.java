/*
 * Dagger factory for the Retrofit-backed remote source. It needs no inputs, so one shared factory
 * instance serves every caller, yet each get returns a new RetrofitRemoteDataSource.
 */
package com.norvimex.mocraftmo.model.remote;

import dagger.internal.Factory;

public final class RetrofitRemoteDataSourceFactory implements Factory<RetrofitRemoteDataSource> {

    private static final RetrofitRemoteDataSourceFactory INSTANCE = new RetrofitRemoteDataSourceFactory();

    public static RetrofitRemoteDataSourceFactory getInstance() {
        return INSTANCE;
    }

    public static RetrofitRemoteDataSource newInstance() {
        return new RetrofitRemoteDataSource();
    }

    @Override
    public RetrofitRemoteDataSource get() {
        return newInstance();
    }
}
