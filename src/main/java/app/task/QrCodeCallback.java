package app.task;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Result of ImageSaver.scanImage: the downloaded picture and its saved file, or a failure.
 */
public interface QrCodeCallback {
    void onScanned(Bitmap bitmap, File file);

    void onFailed();
}
