package app.http;

import android.content.Context;

/**
 * The name most presenters use for HttpCallback; the same hooks.
 */
public class ApiCallback extends HttpCallback {

    public ApiCallback(Context context) {
        super(context);
    }
}
