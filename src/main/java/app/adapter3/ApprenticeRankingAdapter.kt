/*
 * Binds one row of the apprentice ranking: avatar, rank badge, nickname, friend count and reward.
 * The rank comes only from the row's adapter position, so the data must already be in ranking
 * order.
 */
package app.adapter3

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.helper.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen
import de.hdodenhof.circleimageview.CircleImageView

class ApprenticeRankingAdapter(layoutId: Int = R.layout.item_apprentice_ranking) :
    BaseQuickAdapter<ApprenticeRankingAwardsBeen, BaseViewHolder>(layoutId, null) {
    override fun convert(helper: BaseViewHolder, item: ApprenticeRankingAwardsBeen) {
        val avatar = helper.getView<CircleImageView>(R.id.iv_avater)
        // A null URL is treated as empty. An empty URL clears the avatar, so a recycled row never
        // shows the previous person's image.
        val headImgUrl = item.headImgUrl?:""
        if (!TextUtils.isEmpty(headImgUrl)) {
            ImageLoader.load(context, headImgUrl, avatar)
        } else {
            avatar.setImageDrawable(null)
        }
        val tvGrade = helper.getView<TextView>(R.id.tvGrade)
        val tvGradeImg = helper.getView<ImageView>(R.id.ivGrade)

        // Positions 0, 1 and 2 get a medal image and hide the number. Later rows hide the image
        // and show a one-based rank, so position 3 prints 4.
        val adapterPosition = helper.adapterPosition

        //排名
        if (adapterPosition>2){
            tvGrade.text =  (helper.adapterPosition+1).toString()
            tvGrade.visibility = View.VISIBLE
            tvGradeImg.visibility = View.GONE
        }else{
            tvGrade.visibility = View.GONE
            tvGradeImg.visibility = View.VISIBLE

            if (adapterPosition==0) tvGradeImg.setImageResource(R.drawable.icon_apprentice_gold)
            if (adapterPosition==1) tvGradeImg.setImageResource(R.drawable.icon_apprentice_silver)
            if (adapterPosition==2) tvGradeImg.setImageResource(R.drawable.icon_apprentice_copper)
        }


        helper.setText(R.id.tvNickName,item.getNickName())
        helper.setText(R.id.tvNumber,item.getRecFriendNum().toString())
        // The reward text is used as it is, followed by the 元 suffix, with no number formatting.
        helper.setText(R.id.tvReward,item.getReward()+"元")


    }
}
