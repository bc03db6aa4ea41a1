/*
 * Binds the user's own bidding records: the task title, the bid amount with a yuan suffix, the
 * type, the project name, the bidding time and the avatar. The time goes through
 * DateUtils.formatTime only when comTime is nonzero.
 */
package app.adapter3

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.bidding_price.UserCompetitionBeen
import de.hdodenhof.circleimageview.CircleImageView
import app.helper.DateUtils
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class MyBiddingPriceAdapter(layoutResId: Int = R.layout.item_me_bidding_price) : BaseQuickAdapter<UserCompetitionBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: UserCompetitionBeen) {
        helper.setText(R.id.tv_title, item.taskTitle)
        // account is shown as the bid amount; a null account would print as the text null.
        helper.setText(R.id.tv_single_price, "${item.account}元")

        helper.setText(R.id.tvType, item.typeName)
        // tvContent receives projectName.
        helper.setText(R.id.tvContent, item.projectName)

        // A null comTime becomes 0 and clears the bidding time text.
        val time = item.comTime ?: 0L
        if (time != 0L) {
            helper.setText(R.id.tvPriceTime, "竞价时间：${DateUtils.formatTime(time)}")
        } else {
            helper.setText(R.id.tvPriceTime, "")
        }

        //头像
        val headerImage = helper.getView<CircleImageView>(R.id.iv_header)
        //头像
        val img = item.headImg ?: ""
        // An empty or null URL skips loading and clears the image view.
        if (!TextUtils.isEmpty(img)) {
            ImageLoader.load(context, img, headerImage)
        } else {
            headerImage.setImageDrawable(null)
        }
    }
}
