package im.receive;

import com.telsano.xian_job.model.im_been.VideoContent;

public interface VideoReceiveListener {
    void onVideoReceived(int status, String messageId, VideoContent videoContent);
}
