/*
 * Backs the picture selector library's ImageEngine with Glide loads. Each load first checks
 * ActivityCompatHelper.assertValidRequest and silently skips the request when the context fails
 * that check. Pause and resume act on the context's Glide requests without the check. One shared
 * instance comes from getInstance, though the public constructor also allows separate ones.
 */
package app.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {

    public GlideImageEngine() {

    }

    /**
     * 定义一个公有的、静态的方法来获取引用
     */
    public static GlideImageEngine getInstance() {
        // The JVM initializes the holder class on first access, so the instance is created lazily
        // and exactly once, without locking.
        return GlideImageEngine.SingletonHolder.INSTANCE;
    }

    /**
     * 静态内部类持有单例
     */
    public static final class SingletonHolder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // asBitmap decodes the cover as a still bitmap, so an animated image shows a single frame.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }


    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight are not passed to Glide, so this load is sized like the other
        // loads.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
}
