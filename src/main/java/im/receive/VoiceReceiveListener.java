/*
 * Callback that reports a received voice message with its status and message id.
 */
package im.receive;

import com.calleno.im_lib.entity.im_been.VoiceContent;

public interface VoiceReceiveListener {
    void onVoiceReceived(int status, String messageId, VoiceContent voiceContent);
}
