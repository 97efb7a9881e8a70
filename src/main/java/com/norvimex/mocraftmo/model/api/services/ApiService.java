/*
 * Retrofit interface for the remote endpoints: a streamed download of any absolute URL, plus two
 * JSON documents resolved against the client's base URL.
 */
package com.norvimex.mocraftmo.model.api.services;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.MainConfig;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * With Streaming the body is not buffered in memory, so callers read it as a stream and must
     * close it.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @GET("main.json")
    Single<MainConfig> getContent();

    @GET("version.json")
    Single<AppUpdate> getUpdate();
}
