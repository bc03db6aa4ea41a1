/*
 * Supplies banner pages for a carousel. onCreateHolder builds each page in code as a rounded image
 * that fills its parent, and onBindView loads the AdBean's imageUrl into it with Glide. The holder
 * only keeps a typed reference to that image view.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.AdBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerAdapter
import org.raphets.roundimageview.RoundImageView

class BannerImageAdapter(data: List<AdBean>?) : BannerAdapter<AdBean, BannerImageAdapter.ImageViewHolder>(data) {
    class ImageViewHolder(view: RoundImageView) : RecyclerView.ViewHolder(view) {
        var imageView: RoundImageView = view
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageViewHolder {
        // Both parent here and holder and data in onBindView are force-unwrapped, so a null
        // argument throws a NullPointerException.
        val imageView = RoundImageView(parent!!.context).apply {
            // The view rounds its own corners with setCornerRadius(8), while the Glide request
            // also applies RoundedCorners(6) to the bitmap, so both roundings apply.
            setCornerRadius(8)
            setType(RoundImageView.TYPE_ROUND)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // CENTER_CROP fills the page while keeping the aspect ratio and trims whatever
            // overflows.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ImageViewHolder(imageView)
    }

    override fun onBindView(holder: ImageViewHolder?, data: AdBean?, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data!!.imageUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(6)
                )
            )
            .into(holder.imageView)
    }

}
