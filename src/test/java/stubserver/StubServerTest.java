/*
 * Drives the stub server over plain HTTP through the phone-account flow. A code is asked for, a
 * wrong code is refused with "验证码错误", and the real code registers the phone. A JSON password login
 * then yields a token. A form request that carries only that token must return the same user. Each
 * reply is a JSON object whose "code" is 1 on success and 0 on refusal.
 */
package stubserver;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Phone registration with the code the server issued, login, then a token request; a wrong code is refused. */
public class StubServerTest {

    @Test
    public void registerLoginAndTokenReadBack() throws Exception {
        StubServer.ensureStarted();
        String phone = "13800000001";

        assertEquals(1, post("/user/getCode", "phone=" + phone + "&type=4", null).getIntValue("code"));
        String code = StubServer.store().lastCode(phone);
        // Picks whichever of two fixed codes differs from the issued one, so the refusal is
        // certain whatever code the server sent.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JSONObject refused = post("/user/registByPhone", "phone=" + phone + "&code=" + wrong + "&pwd=secret1", null);
        assertEquals(0, refused.getIntValue("code"));
        assertEquals("验证码错误", refused.getString("msg"));

        JSONObject registered = post("/user/registByPhone", "phone=" + phone + "&code=" + code + "&pwd=secret1", null);
        assertEquals(1, registered.getIntValue("code"));
        // The id from registration is kept to check that the token login returns the same account.
        String userId = registered.getJSONObject("data").getString("userId");

        // This login sends a JSON body, which post marks as application/json; the earlier requests
        // are forms.
        JSONObject login = post("/user/login", "{\"loginType\":\"4\",\"phone\":\"" + phone + "\",\"pwd\":\"secret1\"}", null);
        assertEquals(1, login.getIntValue("code"));
        String token = login.getJSONObject("data").getString("token");

        // No phone or password is sent here, so the user can only be found through the token
        // header.
        JSONObject again = post("/user/login", "loginType=3", token);
        assertEquals(1, again.getIntValue("code"));
        JSONObject userInfo = again.getJSONObject("data").getJSONObject("userInfo");
        assertEquals(phone, userInfo.getString("phone"));
        assertEquals(userId, userInfo.getString("id"));
        // The reply's pwd field is expected to read "1", not the password that was registered.
        assertEquals("1", userInfo.getString("pwd"));
    }

    /**
     * Posts the body and parses the reply as JSON. The base URL is read from the app.server.url
     * system property, which must already be set when this runs. A body starting with '{' is sent
     * as JSON and any other body as a form. The token header is added only when a token is given.
     */
    private static JSONObject post(String path, String body, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("app.server.url") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", body.startsWith("{")
                ? "application/json" : "application/x-www-form-urlencoded");
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JSON.parseObject(bytes.toString(StandardCharsets.UTF_8));
        }
    }
}
