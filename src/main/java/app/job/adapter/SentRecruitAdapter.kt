/*
 * Binds a posted recruitment to a row: job title, company name, a review-status button and the
 * company logo.
 */
package app.job.adapter

import androidx.appcompat.widget.AppCompatButton
import app.res4.DrawableIds
import app.res4.ResourceIds
import app.res4.ResourceIds2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.PubJobEdABeen
import de.hdodenhof.circleimageview.CircleImageView

class SentRecruitAdapter : BaseQuickAdapter<PubJobEdABeen, BaseViewHolder>(ResourceIds2.item_sent_recruit) {

    override fun convert(holder: BaseViewHolder, item: PubJobEdABeen) {
        holder.setText(ResourceIds.tvJobTitle, item.title)
        holder.setText(ResourceIds.tvGsName, item.company_name)
        //审核状态(-1未通过 0审核中 1审核通过)
        val butSignUp = holder.getView<AppCompatButton>(ResourceIds.butSignUp)
        // Status -1 gets its own background drawable, while 0 and 1 share one. Any other status
        // leaves the recycled button's text and background unchanged.
        when (item.status) {
            -1 -> {
                butSignUp.setText("未通过")
                butSignUp.setBackgroundResource(DrawableIds.shape_bg_d1d1d1_5)
            }
            0 -> {
                butSignUp.setText("审核中")
                butSignUp.setBackgroundResource(DrawableIds.shape_bg_fecb00_5)
            }
            1 -> {
                butSignUp.setText("审核通过")
                butSignUp.setBackgroundResource(DrawableIds.shape_bg_fecb00_5)
            }
        }

        val ivHead = holder.getView<CircleImageView>(ResourceIds.ivHead)
        Glide.with(context).load(item.companyLogo).into(ivHead)
    }

}
