package helper;

import android.content.Context;

/**
 * Reads the device's advertising ids (OAID) and hands them to the callback. The vendor id SDK is not
 * part of this build, so the ids come back empty, as on a device without OAID support.
 */
public class AppVersionLaunch {

    public interface Callback {
        void onIdsValid(String ids);
    }

    private final Callback callback;

    public AppVersionLaunch(Callback callback) {
        this.callback = callback;
    }

    public void launch(Context context) {
        if (callback != null) {
            callback.onIdsValid("");
        }
    }
}
