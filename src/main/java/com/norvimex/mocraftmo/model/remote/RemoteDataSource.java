/*
 * Contract for network access: fetch the main config and the update info from a base URL, and
 * stream a file download.
 */
package com.norvimex.mocraftmo.model.remote;

import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.model.remote.callback.Callback;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface RemoteDataSource {
    Single<MainConfig> getContent(String baseUrl);

    Single<AppUpdate> getUpdate(String baseUrl);

    Observable<ResponseBody> downloadFile(String baseUrl, String fileUrl, Callback callback);
}
