package im.receive;

import android.graphics.Bitmap;

/**
 * Receives a compressed video's path and its first-frame thumbnail.
 */
public interface CompressCallback {
    void onVideoCompressed(String path, Bitmap thumbnail);
}
