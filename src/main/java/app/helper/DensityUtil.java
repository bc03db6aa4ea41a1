/*
 * Converts dp to pixels, renders a view into a bitmap, and writes bitmaps as JPEG, either to a
 * timestamped file in the cache directory or to a new entry in the shared image collection. The
 * context-free conversions read the system display metrics. The gallery save reports its outcome
 * with a toast and returns nothing.
 */
package app.helper;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.upload.FilePathUtils;

/** dp/px conversion and saving bitmaps (to the app's files or to the gallery). */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Resources.getSystem() gives the device density without a Context. Adding 0.5 rounds to
        // nearest, so 3 dp at density 1.5 is 4.5 + 0.5, which gives 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, double dp) {
        // Same rounding as above, but it uses the given context's metrics and takes a double dp.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static Bitmap captureView(View view) {
        // A view that hasn't been laid out has width or height 0, which createBitmap rejects, so
        // each side is raised to at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap as a JPEG into the app's cache and returns the file's path ("" on failure). */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        // Quality is 90 of 100. try-with-resources closes the stream whether or not writing fails,
        // and an IOException yields "".
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        saveImageToGallery(context, bitmap);
    }

    /** Puts the bitmap into the gallery's pictures and says whether that worked. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert returns null when the provider can't create the row; saved then stays false and
        // the failure toast shows.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // Success needs both an open stream and a true result from compress. An
                // IOException leaves saved false.
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException ignored) {
            }
        }
        Toast.makeText(context, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    public static String uriToPath(Context context, Uri uri) {
        return FilePathUtils.getPath(uri, context);
    }
}
