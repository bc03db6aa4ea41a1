package com.welsavik.e_life

import com.calleno.base.app.BaseApplication
import com.tencent.mmkv.MMKV

class ELifeApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Initialized at startup so any later MMKV access finds it ready.
        MMKV.initialize(this)
    }


}
