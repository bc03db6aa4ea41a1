/*
 * Chained setters store the permissions and the three callbacks in the requester's fields, and
 * start() then checks every stored permission against the activity in one pass. The missing
 * permissions are worked out once in start() and captured by the Executor, so the rationale,
 * onDenied and the system request all see the same list.
 */
package app.permission.request

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission request: request(activity).runtime().permission(...).onGranted{}.onDenied{}
 * .rationale{}.start(). Permissions already held go straight to onGranted. Otherwise the system
 * request is made (after the rationale's executor.execute(), when a rationale is set) and onDenied
 * runs, since the permissions are not held yet; executor.cancel() runs onDenied without asking.
 */
class PermissionRequester private constructor(private val activity: Activity) {

    interface Executor {
        fun execute()
        fun cancel()
    }

    /**
     * Each permission(...) call appends, so repeated calls add up, and a name given twice stays in
     * the list twice.
     */
    private val permissions = ArrayList<String>()
    private var granted: ((List<String>) -> Unit)? = null
    private var denied: ((List<String>) -> Unit)? = null
    private var rationale: ((Context, List<String>, Executor) -> Unit)? = null

    fun runtime(): PermissionRequester = this

    fun permission(vararg names: String): PermissionRequester {
        permissions.addAll(names)
        return this
    }

    fun onGranted(action: (List<String>) -> Unit): PermissionRequester {
        granted = action
        return this
    }

    fun onDenied(action: (List<String>) -> Unit): PermissionRequester {
        denied = action
        return this
    }

    fun rationale(action: (Context, List<String>, Executor) -> Unit): PermissionRequester {
        rationale = action
        return this
    }

    fun start() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // onGranted gets the whole requested list, not just the missing part. If no permission
            // was added, missing is empty, so onGranted runs with an empty list.
            granted?.invoke(permissions)
            return
        }
        val executor = object : Executor {
            override fun execute() {
                // This only starts the system dialog; the user's answer is not awaited here.
                ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
                denied?.invoke(missing)
            }

            override fun cancel() {
                denied?.invoke(missing)
            }
        }
        val ask = rationale
        // The rationale gets the activity as its Context. Nothing more happens until it calls
        // execute() or cancel().
        if (ask != null) ask(activity, missing, executor) else executor.execute()
    }

    companion object {
        private const val REQUEST_CODE = 0x2101

        @JvmStatic
        fun request(activity: Activity): PermissionRequester = PermissionRequester(activity)
    }
}
