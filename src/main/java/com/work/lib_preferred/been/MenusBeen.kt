package com.work.lib_preferred.been

//appType 	1 界面   2 小程序  3 H5
// jumpType: 0 系统功能 1 H5
class MenusBeen {
    var id = 0
    var type = 0
    /**
     * appType and jumpType use the codes listed in the class comment above.
     */
    var appType = 0
    var jumpType = 0
    var sort = 0
    var status = 0
    var name = ""
    var icon = ""
    var url = ""
    var desc = ""
    //未启用
    var searchKey = ""
}
