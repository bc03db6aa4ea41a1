/*
 * Binds each menu entry's name into tvTitle and loads its icon URL into ivImg through ImageLoader.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import app.helper.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.FindMenusBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class FindMenuAdapter(layoutResId: Int = R.layout.item_find_adapter) : BaseQuickAdapter<FindMenusBeen, BaseViewHolder>(layoutResId){

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun convert(helper: BaseViewHolder, item: FindMenusBeen) {
        helper.setText(R.id.tvTitle,item.name)

        val ivImg = helper.getView<ImageView>(R.id.ivImg)

        val iconUrl:String? = item.icon

        // With a null or empty icon URL, ivImg is not touched here, so it keeps whatever it last
        // displayed.
        if (!TextUtils.isEmpty(iconUrl)){
            ImageLoader.loadImage(context,iconUrl,ivImg)
        }
    }
}
