/*
 * Collects a quick-review count and a limit type in a centre popup and hands both to the callback
 * set through setOperationOnClick. The OK button checks the trimmed input first: an empty or
 * non-positive value shows a throttled toast and keeps the popup open.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import app.helper.ToastHelper
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Puts a task into the quick-review (秒审) zone: how many receipts are reviewed quickly, limited
 * per day (1) or in total (2).
 */
class SecondTrialZoneGroundPop(context: Context) : CenterPopupView(context) {

    /**
     * Stays null until setOperationOnClick runs; OK with no callback set still closes the popup.
     */
    private var operation: ((Int, Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_second_trial_ground

    override fun onCreate() {
        super.onCreate()
        val count = findViewById<EditText>(R.id.editGroundCount)!!
        val limit = findViewById<RadioGroup>(R.id.rgGroundLimit)!!
        findViewById<TextView>(R.id.btnGroundCancel)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.btnGroundOk)!!.setOnClickListener {
            val text = count.text.toString().trim()
            if (TextUtils.isEmpty(text) || text.toInt() <= 0) {
                ToastHelper.showToastThrottled(context, "请输入秒审数量")
                return@setOnClickListener
            }
            // Only the total button gives 2, and any other checked state, including none, gives 1,
            // so input " 30 " with total checked calls operation(30, 2).
            operation?.invoke(text.toInt(), if (limit.checkedRadioButtonId == R.id.rbGroundTotal) 2 else 1)
            dismiss()
        }
    }

    fun setOperationOnClick(operation: (dosage: Int, limitType: Int) -> Unit) {
        this.operation = operation
    }
}
