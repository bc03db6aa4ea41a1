// Replaces AndPermission 2's runtime option (see AndPermission.java; kept in the top package here:
// callers reach it only through AndPermission.with(...).runtime()).
package com.yanzhenjie.permission;

import android.app.Activity;

public class RuntimeOption {

    private final Activity activity;

    RuntimeOption(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(activity, permissions);
    }
}
