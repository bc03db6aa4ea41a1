// Replaces the video transcoder compress.VideoCompressTask (a native MediaCodec library that is not
// on Maven Central). This stand-in does not re-encode: it copies the source to the destination on a
// worker thread and reports start, progress, and success or error to the listener. Error 13: the
// source is missing; 14: source and destination are the same path; 15: the copy failed.
package compress;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressTask {
    private final String srcPath;
    private final String destPath;

    public VideoCompressTask(Context context, String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public void compress(int width, int height, int bitrate, CompressListener listener) {
        new Thread(() -> run(listener)).start();
    }

    private void run(CompressListener listener) {
        listener.onStart();
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.isFile()) {
            listener.onError(13);
            return;
        }
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            listener.onError(14);
            return;
        }
        File dir = dest.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        long total = Math.max(1, src.length());
        long done = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                listener.onProgress(done * 100f / total);
            }
        } catch (Exception e) {
            listener.onError(15);
            return;
        }
        listener.onSuccess(dest.getAbsolutePath());
    }
}
