/*
 * Sends the app's HTTP calls through one shared OkHttpClient. Each public verb only forwards to
 * getRequest, postJsonRequest or postForm. Each of these builds a Request on baseUrl() plus path
 * and passes it to execute. execute adds the token header and enqueues the call. On OkHttp's
 * background thread, it wraps the outcome in an OkGo Response and posts it through mainHandler.
 * There the HttpCallback gets onSuccess or onError, followed by onFinish().
 */
package app.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import config.ServerConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The task app's requests. Every verb takes (context, path, params, callback): path is appended to
 * ServerConfig.getBaseUrl(), params is a JSON object text (or empty). The get-style verbs (get,
 * query, fetch, sendGet, getParams, check) send the params as query parameters, postForm and
 * postParams as a form, every other verb as a JSON body. The saved login token goes in the
 * "token" header. The callback runs on the main thread.
 */
public class HttpClient {

    /**
     * Content type of the bodies that postJsonRequest sends.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Shared through getInstance(); keeping one OkHttpClient lets calls reuse its connection pool
     * and dispatcher threads.
     */
    public static final HttpClient instance = new HttpClient();

    /**
     * Allows 15 seconds to connect and 30 seconds per read; no write or whole-call timeout is set,
     * so OkHttp's defaults apply to those.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * OkHttp runs its callbacks on dispatcher threads, so results are posted to the main looper
     * before any HttpCallback method is called.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return instance;
    }

    /**
     * Read on each request, so a changed base url applies from the next call on.
     */
    public String baseUrl() {
        return ServerConfig.getBaseUrl();
    }

    // ----- GET, params as query -----
    public void get(Context context, String path, String params, HttpCallback callback) {
        getRequest(context, path, params, callback);
    }

    public void query(Context context, String path, String params, HttpCallback callback) {
        getRequest(context, path, params, callback);
    }

    public void fetch(Context context, String path, String params, HttpCallback callback) {
        getRequest(context, path, params, callback);
    }

    public void sendGet(Context context, String path, String params, HttpCallback callback) {
        getRequest(context, path, params, callback);
    }

    public void getParams(Context context, String path, String params, HttpCallback callback) {
        getRequest(context, path, params, callback);
    }

    public void check(Context context, String path, String params, HttpCallback callback) {
        getRequest(context, path, params, callback);
    }

    // ----- POST, params as JSON body -----
    public void post(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void submit(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void request(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void send(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void sendPost(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void postJson(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void postToApi(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void postToApiHttp(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void postToApiWithBody(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void postForResult(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void bind(Context context, String path, String params, HttpCallback callback) {
        postJsonRequest(context, path, params, callback);
    }

    public void delete(Context context, String path, String params, HttpCallback callback) {
        // Sends a POST with a JSON body, like the other body verbs, not an HTTP DELETE.
        postJsonRequest(context, path, params, callback);
    }

    // ----- POST, params as form -----
    public void postForm(Context context, String path, String params, HttpCallback callback) {
        // Each value is turned into text with String.valueOf, so params {"page":1} send the form
        // field page=1.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : paramsObject(params).entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(context, new Request.Builder().url(baseUrl() + path).post(form.build()), callback);
    }

    public void postParams(Context context, String path, String params, HttpCallback callback) {
        postForm(context, path, params, callback);
    }

    private void getRequest(Context context, String path, String params, HttpCallback callback) {
        // HttpUrl.get throws IllegalArgumentException on the caller's thread if base url plus path
        // is not a valid http or https url, and then no callback runs. Query values are encoded by
        // addQueryParameter, so {"page":2} adds ?page=2.
        HttpUrl.Builder url = HttpUrl.get(baseUrl() + path).newBuilder();
        for (Map.Entry<String, Object> entry : paramsObject(params).entrySet()) {
            url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        execute(context, new Request.Builder().url(url.build()).get(), callback);
    }

    private void postJsonRequest(Context context, String path, String params, HttpCallback callback) {
        // Null or empty params send "{}" as the body; any other text is sent as given, without
        // being parsed.
        String json = TextUtils.isEmpty(params) ? "{}" : params;
        execute(context, new Request.Builder().url(baseUrl() + path).post(RequestBody.create(JSON_TYPE, json)), callback);
    }

    private JSONObject paramsObject(String params) {
        // Null or empty text yields an empty object, and so does a null result from fastjson. Text
        // that is not a JSON object makes parseObject throw on the caller's thread.
        JSONObject object = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        return object == null ? new JSONObject() : object;
    }

    private void execute(Context context, Request.Builder builder, final HttpCallback callback) {
        // The token is read again for each request, so logging in or out affects the next call; an
        // empty token sends no header.
        String token = savedToken(context);
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        okHttpClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // There is no raw response here, so HttpCallback.onError reports the IOException's
                // message through onFailure(String).
                final Response<String> response = Response.error(false, call, null, e);
                mainHandler.post(() -> {
                    callback.onError(response);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) throws IOException {
                // string() reads the whole body on the OkHttp thread and closes it; a missing body
                // becomes "".
                String body = rawResponse.body() == null ? "" : rawResponse.body().string();
                // A non-2xx reply becomes an error response whose body is dropped. A 500 Internal
                // Server Error reaches onFailure(String) as the text "500 Internal Server Error".
                final Response<String> response = rawResponse.isSuccessful()
                        ? Response.success(false, body, call, rawResponse)
                        : Response.error(false, call, rawResponse, new IOException(rawResponse.code() + " " + rawResponse.message()));
                mainHandler.post(() -> {
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }

    /**
     * The login token SessionUtils.saveToken keeps (SPUtils' default preferences "spUtils", key "token").
     */
    private String savedToken(Context context) {
        // Without a context no token can be read, so the request goes out without the header.
        if (context == null) {
            return null;
        }
        // The application context is used so that no Activity is held. A missing key returns "",
        // which execute treats as no token.
        return context.getApplicationContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE).getString("token", "");
    }
}
