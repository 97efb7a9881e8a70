/*
 * Implements network access with Retrofit, building a new Retrofit instance and OkHttp client on
 * every call against the given base URL. Config and update requests parse JSON with Gson, while
 * downloads return the raw response body. The returned Rx types are lazy, so no request is sent
 * until they are subscribed.
 */
package com.norvimex.mocraftmo.model.remote;

import com.norvimex.mocraftmo.model.api.services.ApiService;
import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.remote.callback.Callback;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitRemoteDataSource implements RemoteDataSource {

    RetrofitRemoteDataSource() {
    }

    private Retrofit createRetrofit(String url) {

        // Retrofit rejects a base URL whose path does not end in '/'.
        return new Retrofit.Builder().baseUrl(url).client(new OkHttpClient.Builder().build()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Override
    public Observable<ResponseBody> downloadFile(String baseUrl, String fileUrl, Callback callback) {
        // Downloads get their own client, which retries on connection failure and waits at most 15
        // seconds to connect. With no converter factory, the body arrives unparsed as a
        // ResponseBody.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().retryOnConnectionFailure(true);
        long connectTimeout = 15;
        return new Retrofit.Builder().client(clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS).build()).baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class).downloadFile(fileUrl);
    }

    @Override
    public Single<MainConfig> getContent(String baseUrl) {
        return createRetrofit(baseUrl).create(ApiService.class).getContent();
    }

    @Override
    public Single<AppUpdate> getUpdate(String baseUrl) {
        return createRetrofit(baseUrl).create(ApiService.class).getUpdate();
    }
}
