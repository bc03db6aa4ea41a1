package com.calleno.im_lib.entity.bus;

/** A message arrived for the open chat. */
public class EMMessageEventBus {
    public EMMessage message;

    public EMMessageEventBus(EMMessage message) {
        this.message = message;
    }
}
