package com.work.lib_preferred.been

//企业认证提交保存信息
class EnterpriseCertificationPostABeen {
    //企业logo Id
    var companyLogo = ""
    var logoKey = ""
    var logoUrl = ""
    //企业名称
    var companyName = ""
    //手机号
    var concatPhone = ""
    //微信号
    var concatWx = ""
    //所属行业
    var companyIndustray = ""
    //企业人数
    var companyHuman = ""
    //营业执照图片Key
    var yyzzKey = "";
    var yyzzUrl = ""
    //其他资质化图片Key
    var otherZsKey = ""
    var otherZsUrl = ""
    //公司简介
    var introduce = ""

    //status: 0待审核  1审核成功  2 审核失败，3 待认证，
    var id = ""
    /**
     * Starts at -10, outside the listed codes 0 to 3, so an unset status matches none of them.
     */
    var status = -10
    var reason = ""
}
