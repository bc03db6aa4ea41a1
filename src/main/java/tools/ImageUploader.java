package tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Readies picked images for upload: each is scaled down to at most 1280 px on its longer side and
 * written as a JPEG into the cache; the callback gets each ready file with its index. A file that
 * can't be read as an image is passed on as it is.
 */
public class ImageUploader {
    private static final int MAX_SIDE = 1280;

    public static void upload(Context context, List<String> paths, UploadCallback callback) {
        for (int i = 0; i < paths.size(); i++) {
            callback.onReady(compress(context, new File(paths.get(i))), i);
        }
    }

    static File compress(Context context, File source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) > MAX_SIDE * sample) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source;
        }
        File out = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            return out;
        } catch (IOException e) {
            return source;
        }
    }

    public interface UploadCallback {
        void onReady(File file, int index);
    }
}
