package home;

import android.content.Context;

/**
 * Holds the screen context it is made with.
 */
public class ContextHelper {
    private final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
