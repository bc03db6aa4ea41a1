/*
 * Holds the menu and tag lists; only tags can be modified.
 */
package com.work.lib_preferred.been

import java.util.ArrayList

class IndexNewABeen{
    var menus: List<MenusNewABeen> = ArrayList()
    var tags: MutableList<TagsNewABeen> = ArrayList()
}
