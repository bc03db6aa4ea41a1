/*
 * Holds an audio file path and an integer duration, both public and also reachable through
 * accessors; nothing here checks or converts either value.
 */
package com.calleno.im_lib.entity;

public class ExtraParamVoiceBeen {

    public String  audioFilePath;
    public int duration;

    public String getAudioFilePath() {
        return this.audioFilePath;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
