/*
 * Full detail of one job: the list-entry fields plus two boolean flags, a Long creation time and a
 * count.
 */
package com.work.lib_preferred.been

import java.util.ArrayList

class JobPageDetailBeen {
    var hasJl: Boolean = false
    var isCollect: Boolean = false
    var create_date: Long = 0//创建时间

    //0 招聘 1 求职
    var concat_type: Int = 0

    //负责人名称
    var concat_name = ""

    //头像
    var concat_url = ""

    //招用人数
    var number: Int = 0
    var id = 0
    /**
     * Here tags is a list of strings, unlike the single string in JobPageDataBeen.
     */
    var tags: List<String> = ArrayList()

    var unit = ""
    var price = ""
    var title = ""

    var concat_user_id = ""
    var tagList: List<String> = ArrayList()


    //公司name岗位信息
    var company_name = ""

    //工作内容
    var work_content = ""


    var baoming_count = 0
}
