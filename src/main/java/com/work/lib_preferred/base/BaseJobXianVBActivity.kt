/*
 * Base for view-binding activities with a back button and title. initViews must run before
 * setTitleText, because both views are looked up there and stay null otherwise. A back click
 * finishes the activity.
 */
package com.work.lib_preferred.base

import android.widget.ImageView
import android.widget.TextView
import com.calleno.base.ui.activity.BaseViewBindingActivity
import app.ext.AppUtils
import androidx.viewbinding.ViewBinding
import app.res4.ResourceIds

/**
 * 工作线基础类
 */
abstract class BaseJobXianVBActivity<T : ViewBinding> : BaseViewBindingActivity<T>() {
    protected var ivBack: ImageView? = null
    protected var tvTitle: TextView? = null

    /**
     * 初始化基础视图
     */
    fun initViews() {
        ivBack = findViewById(ResourceIds.iv_back)
        tvTitle = findViewById(ResourceIds.tv_title)
        val rightTwo: TextView? = findViewById(ResourceIds.tvRightTwo)
        val rightTwoAgain: TextView? = findViewById(ResourceIds.tvRightTwo)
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
        // Does nothing if tv_title was not found.
        tvTitle?.text = title
    }

}
