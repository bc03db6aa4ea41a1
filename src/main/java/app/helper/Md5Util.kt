package app.helper

import java.security.MessageDigest

/**
 * MD5 digests as hex text, used to sign web-page parameters.
 */
object Md5Util {

    /** 32 lowercase hex characters. */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it) }
    }

    /** The same 32-character digest, under the name the game pages' signing uses. */
    @JvmStatic
    fun md5Decode32(text: String): String = md5(text)
}
