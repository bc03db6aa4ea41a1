package callback;

import com.calleno.im_lib.entity.base.Response;

import java.io.IOException;

/**
 * The result of one IM send: the server's answer, or the failure. Called on the main thread.
 */
public interface SendCallback {
    void onFailure(SendCall call, IOException e);

    void onResponse(SendCall call, Response response);
}
