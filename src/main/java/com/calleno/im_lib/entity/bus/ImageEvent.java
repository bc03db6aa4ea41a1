/*
 * Event object holding one int flag, fixed at construction.
 */
package com.calleno.im_lib.entity.bus;

public class ImageEvent {
    private int mFlag;

    public ImageEvent(int flag) {
        mFlag = flag;
    }

    public int getFlag() {
        return mFlag;
    }
}
