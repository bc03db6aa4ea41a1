/*
 * Base for visible-aware MVP fragments that open an image-only gallery picker and pass the result
 * to a PickerCallback. The callback is set with setCallback and may stay null. In that case a pick
 * or a cancel is dropped without any notice.
 */
package ui.list;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.task.PickerCallback;

import app.helper.GlideImageEngine;

import app.permission.BaseVisibleMvpFragment;
import app.permission.BasePresenter;

public abstract class BasePickerFragment<V,T extends BasePresenter<V>> extends BaseVisibleMvpFragment<V,T> {

    /**
     * May be null, and each callback path checks it before use.
     */
    public PickerCallback callback;

    public void setCallback(PickerCallback callback) {
        this.callback = callback;
    }

    public void openGalleryPicker() {
        // Opens the gallery for images only, loads thumbnails through the Glide-based engine, and
        // delivers the result asynchronously to the listener below.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (callback != null) {
                            // Passes the selected LocalMedia list to the callback.
                            callback.onImagesPicked(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            // Tells the callback that the user closed the picker without choosing.
                            callback.onPickCancelled();
                        }
                    }
                });
    }
}
