package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encrypted config of /config/getSecConfigs, the same scheme as the app's ConfigCipher
 * (app.helper.ConfigCipher.decrypt, also called as CryptoUtil / DecryptUtils):
 * AES/ECB/PKCS5Padding, key = MD5 of the UTF-8 key text (16 bytes), text = Base64 (no line
 * breaks) of the cipher bytes. The key text is the app's SignUtils.buildSignKey: salt + the
 * sign_key string + SP "SignKey", which the code leaves as placeholders.
 */
public final class ConfigCrypto {
    /** SignUtils.getSignSalt() + R.string.sign_key + the "SignKey" SplashActivity stores. */
    public static final String PLACEHOLDER_KEY = "YOUR_SIGN_SALT" + "YOUR_SIGN_KEY" + "YOUR_SIGN_KEY";

    private ConfigCrypto() {
    }

    public static String encrypt(String plain, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static SecretKeySpec keySpec(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
