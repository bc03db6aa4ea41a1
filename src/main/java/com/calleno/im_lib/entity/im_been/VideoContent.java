/*
 * Uploads a video or its cover image and reports each upload separately to a VideoSendListener.
 * createImageContentFile keeps the file and uploads it as a cover, while createVideoContentFile
 * and uploadFile upload it as the video. Both paths go through upload, which answers with a new
 * VideoContent filled on one side only.
 */
package com.calleno.im_lib.entity.im_been;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import app.chat2.FileUploader;
import im.send.VideoSendListener;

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
        upload(context, file, true);
    }

    /**
     * Uses whatever listener is already stored, so call createVideoContentFile or
     * createImageContentFile first to set one.
     */
    public void uploadFile(Context context, File file) {
        upload(context, file, false);
    }

    /** The uploaded video's url. */
    public String getVideo_link() {
        return videoUrl;
    }

    // Uploads the video (or, for a cover, the image) and reports a new VideoContent carrying the
    // returned url and key; the upload needs the screen, so context must be an Activity.
    private void upload(Context context, File file, boolean cover) {
        // Captured at call time, so replacing the listener afterwards does not redirect this
        // upload's result.
        final VideoSendListener callback = videoContentCallback;
        FileUploader.INSTANCE.uploadFile((Activity) context, file, "1", (url, key) -> {
            VideoContent content = new VideoContent();
            // A cover result fills imgUrl, imgKey and img_link. A video result fills videoUrl and
            // videoKey and leaves img_link null.
            if (cover) {
                content.imgUrl = url;
                content.imgKey = key;
                content.setImg_link(url);
            } else {
                content.videoUrl = url;
                content.videoKey = key;
            }
            if (callback != null) {
                callback.onResult(0, "", content);
            }
            return null;
        }, msg -> {
            if (callback != null) {
                callback.onResult(-1, msg, null);
            }
            return null;
        }, () -> null);
    }
    public void createVideoContentFile(Context context, File file, VideoSendListener callback) {
        this.videoContentCallback = callback;
        uploadFile(context, file);
    }
}
