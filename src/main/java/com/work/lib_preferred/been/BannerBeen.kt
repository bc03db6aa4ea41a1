package com.work.lib_preferred.been

/**
    jumpType: 0 系统功能 1 H5
    type 	  0进入招聘/ 1  招聘 2  招工 3  家政 ; type 11转发微信公众号 12转发小程序
 */
class BannerBeen {
    /**
     * Codes default to 0, which for jumpType means system function and for status means withdrawn.
     */
    var id = 0
    var type = 0
    //appType 	1 界面   2 小程序  3 H5
    var appType = 0
    //jumpType: 0 系统功能 1 H5
    var jumpType = 0
    //sort 整型 --直接在首页展示 1是
    var sort = 0
    //status 	1正常 0 下架
    var status = 0
    var bannerImgKey = ""
    //未启用
    var desc = ""
    var name = ""
    var url = ""
    var icon = ""

}
