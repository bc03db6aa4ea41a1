package com.pelverex.libcommon.been.bus

//刷新消息列表
class MessageListBus
