// Replaces AndPermission 2's com.yanzhenjie.permission.FileProvider (see AndPermission.java): the
// library's own FileProvider subclass, here on androidx.
package com.yanzhenjie.permission;

public class FileProvider extends androidx.core.content.FileProvider {
}
