/*
 * Connects a view-binding activity to an MVP presenter. The base onCreate calls onCreateDelegate
 * before setContentView, and it hands the saved state to a PresenterHolder created on first use;
 * onDestroy reaches the same holder after the superclass teardown. The presenter stored by
 * setPresenter is exposed through getPresenter, createPresenter and two read-only properties, and
 * all of them throw while nothing is stored.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.callback2.ActionCallback
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import app.permission.BasePresenter
import storage.ToastUtils

/**
 * MVP版Activity，继承 BaseViewBindingActivity 主要负责主函数部分，生命周期，初始化，通用设置
 */
abstract class BaseMvpVBActivity<T : ViewBinding, V : ActionCallback, P : BasePresenter<V>> :
    BaseViewBindingActivity<T>(), ActionCallback,
    MvpCallback<V, P> {
    private var presenterRef: P? = null
    /** The presenter under the names the screens read it by. */
    @get:JvmName("presenterValue")
    val presenter: P get() = getPresenter()
    val mPresenter: P get() = getPresenter()
    private var delegate: LifecycleListener<V, P>? = null
    private val presenterDelegate:LifecycleListener<V, P>
        get() {
            if (delegate == null) {
                delegate = PresenterHolder<V, P>(this)
            }
            return (delegate)!!
        }
    override fun setPresenter(presenter: P) {
        this.presenterRef = presenter
    }
    override fun onCreateDelegate(savedInstanceState : Bundle?) {
        presenterDelegate.onCreate(savedInstanceState)
    }
    override fun getPresenter(): P {
        return presenterRef!!
    }
    override fun createView(): V {
        return this as V
    }
    override fun getMvpView(): V {
        return this as V
    }
    override fun createPresenter(): P {
        return presenterRef!!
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

    /**
     * Left empty, so subclasses that override it need not call super.
     */
    override fun initView() {
    }
}
