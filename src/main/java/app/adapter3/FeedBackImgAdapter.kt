/*
 * Binds feedback image slots, where an entry with an image shows it with a delete control and an
 * entry without one shows only llChoiceIcon.
 */
package app.adapter3

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import app.helper.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.FeedBackImgBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class FeedBackImgAdapter(layoutResId: Int = R.layout.item_feed_back_img) : BaseQuickAdapter<FeedBackImgBeen, BaseViewHolder>(layoutResId){

    override fun convert(helper: BaseViewHolder, item: FeedBackImgBeen) {
        val ivChoicePic = helper.getView<ImageView>(R.id.ivChoicePic)
        val llChoiceIcon = helper.getView<LinearLayout>(R.id.llChoiceIcon)

        // TextUtils.isEmpty is true for null as well as for an empty string, so both cases take
        // this branch. All three views are set on each path so a recycled row never keeps the
        // other state's visibility.
        if (TextUtils.isEmpty(item.imgUrl)){
            helper.setGone(R.id.ivChoicePic,true)
            helper.setGone(R.id.llChoiceIcon,false)
            helper.setGone(R.id.ivDeleteChoicePic,true)
        }else{
            helper.setGone(R.id.ivChoicePic,false)
            helper.setGone(R.id.ivDeleteChoicePic,false)
            helper.setGone(R.id.llChoiceIcon,true)
            ImageLoader.loadImage(context,item.imgUrl,ivChoicePic)
        }
    }
}
