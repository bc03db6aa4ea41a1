/*
 * Drives the account request builders end to end against the stub server and checks that each
 * reply is accepted. The flow runs in a fixed order. A code is requested for a phone, and the code
 * the store recorded for that phone goes into registration. A password login then yields a token,
 * and that token alone logs in again and returns the same phone. Every request goes through the
 * call helper, which picks the client method and waits for the raw reply body.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.http.HttpCallback;
import app.http.HttpClient;
import stubserver.StubServer;

/** The account builders carry the field names the server reads: register by code, then password and token login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestParamsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void accountBuildersReachTheServersFields() throws Exception {
        StubServer.ensureStarted();
        String phone = "13900000002";
        // Code 1 in the reply is the success value; lastCode below only has a code to return once
        // this request has landed.
        assertEquals(1, call("fetch", "/user/getCode", RequestParams.getCode(phone, "4", "uuid-1")).getIntValue("code"));
        String code = StubServer.store().lastCode(phone);
        JSONObject registered = call("post", "/user/registByPhone",
                RequestParams.registByPhone(phone, code, "secret1", "uuid-1", "", "test", ""));
        assertEquals(1, registered.getIntValue("code"));

        JSONObject login = call("post", "/user/login",
                RequestParams.buildLoginParams("4", "tl", phone, "secret1", "dev-1", "uuid-1", "", "", "", "test"));
        String token = login.getJSONObject("data").getString("token");

        // Same path as the password login, but sent as a form with "3" as first argument and only
        // the token in place of phone and password.
        JSONObject tokenLogin = call("postForm", "/user/login", RequestParams.loginParams("3", token, "dev-1", ""));
        assertEquals(phone, tokenLogin.getJSONObject("data").getJSONObject("userInfo").getString("phone"));
    }

    /**
     * verb picks fetch, postForm or, for any other string, post; the raw body is collected through
     * onBody and parsed with fastjson.
     */
    private JSONObject call(String verb, String path, String params) throws Exception {
        List<String> bodies = new ArrayList<>();
        HttpCallback callback = new HttpCallback(app) {
            @Override
            public void onBody(String body) {
                bodies.add(body);
            }
        };
        HttpClient client = HttpClient.getInstance();
        if (verb.equals("fetch")) {
            client.fetch(app, path, params, callback);
        } else if (verb.equals("postForm")) {
            client.postForm(app, path, params, callback);
        } else {
            client.post(app, path, params, callback);
        }
        // Polls up to 200 times 20 ms, about 4 s, idling the main looper each time so a callback
        // posted there runs; if nothing arrives, bodies.get(0) throws.
        for (int i = 0; i < 200 && bodies.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return JSON.parseObject(bodies.get(0));
    }
}
