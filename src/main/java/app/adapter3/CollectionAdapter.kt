/*
 * Binds a collected task row: the head image, title, type and project names, and three counters
 * built into display text.
 */
package app.adapter3

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.collection.CollectionJsonBeen
import app.helper.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class CollectionAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_collection) :
    BaseQuickAdapter<CollectionJsonBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CollectionJsonBeen) {
        // With no head image URL, nothing is loaded and the header view is cleared.
        val tvIcon = helper.getView<ImageView>(R.id.iv_header)
        if (!TextUtils.isEmpty(item.headImgUrl)) {
            ImageLoader.loadImage(context, item.headImgUrl, tvIcon)
        } else {
            tvIcon.setImageDrawable(null)
        }
        helper.setText(R.id.tv_title, item.taskTitle)
        helper.setText(R.id.tvTypeName, item.typeName)
        helper.setText(R.id.tvProjectName, item.projectName)
        // Counts are joined into fixed wording, e.g. recCount 12 gives "12人已赚", remainCount 3
        // gives "剩余3单" and singlePrice 1.5 gives "+1.5元".
        helper.setText(R.id.tvRemainCount, item.recCount.toString() + "人已赚")
        helper.setText(R.id.tvRecCount, "剩余"+item.remainCount+"单")
        helper.setText(R.id.tv_singlePrice, "+" + item.singlePrice + "元")
    }
}
