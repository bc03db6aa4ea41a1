/*
 * Copies a chat file byte for byte into the cache folder and reports either the copy or the I/O
 * failure to a FileSaveCallback, on the caller's thread.
 */
package chat;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps a copy of a file sent in a chat under the app's cache folder "chat".
 */
public class ChatFileHelper {

    public static void saveFile(Context context, File file, FileSaveCallback callback) {
        File dir = new File(context.getCacheDir(), "chat");
        // The copy keeps the source's name, so a later file with the same name overwrites it.
        File copy = new File(dir, file.getName());
        try {
            dir.mkdirs();
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        // Reached only after both streams are closed, so the copy is complete.
        callback.onSaved(copy);
    }
}
