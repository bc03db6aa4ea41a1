/*
 * Uploads a recorded voice file and reports the outcome to a VoiceSendListener. Build it with the
 * two-argument constructor so voiceFile is set, then call createVoiceContent, which stores the
 * listener and uploads that file.
 */
package com.calleno.im_lib.entity.im_been;

import android.app.Activity;
import android.content.Context;

import java.io.File;

import app.chat2.FileUploader;

import im.send.VoiceSendListener;

public class VoiceContent extends MediaContent{
    //语音文件时长
    private int duration;
    //语音文件对象
    private File voiceFile;
    private VoiceSendListener voiceContentCallback;
    private String imgKey;
    private String imgUrl;

    public VoiceContent() {
    }


    private void uploadFile(Context context, Activity activity, File file) {
        FileUploader.INSTANCE.uploadFile(activity,file,"1",((url, key) -> {
            if (voiceContentCallback!=null){
                // The reported object is new: its duration is 0 and voiceFile is null, and the
                // uploaded url sits in imgUrl and img_link.
                VoiceContent voiceContent = new VoiceContent();
                voiceContent.imgKey = key;
                voiceContent.imgUrl = url;
                voiceContent.setImg_link(url);
               voiceContentCallback.onVoiceSent(0,"",voiceContent);
            }
            return null;
        }),result->{
            return null;
        },()->{
            // The no-argument callback reports -1 with a fixed message and null content.
            if (voiceContentCallback!=null){
                voiceContentCallback.onVoiceSent(-1,"发送失败",null);
            }
            return null;
        });
    }

    public void createVoiceContent(Context context, Activity activity, VoiceSendListener callback) {
        this.voiceContentCallback = callback;
        uploadFile(context, activity, voiceFile);
    }


    public VoiceContent(int duration, File voiceFile) {
        this.duration = duration;
        this.voiceFile = voiceFile;
    }
}
