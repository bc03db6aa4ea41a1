package app.helper

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads network images into views with Glide. Head images and avatars are cut to a circle; the
 * other forms show the picture as it is.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        context ?: return
        imageView ?: return
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun load(context: Context?, url: String?, imageView: ImageView?) = loadImage(context, url, imageView)

    @JvmStatic
    fun displayImage(context: Context?, url: String?, imageView: ImageView?) = loadImage(context, url, imageView)

    @JvmStatic
    fun loadPicture(context: Context?, url: String?, imageView: ImageView?) = loadImage(context, url, imageView)

    @JvmStatic
    fun loadIcon(context: Context?, url: String?, imageView: ImageView?) = loadImage(context, url, imageView)

    @JvmStatic
    fun loadTaskIcon(context: Context?, url: String?, imageView: ImageView?) = loadImage(context, url, imageView)

    /**
     * Leaves the view as it is when there is no url.
     */
    @JvmStatic
    fun loadNullable(context: Context?, url: String?, imageView: ImageView?) {
        if (url.isNullOrEmpty()) return
        loadImage(context, url, imageView)
    }

    @JvmStatic
    fun loadCircleImage(context: Context?, url: String?, imageView: ImageView?) {
        context ?: return
        imageView ?: return
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    @JvmStatic
    fun loadHeadImage(context: Context?, url: String?, imageView: ImageView?) = loadCircleImage(context, url, imageView)
}
