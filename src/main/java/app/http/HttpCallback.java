package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Callback of the task app's requests (HttpClient). The entry points have OkGo's callback shape:
 * onSuccess(Response), onError(Response), onFinish(). A reply {code, msg, data} is handed on as:
 * <ul>
 * <li>the whole reply text: onBody, onRawData, onResponseBody, onResponse(String), onParsed,
 * onComplete, onResult(String) (every reply);</li>
 * <li>code and msg: onResult, onError, onFailure, onResultCode, onApiError, onFail, onStatus,
 * onResponse (every reply, code 1 included);</li>
 * <li>the data field as text, only when code is 1: onSuccess, onData, onOther, parseData, onMessage,
 * onSuccessBody, onBindSuccess, onCompleted, onSucceed, onFinish(String), "" when there is none;
 * onEmpty(msg) when data is empty.</li>
 * </ul>
 * A failed call (no reply) goes to onError(Response) and onFailure(String).
 */
public class HttpCallback extends StringCallback {

    private final Context context;

    public HttpCallback(Context context) {
        this.context = context;
    }

    public void onSuccess(Response<String> response) {
        String body = response.body();
        onBody(body);
        onRawData(body);
        onResponseBody(body);
        onResponse(body);
        onParsed(body);
        onComplete(body);
        onResult(body);

        JSONObject reply;
        try {
            reply = JSON.parseObject(body);
        } catch (RuntimeException e) {
            reply = null;
        }
        if (reply == null) {
            onFailure(body);
            return;
        }
        int code = reply.getIntValue("code");
        String msg = reply.getString("msg");
        onResult(code, msg);
        onError(code, msg);
        onFailure(code, msg);
        onResultCode(code, msg);
        onApiError(code, msg);
        onFail(code, msg);
        onStatus(code, msg);
        onResponse(code, msg);
        if (code != 1) {
            return;
        }
        String data = reply.getString("data");
        if (TextUtils.isEmpty(data)) {
            // A reply without data hands on "" (the Kotlin hooks take a non-null String).
            data = "";
            onEmpty(msg);
        }
        onSuccess(data);
        onData(data);
        onOther(data);
        parseData(data);
        onMessage(data);
        onSuccessBody(data);
        onBindSuccess(data);
        onCompleted(data);
        onSucceed(data);
        onFinish(data);
    }

    public void onError(Response<String> response) {
        Throwable e = response.getException();
        onFailure(e == null ? response.message() : e.getMessage());
    }

    public void onFinish() {
    }

    // ----- the whole reply -----
    public void onBody(String body) {
    }

    public void onRawData(String body) {
    }

    public void onResponseBody(String body) {
    }

    public void onResponse(String body) {
    }

    public void onParsed(String body) {
    }

    public void onComplete(String body) {
    }

    public void onResult(String body) {
    }

    // ----- code and msg -----
    public void onResult(int code, String msg) {
    }

    public void onError(int code, String msg) {
    }

    public void onFailure(int code, String msg) {
    }

    public void onResultCode(int code, String msg) {
    }

    public void onApiError(int code, String msg) {
    }

    public void onFail(int code, String msg) {
    }

    public void onStatus(int code, String msg) {
    }

    public void onResponse(int code, String msg) {
    }

    // ----- data, code 1 only -----
    public void onSuccess(String data) {
    }

    public void onData(String data) {
    }

    public void onOther(String data) {
    }

    public void parseData(String data) {
    }

    public void onMessage(String data) {
    }

    public void onSuccessBody(String data) {
    }

    public void onBindSuccess(String data) {
    }

    public void onCompleted(String data) {
    }

    public void onSucceed(String data) {
    }

    public void onFinish(String data) {
    }

    public void onEmpty(String msg) {
    }

    // ----- no reply -----
    public void onFailure(String msg) {
    }
}
