package com.pelverex.libcommon.been.bus

import com.calleno.im_lib.entity.ChatListInfoDb
import com.calleno.im_lib.entity.Head

//给会话列表发送会话刷新未读数
class ConversationUnReadBus(var cahtListInfo:ChatListInfoDb,var appMessage: Head)
