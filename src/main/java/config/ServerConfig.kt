package config

import android.app.Application
import android.net.Uri
import com.prinezo.xianjz.R

/**
 * Where the backend is. Read at run time: the system properties app.server.url, app.im.host and
 * app.im.port win; without them the string resources server_url and im_port are used.
 */
object ServerConfig {

    @JvmStatic
    fun getInstance(): ServerConfig = this

    /** Base URL with no trailing slash; request paths start with "/". */
    @JvmStatic
    fun getBaseUrl(): String {
        val url = System.getProperty("app.server.url") ?: application().getString(R.string.server_url)
        return url.trimEnd('/')
    }

    @JvmStatic
    fun getServerUrl(): String = getBaseUrl()

    @JvmStatic
    fun getImHost(): String = System.getProperty("app.im.host") ?: (Uri.parse(getBaseUrl()).host ?: "")

    @JvmStatic
    fun getImPort(): Int = (System.getProperty("app.im.port") ?: application().getString(R.string.im_port)).toInt()

    // The running application, as the framework's ActivityThread reports it.
    private fun application(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
