package im.receive;

import com.telsano.xian_job.model.im_been.ImageContent;

public interface ImageReceiveListener {
    void onImageReceived(int status, String messageId, ImageContent imageContent);
}
