package manager;

import android.app.Application;

/**
 * Holds the task app's application once it has started.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private Application application;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
