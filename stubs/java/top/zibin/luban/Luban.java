// Replaces Luban (top.zibin.luban, image compression; not on Maven Central): for each source image
// (Uri, File or path) bigger than ignoreBy KB, decodes it down-sampled to at most 1280 px on its long
// side and writes a JPEG into the app cache; smaller files are passed on as they are. Runs on a
// worker thread and reports to the listener on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private OnCompressListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context;
        }

        public <T> Builder load(List<T> list) {
            if (list != null) sources.addAll(list);
            return this;
        }

        public Builder ignoreBy(int size) {
            this.ignoreSizeKb = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * An empty source list gives no callback here, where Luban calls onError on the listener.
         */
        public void launch() {
            for (final Object source : sources) {
                // Each source gets its own thread here, so images compress at the same time and
                // callbacks can arrive in any order; Luban runs them one after another on
                // AsyncTask's serial executor.
                new Thread(() -> {
                    // A null listener throws here on the main thread, while Luban's handler drops
                    // its messages when no listener is set.
                    handler.post(() -> listener.onStart());
                    try {
                        final File result = compress(source);
                        handler.post(() -> listener.onSuccess(result));
                    } catch (final IOException | RuntimeException e) {
                        handler.post(() -> listener.onError(e));
                    }
                }).start();
            }
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                Uri uri = (Uri) source;
                if ("file".equals(uri.getScheme())) return new java.io.FileInputStream(uri.getPath());
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) throw new IOException("cannot open " + uri);
                return in;
            }
            return new java.io.FileInputStream(source instanceof File ? (File) source : new File(source.toString()));
        }

        private File compress(Object source) throws IOException {
            File original = source instanceof File ? (File) source
                    : source instanceof String ? new File((String) source)
                    : "file".equals(((Uri) source).getScheme()) ? new File(((Uri) source).getPath()) : null;
            if (original != null && original.length() <= ignoreSizeKb * 1024L) {
                return original;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) throw new IOException("cannot decode image " + source);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            bitmap.recycle();
            return out;
        }
    }
}
