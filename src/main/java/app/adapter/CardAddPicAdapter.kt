/*
 * Binds photo-picker slots into a rounded image with a delete icon. A selected slot shows
 * item.text with the delete icon visible, and any other slot shows addIconRes with it hidden.
 */
package app.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.model.evaluate.PhotoPickerConfig
import app.res3.LayoutIds
import app.res3.ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class CardAddPicAdapter : BaseQuickAdapter<PhotoPickerConfig, BaseViewHolder>(LayoutIds.item_card_add_pic) {
    override fun convert(holder: BaseViewHolder, item: PhotoPickerConfig) {
        val roundImageView = holder.getView<RoundImageView>(ViewIds.ivPic)
        val ivDelete = holder.getView<AppCompatImageView>(ViewIds.ivDelete)
        if (item.selected) {
            ivDelete.visibility = View.VISIBLE
            Glide.with(context).load(item.text).into(roundImageView)
        } else {
            ivDelete.visibility = View.GONE
            Glide.with(context).load(item.addIconRes).into(roundImageView)
        }
        // enabled loads item.text into the same view after the branch above. That later Glide
        // request replaces the earlier one, so the add icon gives way to item.text.
        if (item.enabled) {
            Glide.with(context).load(item.text).into(roundImageView)
        }
    }
}
