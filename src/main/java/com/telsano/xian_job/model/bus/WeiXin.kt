package com.telsano.xian_job.model.bus

/** WeChat SDK result posted by WXEntryActivity: type 1 login (code is the auth code), 2 share. */
class WeiXin(var type: Int, var errCode: Int, var code: String?)
