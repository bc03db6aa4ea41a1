package com.calleno.im_lib.entity.bus;

/** A chat conversation of the e_life IM (the conversation list keeps them). */
public class EMConversation {
}
