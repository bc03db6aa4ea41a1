// Replaces AndPermission 2's com.yanzhenjie.permission.RequestExecutor (see AndPermission.java).
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
