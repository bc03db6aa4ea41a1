package com.calleno.im_lib.entity.bus;

/** Messages were read: the unread red dot should refresh. */
public class MessageReadRedDotStatusBus {
}
