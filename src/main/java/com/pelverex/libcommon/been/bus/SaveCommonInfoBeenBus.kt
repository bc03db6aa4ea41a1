package com.pelverex.libcommon.been.bus

import com.pelverex.libcommon.been.json.CommonUseInfoBeen

// 保存用户信息
class SaveCommonInfoBeenBus(var commonInfoBeen: CommonUseInfoBeen)
