package im.send;

import com.calleno.im_lib.entity.im_been.VideoContent;

/**
 * Callback reporting the upload of a video or its cover: code 0 with the uploaded content, or an
 * error code with a message.
 */
public interface VideoSendListener {
    void onResult(int code, String msg, VideoContent content);
}
