package app.guard

import android.Manifest
import android.app.Activity
import android.content.Context
import com.yanzhenjie.permission.AndPermission

/**
 * Runtime permission requests behind PermissionCallbacks (AndPermission). The payment and member
 * flows ask for the phone state and storage permissions.
 */
object PermissionHelper {

    private val PERMISSIONS = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Requests the permissions; [onGranted] runs when all are held. When some are refused,
     * [onDenied] runs, or without one the caller's checkPermission with [deniedCode].
     */
    fun requestPermissionDefault(
        callbacks: PermissionCallbacks, context: Context?, requestCode: Int, showRationale: Boolean,
        onGranted: () -> Unit, deniedCode: Int, onDenied: (() -> Unit)?
    ) {
        val activity = context as? Activity ?: return
        AndPermission.with(activity).runtime().permission(*PERMISSIONS)
            .onGranted { onGranted.invoke() }
            .onDenied {
                if (onDenied != null) onDenied.invoke() else callbacks.checkPermission(context, deniedCode)
            }
            .start()
    }

    /** Requests the permissions; [onNotAskAgain] runs when some are refused. */
    fun requestPermission(
        callbacks: PermissionCallbacks, context: Context?, requestCode: Int, showRationale: Boolean,
        onNotAskAgain: () -> Unit
    ) {
        requestPermissionDefault(callbacks, context, requestCode, showRationale, {}, requestCode, onNotAskAgain)
    }

    /** Requests the permissions with nothing further to run. */
    fun checkPermission(callbacks: PermissionCallbacks, context: Context?, requestCode: Int) {
        requestPermission(callbacks, context, requestCode, false) {}
    }
}
