/*
 * Binds photo-picker slots into a rounded image with a delete icon. A selected slot shows the
 * image loaded from item.text and shows the delete icon. Any other slot shows addIconRes and hides
 * the delete icon.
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

class AddPicAdapter : BaseQuickAdapter<PhotoPickerConfig, BaseViewHolder>(LayoutIds.item_add_pic) {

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
        // After the branch above, enabled loads item.text into the same view again. Glide replaces
        // the earlier request on that view, so an unselected but enabled slot shows item.text
        // rather than the add icon.
        if (item.enabled) {
            Glide.with(context).load(item.text).into(roundImageView)
        }
    }
}
