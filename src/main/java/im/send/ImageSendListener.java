/*
 * Callback that reports the status of an image sent to a target id.
 */
package im.send;

import com.calleno.im_lib.entity.im_been.ImageContent;

public interface ImageSendListener {
    void onImageSent(int status, String targetId, ImageContent imageContent);
}
