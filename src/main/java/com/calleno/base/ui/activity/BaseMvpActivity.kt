/*
 * Wires an MVP presenter into the plain base activity: onPreInit passes the saved state to a
 * PresenterHolder built on first read, and onDestroy tells that same holder to tear down after the
 * superclass has finished. The activity returns itself as the view type V, so a subclass must
 * implement V, and getPresenter and createPresenter throw until setPresenter has stored a
 * presenter. Item clicks show the message as a toast; selections are ignored.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import app.callback2.ActionCallback
import com.calleno.base.ui.BaseActivity
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import app.permission.BasePresenter
import storage.ToastUtils

/**
 * MVP版Activity，继承 BaseActivity 主要负责主函数部分，生命周期，初始化，通用设置 无 ViewBinding
 */
abstract class BaseMvpActivity<V : ActionCallback, P : BasePresenter<V>> : BaseActivity(),
    ActionCallback,
    MvpCallback<V,P> {
    private var presenter: P? = null
    private var delegate: LifecycleListener<V, P>? = null
     override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }
    override fun onPreInit(savedInstanceState : Bundle?) {
        presenterDelegate.onCreate(savedInstanceState)
    }
    override fun getPresenter(): P {
        return presenter!!
    }

    val presenterDelegate:LifecycleListener<V, P>
        get() {
            if (delegate == null) {
                delegate = PresenterHolder<V, P>(this)
            }
            return (delegate)!!
        }

    override fun createPresenter(): P {
        return presenter!!
    }
    override fun createView(): V {
        return this as V
    }
    override fun getMvpView(): V {
        return this as V
    }
    override fun onItemClick(msg: String) {
        ToastUtils.show(this,msg)
    }
    override fun onItemSelected(msg: String, isSelection: Boolean) {
    }
    override fun onDestroy() {
        super.onDestroy()
        //销毁代理类
        presenterDelegate.onDestroy()
    }

    override fun initViews() {

    }

}
