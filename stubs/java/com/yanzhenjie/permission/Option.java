// Replaces AndPermission 2's com.yanzhenjie.permission.Option (see AndPermission.java).
package com.yanzhenjie.permission;

import android.app.Activity;

public class Option {

    private final Activity activity;

    Option(Activity activity) {
        this.activity = activity;
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(activity);
    }
}
