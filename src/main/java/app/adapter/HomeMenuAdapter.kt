/*
 * Shows one home menu entry per item: a name and an icon loaded by Glide from iconUrl into the
 * rounded image view.
 */
package app.adapter

import android.view.View
import app.model.HomeMenuItem
import app.res.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter

class HomeMenuAdapter : BaseQuickAdapter<HomeMenuItem, BaseViewHolder>(R.layout.item_home_type) {
    public override fun convert(holder: BaseViewHolder, item: HomeMenuItem) {
        // The plain icon view is hidden and the round one shown on every bind, so only the rounded
        // image appears.
        holder.getView<RoundImageView>(R.id.ivIcon).visibility = View.GONE
        val ivIconRound = holder.getView<RoundImageView>(R.id.ivIconRound)
        ivIconRound.visibility = View.VISIBLE
        Glide.with(context).load(item.iconUrl).into(ivIconRound)
        holder.setText(R.id.tvMenuName, item.name)
    }
}
