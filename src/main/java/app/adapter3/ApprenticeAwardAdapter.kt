/*
 * Binds one row of an apprentice reward ranking: avatar, rank badge, nickname, reward amount, a
 * commission line and a payout status label. The rank badge comes from the holder's adapter
 * position, not from any field of the item. The commission text is cleared before the type checks,
 * so a type other than 1 or 2 leaves it empty but visible.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen
import com.telsano.xian_job.utils.ext.highlightText
import de.hdodenhof.circleimageview.CircleImageView

class ApprenticeAwardAdapter(layoutResId:Int = R.layout.item_apprentice_ranking) : BaseQuickAdapter<ApprenticeRankingAwardsBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ApprenticeRankingAwardsBeen) {
        val ivIconUrl = helper.getView<CircleImageView>(R.id.iv_avater)
        // A null URL becomes an empty string, and either way the avatar is cleared instead of
        // loaded.
        val headImgUrl = item.headImgUrl ?: ""//验证头像
        if (!TextUtils.isEmpty(headImgUrl)){
            ImageLoader.loadCircleImage(context,headImgUrl, ivIconUrl)
        } else {
            ivIconUrl.setImageDrawable(null)
        }
        val tvGrade = helper.getView<TextView>(R.id.tvGrade)
        val ivGrade = helper.getView<ImageView>(R.id.ivGrade)
        val position = helper.adapterPosition
        // Positions 0 to 2 get the gold, silver and copper images. From position 3 on, the rank is
        // shown as a one-based number, so position 3 reads 4.
        if (position > 2){//验证名次位置
            tvGrade.text = "${helper.adapterPosition+1}"
            tvGrade.visibility = View.VISIBLE
            ivGrade.visibility = View.GONE
        }else{
            tvGrade.visibility = View.GONE
            ivGrade.visibility = View.VISIBLE
            if ( position == 0) ivGrade.setImageResource(R.drawable.icon_apprentice_gold)
            if ( position == 1) ivGrade.setImageResource(R.drawable.icon_apprentice_silver)
            if ( position == 2) ivGrade.setImageResource(R.drawable.icon_apprentice_copper)
        }
        helper.setText(R.id.tvNickName, item.nickName)
        helper.setGone(R.id.tvNumber, true)
        helper.setText(R.id.tvReward, "${item.reward}元")
        val tvStatus: TextView? = helper.getView(R.id.tvStatus)
        val tvCommission: TextView? = helper.getView(R.id.tvCommission)
        tvCommission?.visibility = View.VISIBLE
        tvCommission?.text = ""
        // Type 1 labels the amount as this month's commission, and type 2 as last month's. A null
        // amount prints 0. For 本月已提成12元 (length 8) the range passed is 5 to 7, which starts after
        // the five-character prefix and stops before the trailing 元.
        if (item.type == 1) {
            val reward = "本月已提成${item.recFriendAccount?:0}元"
            tvCommission?.let {
                it.highlightText(reward, 5, reward.length - 1, R.color.text_color_red)
            }
        }
        if (item.type == 2) {
            val reward = "上月已提成${item.recFriendAccount?:0}元"
            tvCommission?.let {
                it.highlightText(reward, 5, reward.length - 1, R.color.text_color_red)
            }
        }
        // typeStatus 1 hides the status label; any other value, null included, shows it.
        if(item.typeStatus ==1){
            tvStatus?.visibility = View.GONE
        }else{
            tvStatus?.visibility = View.VISIBLE
        }
        // A null status is matched as 0.
        when (item.status ?: 0) {
            //-1:已驳回 0:未到账 1:已到账
            -1 -> {
                tvStatus?.text = "已驳回"
                tvStatus?.setTextColor(Color.parseColor("#FA5050"))
            }
            0 -> {
                tvStatus?.text = "未到账"
                tvStatus?.setTextColor(Color.parseColor("#888888"))
            }
            1 -> {
                tvStatus?.text = "已到账"
                tvStatus?.setTextColor(Color.parseColor("#00a661"))
            }
        }
    }
}
