/*
 * Binds the reply history of a failed review. Each row shows who replied, a history header on the
 * first row, the reply time, an optional picture grid and the message. The current user's id is
 * read once from the session at construction. convert compares that id with each item's ids to
 * decide whether the replier is shown as "me" in red or by role name.
 */
package app.adapter3

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.examine.NeedExamineFailHisBeen
import app.helper.DateUtils
import app.helper.SessionUtils

class ReceiptReasonReplyAdapter(val mContext: Context) :
    BaseQuickAdapter<NeedExamineFailHisBeen, BaseViewHolder>(R.layout.item_receipt_reason_reply) {

    /**
     * This stays null when no user is in the session. The "me" branches then match only items
     * whose dealUserId is also null.
     */
    var userId: String? = null

    init {
        val mUserBeen = SessionUtils.getUserInfo2()
        if (mUserBeen != null) {
            userId = "" + mUserBeen.id
        }
    }

    override fun convert(helper: BaseViewHolder, item: NeedExamineFailHisBeen) {
        val tvDealID = helper.getView<TextView>(R.id.tvDealID)
        var dealUser = "任务主"
        var recUser = "接单者"
        // When viewing the receipt reason, the two role labels are swapped, so every branch below
        // shows the opposite role.
        if (item.isLookReceiptReason) {
            dealUser = "接单者"
            recUser = "任务主"
        }
        when {
            // Checked first, so it wins over the own-user branch. A customer item always shows
            // recUser in grey here. Otherwise the row is "me" in red when the current user dealt
            // it, and recUser in grey when someone else did.
            item.taskId == item.dealUserId -> {
                if (item.isCustomer) {// 是任务主
                    tvDealID.text = recUser
                    tvDealID.setTextColor(Color.parseColor("#333333"))
                } else {// 不是
                    if (userId == item.dealUserId) {// 是自己
                        tvDealID.text = "我"
                        tvDealID.setTextColor(Color.parseColor("#FA5050"))
                    } else {
                        tvDealID.text = recUser
                        tvDealID.setTextColor(Color.parseColor("#333333"))
                    }
                }
            }
            // Reached only when taskId differs from dealUserId. The red colour is set for both
            // outcomes, even when a customer item shows the role name instead of "me".
            userId == item.dealUserId -> {// 是我们自己
                tvDealID.setTextColor(Color.parseColor("#FA5050"))
                if (item.isCustomer) {// 是任务主
                    tvDealID.text = dealUser
                } else {
                    tvDealID.text = "我"
                }
            }
            else -> {
                tvDealID.text = dealUser
                tvDealID.setTextColor(Color.parseColor("#333333"))
            }
        }

        getItemPosition(item)
        //判断历史记录是否显示
        if (helper.adapterPosition == 0 && !item.isVisibilityHisRecord) {// 当为第一条，且未标记显示历史记录
            helper.setGone(R.id.tvExamineHis, false)
        } else {
            helper.setGone(R.id.tvExamineHis, true)
        }

        helper.setText(R.id.tvSubmitTime, "回复时间：" + DateUtils.formatDate(item.createDate))

        val picRecyclerView = helper.getView<RecyclerView>(R.id.rvPicList)
        val reasonUrls = item.imgUrls
        if (reasonUrls != null && reasonUrls.size > 0) {
            picRecyclerView.visibility = View.VISIBLE
            // A fresh PicAdapter and a 3-column grid are attached on every bind, so a recycled row
            // never shows the previous item's pictures.
            val adapter = PicAdapter(mContext, 2)
            picRecyclerView.layoutManager = GridLayoutManager(mContext, 3)
            picRecyclerView.adapter = adapter

            adapter.setNewInstance(item.imgUrls)
        } else {
            picRecyclerView.visibility = View.GONE
        }
        helper.setText(R.id.tvContentMsg, item.msg)

    }
}
