package chat;

import java.io.File;

/**
 * Told where ChatFileHelper kept a chat file; callers override only what they need.
 */
public interface FileSaveCallback {
    default void onSaved(File file) {
    }

    default void onError(Exception e) {
    }
}
