/*
 * Wraps a single blocked user id string, exposed as a public field and through accessors.
 */
package com.calleno.im_lib.entity;

public class ExtraParamBlockedBeen {

    public String blockedUserId;

    public String getBlockedUserId() {
        return this.blockedUserId;
    }

    public void setBlockedUserId(String blockedUserId) {
        this.blockedUserId = blockedUserId;
    }
}
