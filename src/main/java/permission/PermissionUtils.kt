/*
 * Builder for a runtime permission request: with makes one for an activity, permission adds names,
 * and request sorts them into granted and denied. Any denied ones are asked for once through an
 * ActivityResultRegistry launcher, whose result runs request again to report the new state, so the
 * activity must be a ComponentActivity.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: asks the system for the ones not yet granted and reports the state of each
 * permission asked for to the callback.
 */
class PermissionUtils private constructor(private val activity: Activity) {

    private val permissions = mutableListOf<String>()
    /**
     * Set before the dialog opens, so the pass after the user answers reports instead of asking
     * again. Any later request call on this object also only reports.
     */
    private var asked = false

    fun permission(permission: String): PermissionUtils {
        permissions.add(permission)
        return this
    }

    fun request(callback: PermissionCallback) {
        val granted = permissions.filter { isGranted(activity, it) }.toMutableList()
        val denied = permissions.filterNot { isGranted(activity, it) }.toMutableList()
        if (denied.isNotEmpty() && !asked) {
            // The state is reported once the user has answered the system dialog.
            asked = true
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // The key includes hashCode, so each builder gets its own registry entry. The callback
            // unregisters the launcher before it reports.
            launcher = (activity as ComponentActivity).activityResultRegistry.register(
                "permission#$REQUEST_CODE#${hashCode()}", ActivityResultContracts.RequestMultiplePermissions()
            ) { launcher?.unregister(); request(callback) }
            launcher.launch(denied.toTypedArray())
            return
        }
        if (granted.isNotEmpty()) {
            callback.onGranted(granted, denied.isEmpty())
        }
        if (denied.isNotEmpty()) {
            // True if any denied permission returns false for showing a rationale.
            val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback.onDenied(denied, never)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1025

        @JvmStatic
        fun with(activity: Activity): PermissionUtils = PermissionUtils(activity)

        @JvmStatic
        fun isGranted(context: Context, vararg permissions: String): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String): Boolean = isGranted(context, *permissions)
    }
}
