package com.calleno.im_lib.entity.base;

/**
 * One packet for the IM socket: the message text as it goes over the wire, one JSON line.
 */
public class Request {
    private final String body;

    public Request(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
