package com.pelverex.libcommon.been.bus

//保存用户登录结果
class LoginResultBus(var result: Boolean)
