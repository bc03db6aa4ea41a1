package app.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import stubserver.ConfigCrypto;

/** The app's cipher reads what the server replacement encrypts for /config/getSecConfigs. */
public class ConfigCipherTest {

    @Test
    public void decryptsTheServersConfig() throws Exception {
        String config = "{\"isCouponPageOn\":true,\"kefuName\":\"客服\"}";
        String encrypted = ConfigCrypto.encrypt(config, ConfigCrypto.PLACEHOLDER_KEY);
        assertEquals(config, ConfigCipher.decrypt(encrypted, "YOUR_SIGN_SALT" + "YOUR_SIGN_KEY" + "YOUR_SIGN_KEY"));
    }
}
