/*
 * Adds presenter handling to the list activity: a PresenterHolder built on first use receives
 * onCreate from onPreInit and onDestroy after the superclass teardown, while the activity itself
 * serves as the MVP view. The presenter sits in a private field filled through setPresenter;
 * getPresenter and createPresenter both read it and throw if it was never set.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import app.callback2.ActionCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import app.permission.BasePresenter

/**
 * MVP版列表Activity包装，左侧下拉刷新 继承 BaseListActivity 主要负责列表刷新方式部分
 * 以及带List刷新列表的主要通用逻辑处理流程部分
 */
abstract class BaseListMvpActivity<V : ActionCallback, P : BasePresenter<V>,D,H : BaseViewHolder> :
    BaseListActivity<D,H>(), ActionCallback,
    MvpCallback<V, P> {
    private var presenter: P? = null
    private var delegate: LifecycleListener<V, P>? = null
    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }
    override fun initViews() {
        super.initViews()
    }
    override fun onPreInit(savedInstanceState : Bundle?) {
        presenterDelegate.onCreate(savedInstanceState)
    }
    override fun getPresenter(): P {
        return presenter!!
    }
    override fun createPresenter(): P {
        return presenter!!
    }
    /**
     * Built on first read and reused afterwards, so onPreInit and onDestroy reach the same holder.
     */
    val presenterDelegate:LifecycleListener<V, P>
        get() {
            if (delegate == null) {
                delegate = PresenterHolder<V, P>(this)
            }
            return (delegate)!!
        }
    override fun onDestroy() {
        super.onDestroy()
        presenterDelegate.onDestroy()
    }
    override fun createView(): V {
        return this as V
    }
    override fun getMvpView(): V {
        return this as V
    }

}
