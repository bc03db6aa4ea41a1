package com.telsano.xian_job.model.been

/** One reward explanation row. */
class InvitationRewardExplainBeen {
    var title: String? = null
    var content: String? = null
}
