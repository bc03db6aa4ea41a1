// Replaces AndPermission 2 (com.yanzhenjie.permission, not on Maven Central): runtime permission
// requests as the app chains them. The outcome follows what the system has granted: granted
// permissions go to onGranted; otherwise the rationale (when set) is shown first and its executor
// decides, and anything still missing goes to onDenied.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AndPermission {

    public static Option with(Activity activity) {
        return new Option(activity);
    }

    public static Option with(androidx.fragment.app.Fragment fragment) {
        return new Option(fragment.requireActivity());
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
