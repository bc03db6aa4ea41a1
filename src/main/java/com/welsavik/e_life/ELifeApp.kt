package com.welsavik.e_life

import client.MessageSender
import com.calleno.base.app.BaseApplication
import com.calleno.im_lib.EMMessageReceiver
import com.tencent.mmkv.MMKV

class ELifeApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Initialized at startup so any later MMKV access finds it ready.
        MMKV.initialize(this)
        // The chat messages the IM pushes reach the open chat and the conversation list through it.
        MessageSender.getInstance().setReceiver(EMMessageReceiver())
    }


}
