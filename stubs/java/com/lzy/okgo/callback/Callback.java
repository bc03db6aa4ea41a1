// Replaces OkGo 3's com.lzy.okgo.callback.Callback (see OkGo.java): what a request reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void downloadProgress(Progress progress);

    /** Runs on OkHttp's worker thread and turns the raw response into the body. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
