// Replaces the QQ open SDK's string helper (com.tencent.open.utils, not on Maven Central), under the
// name app.auth.TokenInfo uses: a string's UTF-8 bytes.
package utils;

import java.nio.charset.StandardCharsets;

public final class StringUtil {

    private StringUtil() {
    }

    public static byte[] getBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
