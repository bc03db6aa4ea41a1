package app.task;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * What PicBottomPopup's picture picker hands back: the picked images, or that the user cancelled.
 */
public interface SelectorCallback {
    void onSelected(ArrayList<LocalMedia> result);

    void onCancel();
}
