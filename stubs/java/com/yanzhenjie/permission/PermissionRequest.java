// Replaces AndPermission 2's runtime PermissionRequest (see AndPermission.java).
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    private final Activity activity;
    private final String[] permissions;
    private Action<List<String>> granted;
    private Action<List<String>> denied;
    private Rationale<List<String>> rationale;

    PermissionRequest(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    /**
     * This stub never asks the system for the permissions, unlike AndPermission, which shows the
     * runtime request dialog. Here only permissions that are already granted count, and the rest
     * go to onDenied.
     */
    public void start() {
        List<String> missing = missing();
        if (missing.isEmpty() || rationale == null) {
            dispatch();
            return;
        }
        rationale.showRationale(activity, missing, new RequestExecutor() {
            @Override
            public void execute() {
                dispatch();
            }

            @Override
            public void cancel() {
                if (denied != null) denied.onAction(missing());
            }
        });
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void dispatch() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            if (granted != null) granted.onAction(Arrays.asList(permissions));
        } else if (denied != null) {
            denied.onAction(missing);
        }
    }
}
