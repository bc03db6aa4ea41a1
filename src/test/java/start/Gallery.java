package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** PictureSelector's side of a pick: the gallery the app opened hands the picked picture back to its caller. */
public final class Gallery {

    private Gallery() {
    }

    /**
     * The gallery's double-tap guard refuses a tap within 600 ms of its last one, kept in a static that tests in this
     * JVM set on their own clocks (which start near 0): set far back.
     */
    public static void resetTapGuard() throws ReflectiveOperationException {
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, Long.MIN_VALUE / 2);
    }

    /**
     * Checks that the app opened the gallery, writes a one-colour PNG of that name in the app's cache and hands it
     * back as picked, as the gallery does to its result listener; returns the picture's file.
     */
    public static File handBack(Context context, String name, int color) throws IOException, ReflectiveOperationException {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File picked = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(picked.getPath(), "image/png");
        media.setRealPath(picked.getPath());
        media.setFileName(name);
        handBack(media);
        return picked;
    }

    /** Checks that the app opened the gallery and hands media back as picked, as the gallery does to its result listener. */
    public static void handBack(LocalMedia media) throws ReflectiveOperationException {
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(getApplication()).getNextStartedActivity().getComponent().getClassName());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        resetTapGuard();
    }
}
