/*
 * Base type holding one image link string with a getter and setter.
 */
package com.calleno.im_lib.entity.im_been;

public abstract class MediaContent {
    public String getImg_link() {
        return img_link;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }

    private String img_link;
}
