// Replaces AndPermission 2's com.yanzhenjie.permission.Rationale (see AndPermission.java).
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
