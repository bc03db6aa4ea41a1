package com.work.lib_preferred.been

//index --r标签tab
class TagsNewABeen {
    var name = ""
    /**
     * isChoice starts false. searchVal, not name, is the request parameter.
     */
    var isChoice = false

    //接口请求参数
    var searchVal = ""

}
