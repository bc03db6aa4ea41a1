package callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.task.PickerCallback;

/**
 * The gallery picker's outcome as the task step page takes it: the picked photos in
 * onPhotoResult; a cancel changes nothing.
 */
public interface PhotoPickCallback extends PickerCallback {
    void onPhotoResult(ArrayList<LocalMedia> result);

    @Override
    default void onImagesPicked(ArrayList<LocalMedia> result) {
        onPhotoResult(result);
    }

    @Override
    default void onPickCancelled() {
    }
}
