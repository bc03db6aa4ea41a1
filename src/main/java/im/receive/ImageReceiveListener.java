/*
 * Callback that reports a received image message with its status and message id.
 */
package im.receive;

import com.calleno.im_lib.entity.im_been.ImageContent;

public interface ImageReceiveListener {
    void onImageReceived(int status, String messageId, ImageContent imageContent);
}
