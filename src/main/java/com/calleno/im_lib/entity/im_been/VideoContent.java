package com.calleno.im_lib.entity.im_been;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import send.VideoSendListener;

/**
 * Video message content. The create methods store the listener that later receives the send
 * result.
 */
public class VideoContent extends MediaContent {

    private VideoSendListener videoContentCallback;
    private String imgKey;
    private String imgUrl;
    private String videoKey;
    private String videoUrl;
    private File luanImgFile;
    public void createImageContentBitmap(Bitmap bitmap, VideoSendListener callback) {
        this.videoContentCallback = callback;
    }

    public void createImageContentFile(Context context, File file, VideoSendListener callback) {
        this.videoContentCallback = callback;
        this.luanImgFile = file;
    }

    public void uploadFile(Context context, File file) {

    }
    /**
     * The listener is stored before the upload starts, so it is already set when a result arrives.
     */
    public void createVideoContentFile(Context context, File file, VideoSendListener callback) {
        this.videoContentCallback = callback;
        uploadFile(context, file);
    }
}
