package app.upload;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request signature: HMAC-SHA256 of the text under the sign key, as Base64 (no line breaks);
 * the "sign" header carries it URL-encoded.
 */
public class SignEncoder {

    private static final SignEncoder INSTANCE = new SignEncoder();

    public static SignEncoder getInstance() {
        return INSTANCE;
    }

    public String encode(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
