/*
 * Holds a single thumbnail URL string, as a public field and through accessors.
 */
package com.calleno.im_lib.entity;

public class ExtraParamVideoBeen {

    public String thumbUrl;

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
