package app.guard

import android.content.Context

/**
 * Permission requests for presenters and handlers; each call goes to PermissionHelper with this
 * object as the caller.
 */
interface PermissionCallbacks {

    fun requestPermission(context: Context?, requestCode: Int, showRationale: Boolean, onNotAskAgain: () -> Unit) {
        PermissionHelper.requestPermission(this, context, requestCode, showRationale, onNotAskAgain)
    }

    fun checkPermission(context: Context?, requestCode: Int) {
        PermissionHelper.checkPermission(this, context, requestCode)
    }

    /** Runs [callback] once the permissions of [requestCode] are held. */
    fun requestPermissionWithCallback(context: Context?, requestCode: Int, showRationale: Boolean, callback: () -> Unit) {
        PermissionHelper.requestPermissionDefault(this, context, requestCode, showRationale, callback, requestCode, null)
    }
}
