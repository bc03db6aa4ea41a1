package com.calleno.im_lib.entity.bus;

/** One chat message of the e_life IM; the chat list holds them and reads no field of its own yet. */
public class EMMessage {
}
