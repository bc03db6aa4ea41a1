/*
 * Mutable holder for one job application record; every field starts as an empty string, 0 or -1.
 */
package com.work.lib_preferred.been

class ApplyJobBeen {
    var create_date: Long = 0
    var user_id: String = ""
    var job_id = -1
    var id: Int = -1
    var title: String = ""
    var company_name: String = ""
    var concat_url: String = ""
    var concat_user_id: String = ""
    var status: Int = -1 // 状态 1展示招聘求职人 0 不展示(邀请成功了)
    var concat_type: Int = -1
}
