/*
 * Application subclass whose onCreate stores itself as the instance getInstance returns, creates
 * paramsDB from StoreFactory, and initializes ARouter.
 */
package com.calleno.base.app

import android.app.Application
import app.storage.StoreBase
import app.storage.StoreFactory

open class BaseApplication : Application() {




    companion object {

        private var instance:BaseApplication = BaseApplication()

        fun getInstance():BaseApplication{
            return BaseApplication.instance
        }
    }

    @Volatile
    var isAgainLoginDialog = false
    var isAndPermissionTipPop = false

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var paramsDB:StoreBase


    override fun onCreate() {
        super.onCreate()
        instance = this
        paramsDB = StoreFactory().createStore(this)

        com.alibaba.android.arouter.launcher.ARouter.init(this)

    }


}
