package com.norvimex.mocraftmo.model.remote;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.remote.callback.Callback;

import f.a.l;
import f.a.u;

import okhttp3.ResponseBody;

/**
 * Remote endpoints; each call takes the base URL, so one source can serve several hosts.
 */
public interface RemoteDataSource {
    u<MainConfig> getContent2(String baseUrl);

    u<AppUpdate> getUpdate2(String baseUrl);

    l<ResponseBody> downloadFile2(String baseUrl, String fileUrl, Callback callback);
}
