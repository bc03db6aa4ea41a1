/*
 * Uploads an image file and reports the outcome to an ImageSendListener. createImageContentFile
 * stores the listener, saves the file through ChatFileHelper, then uploads the saved copy. Success
 * hands the listener a fresh ImageContent with the url and key, and the no-argument callback
 * reports -1 with a fixed message and null content.
 */
package com.calleno.im_lib.entity.im_been;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import chat.ChatFileHelper;
import chat.FileSaveCallback;
import app.chat2.FileUploader;

import im.send.ImageSendListener;

public class ImageContent extends MediaContent {
    private ImageSendListener imageContentCallback;
    private String imgKey;
    private String imgUrl;

    public void createImageContentBitmap(Bitmap bitmap, ImageSendListener callback) {
        this.imageContentCallback = callback;
    }

    public void createImageContentFile(Context context, Activity activity, File file, ImageSendListener callback) {
        this.imageContentCallback = callback;
        ChatFileHelper.saveFile(context, file, new FileSaveCallback() {
            @Override
            public void onSaved(File saved) {
                uploadFile(context, saved, activity);
            }
        });

    }


    public void uploadFile(Context context, File file, Activity activity) {
        FileUploader.INSTANCE.uploadFile(activity, file,"1", (url, key) -> {
            // The listener is read when the upload answers, not when it starts, so a later create
            // call on this object also receives earlier results.
            if (imageContentCallback != null) {
                ImageContent imageContent = new ImageContent();
                imageContent.imgKey = key;
                imageContent.imgUrl = url;
                // img_link mirrors imgUrl so MediaContent readers get the uploaded url.
                imageContent.setImg_link(url);
                imageContentCallback.onImageSent(0, "", imageContent);
            }
            return null;
        },result->{

            return null;
        }, () -> {
            if (imageContentCallback != null) {
                imageContentCallback.onImageSent(-1, "发送失败", null);
            }
            return null;
        });
    }
}
