/*
 * Mutable holder of bound-account and real-name fields; both booleans start false and remainCount
 * starts at zero.
 */
package com.work.lib_preferred.been

class WithdrawalBindPaySetJobBeen {
    var bindWxNickName: String = ""
    var headImgUrl: String = ""
    var remainCount: Int = 0
    var isBind: Boolean = false
    var alipayNum: String = ""
    var name: String = ""
    var isRealName: Boolean = false
    var sfz: String = ""
}
