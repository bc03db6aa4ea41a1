package com.work.lib_preferred.been

//推荐 /myUnion编辑详情
class PubJobEdABeen {
    //appTypes·	app类型 1推荐求职招工 2 后台
    var id = -1
    var app_types = ""

    //负责人种类 0 招聘 1 求职  2 招工
    var concat_type: Int = -1
    var company_name = ""
    var concat_name = ""
    /**
     * concat_user_id and price are Int here but String in the job list and detail classes, so
     * values need converting between them.
     */
    var concat_user_id = -1
    //岗位获龙头企业认证公司ID
    var company_valid_id = -1
    var companyName = ""
    var companyLogo = ""

    var title = ""
    var tags = ""
    var unit = ""
    //招用人数 岗位要求人数或需要就业人数
    var number = -1
    var price = -1
    //工作内容
    var work_content = ""
    var baoming_count = -1
    //状态 1审核成功  2 审核失败，3 取消发布
    // 4 待发布 (流程-取消-重新发布，提交置待审核) 5 待审核（只有这个条件会在审核列表展示）
    var status = -2

}
