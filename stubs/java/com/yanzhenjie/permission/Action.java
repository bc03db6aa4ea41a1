// Replaces AndPermission 2's com.yanzhenjie.permission.Action (see AndPermission.java).
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
