package chat;

import java.io.File;

/** Told where ChatFileHelper.saveFile kept its copy of a chat file; callers override only what they need. */
public interface FileSaveCallback {
    default void onFileSaved(File saved) {
    }
}
