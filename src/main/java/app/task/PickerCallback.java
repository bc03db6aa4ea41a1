package app.task;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Outcome of the gallery picker: the picked images, or a cancel.
 */
public interface PickerCallback {
    void onImagesPicked(ArrayList<LocalMedia> result);

    void onPickCancelled();
}
