/*
 * onCreate reads the unit price, balance and title type once, so set them before the popup is
 * created; a null shows as 0. A text watcher recomputes the cost on every edit of the hours field.
 * The OK button checks the hours before passing the trimmed string to the submit callback.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.helper.EditTextWatcher
import app.helper.ToastHelper
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import java.math.BigDecimal

/**
 * Top (置顶) or recommend (推荐) a published task for a number of hours: the cost is the hours times
 * the hourly fee, shown against the balance. Setters are read when the popup is created.
 */
class PublishTManageRecommendPop(context: Context) : CenterPopupView(context) {

    private var unitPrice: String? = null
    private var currentSurplus: String? = null
    private var titleType = 0
    private var submit: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_p_task_m_recommend

    override fun onCreate() {
        super.onCreate()
        val hours = findViewById<EditText>(R.id.editRecommendHour)!!
        val money = findViewById<TextView>(R.id.tvRecommendHourMoney)!!
        findViewById<TextView>(R.id.tvRecommendTitle)!!.text = if (titleType == 0) "任务推荐" else "任务置顶"
        findViewById<TextView>(R.id.tvRecommendUnitPrice)!!.text = "${unitPrice ?: "0"}元/小时"
        findViewById<TextView>(R.id.tvRecommendSurplus)!!.text = "当前余额：${currentSurplus ?: "0"}元"
        hours.addTextChangedListener(object : EditTextWatcher(hours) {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val h = s.trim().toString()
                // Cost is hours times unit price, rounded half-up to two places. For example, 3
                // hours at 1.255 gives 3.765, shown as 3.77元; an empty field shows 0元.
                money.text = if (TextUtils.isEmpty(h)) "0元"
                else BigDecimal(h).multiply(BigDecimal(unitPrice ?: "0")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元"
            }
        })
        findViewById<TextView>(R.id.btnRecommendCancel)!!.setOnClickListener { dismiss() }
        // Unlike cancel, this button never calls dismiss, so the popup stays open after a submit.
        findViewById<TextView>(R.id.btnRecommendOk)!!.setOnClickListener {
            val h = hours.text.toString().trim()
            // Zero or negative hours are refused as well as an empty field, so "0" shows the
            // throttled toast and no callback runs.
            if (TextUtils.isEmpty(h) || h.toInt() <= 0) {
                ToastHelper.showToastThrottled(context, "请输入小时数")
                return@setOnClickListener
            }
            submit?.invoke(h)
        }
    }

    fun setUnitPrice(unitPrice: String?) {
        this.unitPrice = unitPrice
    }

    fun setCurrentSurplus(currentSurplus: String?) {
        this.currentSurplus = currentSurplus
    }

    fun setSubmitRecommendTime(submit: (hour: String) -> Unit) {
        this.submit = submit
    }

    /** 0 recommend, otherwise top. */
    fun setTitle_Tip(type: Int) {
        titleType = type
    }
}
