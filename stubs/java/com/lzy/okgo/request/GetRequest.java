// Replaces OkGo 3's com.lzy.okgo.request.GetRequest (see OkGo.java): params go in the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : urlParams.entrySet()) {
            httpUrl.addQueryParameter(e.getKey(), e.getValue());
        }
        return builderWithHeaders().url(httpUrl.build()).get().build();
    }
}
