/*
 * Callback that reports a received video message with its status and message id.
 */
package im.receive;

import com.calleno.im_lib.entity.im_been.VideoContent;

public interface VideoReceiveListener {
    void onVideoReceived(int status, String messageId, VideoContent videoContent);
}
