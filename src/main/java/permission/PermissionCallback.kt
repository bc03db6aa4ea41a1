package permission

/**
 * What a permission request reports: the permissions granted (all = every one asked for) and the
 * ones refused (never = the user chose not to be asked again).
 */
interface PermissionCallback {
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    fun onDenied(permissions: MutableList<String>, never: Boolean) {}
}
