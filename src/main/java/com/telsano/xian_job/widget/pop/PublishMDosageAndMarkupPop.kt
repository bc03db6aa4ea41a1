/*
 * A centered popup that lets the user raise either a task's count or its unit price, with the mode
 * chosen by isDosage. The setters only store values, and onCreate reads them once to fill the
 * labels and pick the input type, so they must be called before the popup is created. Each edit in
 * the number field is trimmed, screened and passed to requestCalculation (type 1 for count, 2 for
 * price). The result comes back through setCalculationAddPriceBeen as the amount to spend, or
 * through showError as a toast. On confirm, onClick checks the input again through limitInput,
 * hands the type and value to the DosageSubmitCallback, then dismisses.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.CalculationAddPriceBeen
import app.helper.EditTextWatcher
import app.helper.ToastHelper
import java.math.BigDecimal
import app.task.CalculationView

class PublishMDosageAndMarkupPop(context: Context) : CenterPopupView(context), View.OnClickListener,
    CalculationView {

    private var closeImage: ImageView? = null
    private var cancelButton: Button? = null
    private var okButton: Button? = null
    private var currentBalanceView: TextView? = null
    private var unitPriceOrNumView: TextView? = null
    private var classifierView: TextView? = null
    private var titleView: TextView? = null
    /**
     * True selects count mode (type 1) and false selects unit price mode (type 2); onCreate, each
     * text change and confirm all branch on it.
     */
    private var isDosage: Boolean = false
    private var unitPriceOrNum: String? = null
    private var currentMoney: String? = null
    private var submitCallback: DosageSubmitCallback? = null
    private var balanceDecimal: BigDecimal? = null
    private var titleTipView: TextView? = null
    private var numberEdit: EditText? = null
    private var recommendMoneyView: TextView? = null
    private var serviceFeeView: TextView? = null
    private var taskId: String = ""
    /**
     * In price mode, confirm rejects a value below or equal to this. In both modes the watcher
     * sends no request for a value below it, and with the default 0.0 no positive value is held
     * back.
     */
    private var oldPrice: Double = 0.0
    private var editTipView: TextView? = null
    private var taskServiceFee: Double = 0.0

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_p_task_m_dosage_markup
    }

    override fun onCreate() {
        super.onCreate()
        titleTipView = findViewById(R.id.tvTaskManageTitleTip)
        numberEdit = findViewById(R.id.editRecommendNum)
        recommendMoneyView = findViewById(R.id.tvRecommendMoney)
        serviceFeeView = findViewById(R.id.tvTaskFreeService)
        editTipView = findViewById(R.id.tvEditTip)

        if (isDosage) {
            // In count mode the field accepts digits only, with no decimal point.
            numberEdit!!.inputType = InputType.TYPE_CLASS_NUMBER
        }

        numberEdit!!.addTextChangedListener(object : EditTextWatcher(numberEdit) {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // The shortening below changes only this local copy, not the field, so the request
                // may use a shorter value than the one on screen.
                var trimmedString = s.trim().toString()

                // Empty input shows 0元 and sends nothing.
                if (TextUtils.isEmpty(trimmedString)) {
                    recommendMoneyView!!.text = "0元"
                    return
                } else if (trimmedString.startsWith(".")) {
                    // Clearing the field fires this watcher again with empty text, which then
                    // shows 0元.
                    numberEdit!!.setText("")
                    return
                } else if (trimmedString.startsWith("0") && trimmedString.toDouble() <= 0) {
                    recommendMoneyView!!.text = "0元"
                    return
                }

                // A whole number longer than three digits loses its last digit for the request,
                // e.g. "1234" is sent as "123" while the field still shows "1234".
                if (!trimmedString.contains(".") && trimmedString.length > 3) {
                    trimmedString = trimmedString.substring(0, trimmedString.length - 1)
                }

                // A value below oldPrice sends no request, so the shown amount keeps its previous
                // value.
                if (trimmedString.toDouble() < oldPrice) {
                    return
                }

                // Keep at most two decimal places
                if (trimmedString.contains(".")) {
                    // Kotlin's split keeps trailing empty parts, so "12." gives ["12", ""] and the
                    // empty-decimals check below returns without a request.
                    val tempEdittext = trimmedString.split("\\.".toRegex()).toTypedArray()
                    if (tempEdittext.size > 1) {
                        val dot = tempEdittext[1]
                        if (TextUtils.isEmpty(dot)) {
                            return
                        }

                        // Only one character is dropped, so "1.234" becomes "1.23", but a pasted
                        // "1.2345" becomes "1.234".
                        if (dot.length > 2) {
                            trimmedString = trimmedString.substring(0, trimmedString.length - 1)
                            numberEdit!!.setSelection(trimmedString.length)
                        }
                    }
                }

                // Count mode puts the value in the fifth argument with an empty fourth; price mode
                // swaps them.
                if (isDosage) {
                    requestCalculation(
                        context,
                        1,
                        taskId,
                        "",
                        trimmedString
                    )
                } else {
                    requestCalculation(
                        context,
                        2,
                        taskId,
                        trimmedString,
                        ""
                    )
                }
            }
        })

        currentBalanceView = findViewById(R.id.tvCurrentSYMoney)
        unitPriceOrNumView = findViewById(R.id.tvCurrentNumOrPrice)
        classifierView = findViewById(R.id.tvClassifier)
        titleView = findViewById(R.id.tvTaskManageTitle)

        currentBalanceView!!.text = "当前任务余额：" + currentMoney + "元"
        // The fee prints as stored with a percent sign, e.g. 5.0 shows "(含服务费:5.0%)".
        serviceFeeView!!.text = "(含服务费:" + taskServiceFee + "%)"

        // Count mode shows the current unit price and hides the edit tip; price mode shows the
        // current count and a tip naming oldPrice as the minimum.
        if (isDosage) {
            titleTipView!!.text = "增加任务数量"
            unitPriceOrNumView?.let { it.text = "当前任务单价：" + unitPriceOrNum + "元" }
            classifierView?.let { it.text = "个" }
            titleView?.let { it.text = "数量：" }
            editTipView?.let { it.visibility = GONE }
        } else {
            titleTipView?.let { it.text = "增加任务单价" }
            unitPriceOrNumView?.let { it.text = "当前任务数量：" + unitPriceOrNum + "个" }
            classifierView?.let { it.text = "元" }
            titleView?.let { it.text = "单价：" }
            editTipView?.let { it.text = "注：单价不能小于${oldPrice}元" }
            editTipView?.let { it.visibility = VISIBLE }
        }

        closeImage = findViewById(R.id.iv_cancel)
        closeImage?.setOnClickListener(this)
        cancelButton = findViewById(R.id.btn_cancel)
        cancelButton?.setOnClickListener(this)
        okButton = findViewById(R.id.btn_ok)
        okButton?.setOnClickListener(this)
    }

    override fun showError(error: String) {
        ToastHelper.showToastThrottled(context, error)
    }

    fun reserved(price: Int, unreserved: Int, addedPrice: Int) {
    }

    override fun setCalculationAddPriceBeen(been: CalculationAddPriceBeen) {
        // Shows spentAccount from the calculation result with the 元 suffix.
        recommendMoneyView!!.text = "${been.spentAccount}元"
    }

    fun setCurrentMoney(currentMoney: String?) {
        this.currentMoney = currentMoney
    }

    fun setDosage(isDosage: Boolean) {
        this.isDosage = isDosage
    }

    fun setDosageAndMarkUpSubmit(callback: DosageSubmitCallback?) {
        this.submitCallback = callback
    }

    fun setOldPrice(oldPrice: Double) {
        this.oldPrice = oldPrice
    }

    fun setTaskId(taskId: String) {
        this.taskId = taskId
    }

    fun setTaskServiceFee(taskServiceFee: Double) {
        this.taskServiceFee = taskServiceFee
    }

    fun setUnitPriceOrTaskNum(unitPriceOrNum: String?) {
        this.unitPriceOrNum = unitPriceOrNum
    }

    /**
     * Applies the watcher's shortening to a confirmed value, one character at most: "12345"
     * becomes "1234" and "1.234" becomes "1.23".
     */
    private fun limitInput(text: String): String {
        if (!text.contains(".") && text.length > 3) return text.substring(0, text.length - 1)
        val parts = text.split("\\.".toRegex())
        if (parts.size > 1 && parts[1].length > 2) return text.substring(0, text.length - 1)
        return text
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel,
            R.id.btn_cancel,
            -> dismiss()

            R.id.btn_ok -> {
                if (submitCallback != null) {
                    val value = limitInput(numberEdit!!.text.trim().toString())

                    if (isDosage) {
                        if (TextUtils.isEmpty(value)) {
                            ToastHelper.showToastThrottled(context, "请输入任务增加数量")
                            return
                        }

                        // Blocks the submit when balanceDecimal is set and is greater than
                        // currentMoney parsed as a BigDecimal (compareTo returns 1).
                        if (balanceDecimal != null
                            && !TextUtils.isEmpty(currentMoney)
                            && balanceDecimal!!.compareTo(BigDecimal(currentMoney!!)) == 1
                        ) {
                            ToastHelper.showToastThrottled(context, "任务余额不足，请先充值")
                            return
                        }

                        // The count goes in the third argument, with the price left empty.
                        submitCallback!!.onSubmit(1, "", value)
                    } else {
                        if (TextUtils.isEmpty(value)) {
                            ToastHelper.showToastThrottled(context, "请输入任务增加单价")
                            return
                        } else if (value.toDouble() < oldPrice) {
                            ToastHelper.showToastThrottled(context, "加价不能小于之前单价")
                            numberEdit!!.setText("")
                            return
                        } else if (value.toDouble() == oldPrice) {
                            ToastHelper.showToastThrottled(context, "加价不能等于之前单价")
                            return
                        }

                        if (balanceDecimal != null
                            && !TextUtils.isEmpty(currentMoney)
                            && balanceDecimal!!.compareTo(BigDecimal(currentMoney!!)) == 1
                        ) {
                            ToastHelper.showToastThrottled(context, "任务余额不足，请先充值")
                            return
                        }

                        // The price goes in the second argument, with the count left empty.
                        submitCallback!!.onSubmit(2, value, "")
                    }
                }
                // dismiss() runs after a submit and also when no callback is set, in which case no input
                // is checked. A failed check returns before this, so the typed value stays.
                dismiss()
            }
        }
    }

    /**
     * As a fun interface it can be given as a lambda; type 1 carries the number and type 2 carries
     * the unit price, with the other argument empty.
     */
    fun interface DosageSubmitCallback {
        fun onSubmit(type: Int, unitPrice: String, number: String)
    }
}
