/*
 * Summary of one job list entry; every field starts empty or zero.
 */
package com.work.lib_preferred.been

import java.util.ArrayList

class JobPageDataBeen {

    var concat_type: Int = 0
    var concat_name = ""
    var number = 0
    var id = 0
    var unit = ""
    var price = ""
    var title = ""
    var tags = ""
    var concat_user_id = ""
    /**
     * Tags appear both as a string and as a list, not kept in sync here.
     */
    var tagList: List<String> = ArrayList()

    var company_name = ""
    var work_place = ""
    var work_content = ""
}
