/*
 * Handles a refund request form for an EditView through RefundModel. A reason picker popup records
 * the chosen index and shows its text. submitRefund then checks the reason, amount, photos and
 * description in that order, joins the photo texts with commas and submits. Loaded refund details,
 * enable state and messages come back through a ProductView callback. Image upload results from
 * ImagePicker go to the view as well.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.api.ImagePicker
import app.callback3.ProductView
import app.model.RefundDetail
import app.model.evaluate.PhotoPickerConfig
import app.permission.BasePresenter
import app.presenter3.RefundModel
import app.view.EditView
import com.welsavik.libcommon.pop.SalesAfterReasonChoicePop

class RefundPresenter : BasePresenter<EditView>(), ImagePicker{
    private val refundModel by lazy { attachModel(RefundModel()) }

    /**
     * A value of -1 means no reason has been picked, and only the picker's callback changes it.
     */
    private var reasonIndex = -1

    private fun setReasonIndex(index: Int) {
        reasonIndex = index
    }

    /**
     * The popup is destroyed on dismiss, so each call builds a new one.
     */
    fun showReasonPicker(context: Context) {
        com.lxj.xpopup.XPopup.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(SalesAfterReasonChoicePop(context) { position, content ->
                setReasonIndex(position)
                view?.showHint(content)
            }).show()
    }

    fun loadRefundOrder(context: Context, orderNo: String) {
        refundModel.loadRefund(context, orderNo)
    }

    fun submitRefund(
        context: Context,
        orderNo: String,
        refundCheck: String,
        refundReason: String,
        picBeenList: List<PhotoPickerConfig>,
        reimbursePayMoney: String,
        requests: Double
    ) {
        if (reasonIndex == -1) {
            view?.onItemClick("请输入选择退款原因")
            return
        }
        if (TextUtils.isEmpty(reimbursePayMoney)) {
            view?.onItemClick("请输入期望金额")
            return
        }

        // toFloat throws NumberFormatException for text that is not a number. A value that parses
        // to zero, such as "0.00", gets the zero-amount prompt.
        if (reimbursePayMoney.toFloat() == 0f || reimbursePayMoney.toFloat() == 0f) {
            view?.onItemClick("期望金额不能为0")
            return
        }

        // Photos with empty text are skipped. For example, "a", "" and "b" give "a,b,", and
        // dropping the last character leaves "a,b".
        val stringBuffer = StringBuffer()
        picBeenList.forEach {
            if (!TextUtils.isEmpty(it.text)) {
                stringBuffer.append(it.text).append(",")
            }
        }
        var pics = ""
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            pics = stringBuffer.toString().substring(
                0,
                stringBuffer.toString().length - 1
            )
        }

        // The result is empty only when no photo had text.
        if (TextUtils.isEmpty(pics)) {
            view?.onItemClick("请输入上传退货凭证")
            return
        }
        if (TextUtils.isEmpty(refundCheck)) {
            view?.onItemClick("请输入用户描述")
            return
        }
        // The selected reason index is sent in place of the refundReason text.
        refundModel.submitRefund(context, orderNo, refundCheck, reasonIndex.toString(), pics, reimbursePayMoney, requests)
    }

    private val callback: ProductView = object : ProductView {
        override fun showProduct(been: RefundDetail?) {
            view?.showForm(been!!)
        }

        override fun setFavorite(enabled: Boolean) {
            view?.setSaveEnabled(
                enabled
            )
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        refundModel.setModelHandler(callback)
    }

    /**
     * An uploaded image URL is passed to the view's showWarning.
     */
    override fun onImageUrlReady(context: Context, url: String) {
        view?.showWarning(url)
    }

    override fun showError(msg: String?) {
        view?.onItemClick(msg!!)
    }
}
