// Replaces OkGo 3's com.lzy.okgo.request.base.Request (see OkGo.java): url, tag, params and headers
// of one call, and execute(), which runs it on OkHttp and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();

    /**
     * Only OkGo's common headers are copied here; OkGo's own Request also adds the common params.
     */
    public Request(String url) {
        this.url = url;
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) urlParams.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue());
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (key != null && file != null) fileParams.put(key, file);
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder builderWithHeaders() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.getDelivery().post(() -> callback.onStart((Request<T, ? extends Request>) this));
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliverError(callback, null, e, null);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, call, new IOException("network error! http response code is " + response.code()), response);
                    return;
                }
                try {
                    final T body = callback.convertResponse(response);
                    final com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.success(false, body, call, response);
                    okGo.getDelivery().post(() -> {
                        callback.onSuccess(result);
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(callback, call, t, response);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, Call call, Throwable t, okhttp3.Response raw) {
        final com.lzy.okgo.model.Response<T> result = com.lzy.okgo.model.Response.error(false, call, raw, t);
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(result);
            callback.onFinish();
        });
    }
}
