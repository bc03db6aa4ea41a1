package app.adapter3

import android.content.Context
import android.widget.ImageView
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R

/**
 * A grid of picture urls (receipts, reviews, give-up reasons). type is the caller's kind of list
 * (0 review pictures, 2 reply pictures).
 */
class PicAdapter(private val mContext: Context, val type: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_grid) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImage(mContext, item, holder.getView<ImageView>(R.id.ivPicGrid))
    }

    fun setData(list: MutableList<String>?) {
        setList(list)
    }
}
