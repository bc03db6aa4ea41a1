/*
 * True only when external storage reports MEDIA_MOUNTED, meaning it can be read and written.
 */
package app.helper;

import android.os.Environment;

public class StorageUtils {

    static {
        new StorageUtils();
    }

    /**
     * 检查外部存储器是否可用
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
