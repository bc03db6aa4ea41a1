package app.upload

/**
 * Screens release it when they are destroyed; release drops the screen it was last bound to.
 */
class AppLifecycleUtil {
    var owner: Any? = null

    companion object {
        @JvmField
        val instance = AppLifecycleUtil()

        @JvmStatic
        fun release(util: AppLifecycleUtil?) {
            util?.owner = null
        }
    }
}
