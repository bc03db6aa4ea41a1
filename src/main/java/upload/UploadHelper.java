package upload;

import android.app.Application;

/**
 * Holds the application for uploads started later.
 */
public class UploadHelper {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
