/*
 * Gives the view-binding list activity an MVP presenter: onCreateDelegate hands the saved state to
 * a PresenterHolder created on first use, and onDestroy forwards to that same holder after the
 * superclass has run. The activity casts itself to the view type V, so subclasses must implement
 * V. Reading the presenter before setPresenter has stored one throws.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.callback2.ActionCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import app.permission.BasePresenter
import storage.ToastUtils

/**
 * MVP版列表Activity，左侧下拉刷新 继承 BaseListVBActivity 主要负责主函数部分，生命周期，初始化，通用设置
 * 以及带List刷新列表的主要通用逻辑处理流程部分
 */
abstract class BaseListMvpVBActivity<T : ViewBinding, V : ActionCallback,  P : BasePresenter<V>,D,H : BaseViewHolder> :
    BaseListVBActivity<T,D,H>(), ActionCallback,
    MvpCallback<V, P> {
    private var presenter: P? = null
    private var delegate: LifecycleListener<V, P>? = null
    private val presenterDelegate:LifecycleListener<V, P>
        get() {
            if (delegate == null) {
                delegate = PresenterHolder<V, P>(this)
            }
            return (delegate)!!
        }
    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }
    override fun initView() {
        super.initView()
    }
    override fun onCreateDelegate(savedInstanceState : Bundle?) {
        presenterDelegate.onCreate(savedInstanceState)
    }
    override fun getPresenter(): P {
        return presenter!!
    }
    override fun createPresenter(): P {
        return presenter!!
    }
    /**
     * Shows the message as a toast and closes both the refresh and the load-more indicators, so a
     * click reported through the callback also ends any open pull animation.
     */
    override fun onItemClick(msg: String) {
        ToastUtils.show(this,msg)
        finishRefreshAndLoadMore()
    }
    override fun onItemSelected(msg: String, isSelection: Boolean) {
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
