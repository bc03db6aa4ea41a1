/*
 * Callback that reports the status of a voice clip sent to a target id.
 */
package im.send;

import com.calleno.im_lib.entity.im_been.VoiceContent;

public interface VoiceSendListener {
    void onVoiceSent(int status, String targetId, VoiceContent voiceContent);
}
