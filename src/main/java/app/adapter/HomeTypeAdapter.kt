package app.adapter

import app.model.HomeTypeBean
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

/**
 * One row per HomeTypeBean: Glide loads the icon from item.icon, and the name is set as text.
 */
class HomeTypeAdapter : BaseQuickAdapter<HomeTypeBean, BaseViewHolder>(LayoutIds.item_home_type) {
    override fun convert(holder: BaseViewHolder, item: HomeTypeBean) {
        val ivIcon = holder.getView<RoundImageView>(ViewIds.ivIcon)
        Glide.with(context).load(item.icon).into(ivIcon)
        holder.setText(ViewIds.tvMenuName, item.name)
    }

}
