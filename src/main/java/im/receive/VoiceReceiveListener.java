package im.receive;

import com.telsano.xian_job.model.im_been.VoiceContent;

public interface VoiceReceiveListener {
    void onVoiceReceived(int status, String messageId, VoiceContent voiceContent);
}
