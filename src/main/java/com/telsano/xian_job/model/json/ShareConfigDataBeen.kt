package com.telsano.xian_job.model.json

/** /config/getShare: what a share sends (title, summary text, link). */
class ShareConfigDataBeen {
    var title: String? = null
    var content: String? = null
    var url: String? = null
}
