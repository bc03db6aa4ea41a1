/*
 * Base for view-binding screens with a title bar. After the parent's initView, it looks up the
 * back icon, title, next icon and right text views by fixed ids. It then hands an optional second
 * right view to an overridable hook and applies the status bar. Each view stays null if the layout
 * lacks its id, and the setters below then do nothing.
 */
package com.telsano.xian_job.base.vb

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prinezo.xianjz.R
import com.telsano.weibang.base.vb_bind.BaseVBActivity
import androidx.viewbinding.ViewBinding
import app.permission.BasePresenter

/**
 * 让子类不用再重复书写返回键/标题/右侧按钮的代码
 */
abstract class BaseBackVBActivity<T : ViewBinding, V, P : BasePresenter<V>> : BaseVBActivity<T, V, P>() , TitleBar {
    override var backIcon: ImageView? = null
        protected set
    override var titleView: TextView? = null
        protected set
    override var nextIcon: ImageView? = null
        protected set
    override var rightView: TextView? = null
        protected set

    override fun initView() {
        super.initView()

        backIcon = findViewById(R.id.iv_back)

        titleView = findViewById(R.id.tv_title)

        nextIcon = findViewById(R.id.iv_next)

        rightView = findViewById(R.id.tvRight)
        // The view is passed even when it is null. The default hook ignores it.
        setRightTwoView(findViewById(R.id.tvRightTwo))

        applyStatusBar()
    }

    /**
     * 应用状态栏设置
     */
    protected fun applyStatusBar() {
        setupStatusBar(this)
    }

    /**
     * 设置状态栏颜色
     * @param colorRes 颜色资源ID
     */
    protected fun setStatusBarColorRes(colorRes: Int) {
        setStatusBarColor(this, colorRes)
    }

    fun setTitleText(title: String) {
        titleView?.text = title
    }

    fun setRightText(text: String) {
        rightView?.text = text
        // Setting the text also makes the right view visible, so this one call is enough to show
        // it.
        rightView?.visibility = View.VISIBLE
    }

    fun setRightListener(listener: (View) -> Unit) {
        rightView?.setOnClickListener(listener)
    }

    /**
     * 提供给需要第二个右侧文字的子类覆写
     */
    protected open fun setRightTwoView(view: TextView?) {}
}
