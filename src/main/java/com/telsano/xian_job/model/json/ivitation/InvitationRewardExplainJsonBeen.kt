/*
 * Kotlin holder for one screen's data: scalar values, lists of strings, lists of nested PercBeen
 * lines and a list of InviteBeen rows. inviteCode and every list start non-null, so Kotlin readers
 * need no null check, and a Java caller passing null to one of their setters gets an exception
 * from Kotlin's parameter check.
 */
package com.telsano.xian_job.model.json.ivitation

/** /userFriend/inviteIndex: the invitation tab's data. */
class InvitationRewardExplainJsonBeen {
    /**
     * For a property whose name starts with is, Kotlin generates isDr() and setDr(), which are the
     * names Java callers must use.
     */
    var isDr: Boolean = false
    var backgroundImg: String? = null
    var inviteCode: String = ""
    var inviteAwardList: MutableList<String> = ArrayList()
    var inviteList: MutableList<InviteBeen> = ArrayList()
    var titleList: MutableList<String> = ArrayList()
    var taskPercList: MutableList<PercBeen> = ArrayList()
    var gamePercList: MutableList<PercBeen> = ArrayList()
    var buyPercList: MutableList<PercBeen> = ArrayList()
    var jietiAccount: String? = null
    var liebianAccount: String? = null
    /**
     * An Int defaulting to 0, so a count that was never set cannot be told apart from a real zero.
     */
    var redPacketCount: Int = 0
    var redPacketMaxAward: String = ""

    /** One split line: its text and the share. */
    class PercBeen {
        var text: String? = null
        var value: String? = null
    }

    /** One invited friend. */
    class InviteBeen {
        var nickName: String? = null
        var headImg: String? = null
        var award: String? = null
    }
}
