/*
 * Groups a city with its menus and banners; only banners is mutable.
 */
package com.work.lib_preferred.been

import java.util.ArrayList

//首页Banner与行业菜单
class BannerAndMenuBee {
    var cityName = ""
    var cityId = ""
    var menus: List<MenusBeen> = ArrayList()
    var banners: MutableList<BannerBeen> = ArrayList()
}
