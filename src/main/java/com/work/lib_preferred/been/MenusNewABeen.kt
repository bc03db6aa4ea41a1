/*
 * One menu tab holding just a name and an icon string.
 */
package com.work.lib_preferred.been

//index -----r菜单tab
class MenusNewABeen {
    var name = ""
    var icon = ""
}
