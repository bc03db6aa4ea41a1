/*
 * Base for MVP activities with a shared title bar: initViews looks up the back, title and
 * right-text views by id and makes back finish the activity, after which the setters update those
 * views. The views are nullable, so each setter and listener does nothing when the layout lacks
 * the id or initViews has not run yet.
 */
package com.work.lib_preferred.base

import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callback2.ActionCallback
import com.calleno.base.ui.activity.BaseMvpVBActivity
import androidx.core.content.ContextCompat
import app.ext.AppUtils
import androidx.viewbinding.ViewBinding
import app.permission.BasePresenter
import app.res4.ResourceIds

// 初始化默认视图
abstract class BaseJobXianMvpVBActivity<T : ViewBinding, V : ActionCallback, P : BasePresenter<V>> : BaseMvpVBActivity<T, V, P>() {
    protected var ivBack: ImageView? = null
    protected var tvTitle: TextView? = null
    protected var tvRight: TextView? = null
    /**
     * 初始化基础视图
     */
    fun initViews() {
        ivBack = findViewById(ResourceIds.iv_back)
        tvTitle = findViewById(ResourceIds.tv_title)
        tvRight = findViewById(ResourceIds.tvRightTwo)
        tvRight = findViewById(ResourceIds.tvRight)

        // 设置返回点击事件
        ivBack?.let {
            AppUtils.setClick(it) {
                finish()
            }
        }
    }
    /**
     * 设置标题内容
     * @param title 要设置的标题内容
     */
    fun setTitleText(title: String) {
        tvTitle?.text = title
    }
    /**
     * 设置右侧文本
     * @param rightText 右侧文本内容
     */
    fun setRightText(rightText: String) {
        tvRight?.let { it.text = rightText }
        // Setting the text also makes the right view visible.
        tvRight?.visibility = View.VISIBLE

    }

    /**
     * 给右侧文本添加点击事件后必须调用setRightText方法
     * @param callback 传递点击后需要获得的信息
     */
    fun setRightClickListener(callback: () -> Unit) {
        // Binds to whatever tvRight holds at call time, so this must come after initViews.
        tvRight?.let {
            AppUtils.setClick(it) {
                callback()
            }
        }
    }

    /**
     * 判断是否拥有某个权限
     * @param permission 权限
     * @return true 有权限， false 没权限
     */
    fun hasPermission(permission: String): Boolean {
        // True only for PERMISSION_GRANTED; any other result gives false.
        return (ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED)

    }

}
