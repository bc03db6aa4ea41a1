/*
 * Reports whether a VPN transport is present, as a Context extension declared inside NetworkUtils,
 * so callers need NetworkUtils in scope to use it.
 */
package app.upload

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    fun Context.isVpnConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // From Android M on, only the active network is checked; on older versions every known
        // network is scanned, and the first VPN one returns true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val info = cm?.getNetworkCapabilities(cm.activeNetwork)
            return info?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        } else {
            val info = cm?.allNetworks
            if (info != null) {
                for (network in info) {
                    val capabilities = cm?.getNetworkCapabilities(network)
                    if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
                        return true
                    }
                }
            }
        }
        // A missing ConnectivityManager or no VPN transport ends here as false.
        return false
    }
}
