/*
 * Binds one bill or deposit record per row. It formats the creation time, picks a status label
 * from status and orderType, and shows or hides the reason line. It then prints the amount with a
 * sign and a color chosen by addOrSub. Each view gets its value in explicit branches, so a
 * recycled row shows this item's values.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.pay_json.GetDepositDataListBeen
import app.helper.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class BillListAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_bill_list) :
    BaseQuickAdapter<GetDepositDataListBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: GetDepositDataListBeen) {
        // A null createDate counts as 0, and 0 leaves the time blank instead of being formatted.
        if (item.createDate?:0L != 0L) {
            helper.setText(R.id.tvChargeRecordTime, DateUtils.formatDateTime(item.createDate?:0L))
        } else {
            helper.setText(R.id.tvChargeRecordTime, "")
        }
        val typeDesc = helper.getView<TextView>(R.id.tvChargeRecordType)
        val statusDesc = helper.getView<TextView>(R.id.tvChargeRecordStatus)
        val loadAccount = helper.getView<TextView>(R.id.tvChargeRecordAccount)
        val amount = item.account ?: "0.00"

        val orderType = item.orderType
        // Status 0 and -1 read differently for order types 39 and 40 than for the other types,
        // while status 1 reads the same for every type.
        when (item.status) {
            null -> statusDesc.text = ""
            1 -> statusDesc.text = "支付成功"
            0 -> when (orderType) {
                39, 40 -> statusDesc.text = "审核中"
                else -> statusDesc.text = "已申请"
            }
            -1 -> when (orderType) {
                39, 40 -> statusDesc.text = "审核失败"
                else -> statusDesc.text = "支付失败"
            }
        }

        when (orderType) {
            // For order types 34 and 35 the reason line stays hidden even when reason has text.
            34, 35 -> helper.setGone(R.id.tvChargeRecordReason, true)
            else -> {
                val reason = item.reason ?: ""
                if (TextUtils.isEmpty(reason)) {
                    helper.setGone(R.id.tvChargeRecordReason, true)
                } else {
                    helper.setGone(R.id.tvChargeRecordReason, false)
                    helper.setText(R.id.tvChargeRecordReason, reason)
                }
            }
        }

        if (orderType != null) {
            // A null addOrSub is treated as -1, so it gets the minus sign and dark color. Any
            // other value, e.g. 1 with account "12.00", shows "+12.00" in orange.
            if ((item.addOrSub ?: -1) == -1) {
                loadAccount.text = "-$amount"
                loadAccount.setTextColor(Color.parseColor("#333333"))
            } else {
                loadAccount.text = "+$amount"
                loadAccount.setTextColor(Color.parseColor("#FF8202"))
            }
            typeDesc.text = item.orderName ?: ""
        } else {
            typeDesc.text = ""
        }
    }
}
