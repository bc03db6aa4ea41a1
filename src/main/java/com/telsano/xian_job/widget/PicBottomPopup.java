package com.telsano.xian_job.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.prinezo.xianjz.R;

import java.util.ArrayList;

import app.task.SelectorCallback;

import app.helper.GlideImageEngine;

/**
 * Bottom sheet with pick, take and cancel rows. Every row closes it with r(). takePicture and
 * pickPicture both open the image gallery for a single image, and results go to selectorCallback.
 */
public class PicBottomPopup extends BottomPopupView {

    public static final String TAG = PicBottomPopup.class.getSimpleName();

    /**
     * Held for PictureSelector.create, which needs the context given to the constructor.
     */
    public final Context context;
    public SelectorCallback selectorCallback;

    public PicBottomPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bottom_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_pick).setOnClickListener(this::onPickClick);
        findViewById(R.id.tv_take).setOnClickListener(this::onTakeClick);
    }

    private void onPickClick(View view) {
        // The gallery is launched before r(). Its result arrives later through the listener, after
        // this method has returned.
        pickPicture(context);
        dismiss();
    }

    private void onCancelClick(View view) {
        Log.e(TAG, "onShow: ");
        dismiss();
    }

    private void onTakeClick(View view) {
        takePicture(context);
        dismiss();
    }

    /**
     * 打开相册选取单张图片
     */
    public final void takePicture(Context context) {
        // Limited to one image. Result and cancel are both forwarded, each only when
        // selectorCallback is set at that moment.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The field is read when the result arrives, so a callback set after
                        // launch still receives it.
                        if (selectorCallback != null) {
                            selectorCallback.onSelected(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (selectorCallback != null) {
                            selectorCallback.onCancel();
                        }
                    }
                });
    }

    /**
     * 打开相册选取单张图片
     */
    public final void pickPicture(Context context) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (selectorCallback != null) {
                            selectorCallback.onSelected(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (selectorCallback != null) {
                            selectorCallback.onCancel();
                        }
                    }
                });
    }

    /**
     * 设置照片选择监听
     */
    public void setSelectorPictureCallback(SelectorCallback selectorCallback) {
        this.selectorCallback = selectorCallback;
    }
}
