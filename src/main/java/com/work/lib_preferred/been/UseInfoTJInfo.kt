package com.work.lib_preferred.been

class UseInfoTJInfo {
    /**
     * all : 全部
     * yiluqu : 被录取
     * yibaoming : 已报名
     */

    var all: String = ""
    /**
     * Counts are held as text, defaulting to empty rather than zero.
     */
    var yiluqu: String = ""
    var yibaoming: String = ""
}
