package callback;

import com.calleno.im_lib.entity.base.Request;

/**
 * One send on the IM socket, handed back to its SendCallback.
 */
public interface SendCall {
    Request request();
}
