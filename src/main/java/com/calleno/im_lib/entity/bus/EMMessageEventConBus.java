package com.calleno.im_lib.entity.bus;

/** A message arrived for the conversation list. */
public class EMMessageEventConBus {
}
