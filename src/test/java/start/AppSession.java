package start;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.SplashActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A program under test: its AppStarter, with the services it starts run as the system would (one instance a
 * class), and for the task app the way from the launcher (agreement, main screen) to a signed-in user.
 */
public final class AppSession {
    public final AppStarter starter = new AppStarter(new File("target/screens-test"));
    private final Map<String, Service> running = new HashMap<>();

    /** Creates each service the program started, once a class, and hands it the start. */
    @SuppressWarnings("unchecked")
    public void runServices() {
        for (Intent next; (next = shadowOf(getApplication()).getNextStartedService()) != null; ) {
            String name = next.getComponent().getClassName();
            Service service = running.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), next).create().get();
                    running.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.onStartCommand(next, 0, 1);
        }
    }

    /** Runs the main looper and the started services until done holds, for up to the given seconds. */
    public boolean until(Predicate<Activity> done, int seconds) {
        return starter.runUntil(a -> {
            runServices();
            return done.test(a);
        }, Duration.ofSeconds(seconds));
    }

    /** Opens the task app's launcher, accepts its agreement, waits for the main screen and logs in (TaskLogin). */
    public Activity startAndLogin(String phone, String password) {
        return startAndLogin(new Intent(getApplication(), SplashActivity.class), phone, password);
    }

    /** The same, the launcher opened with the given intent (e.g. a push payload). */
    public Activity startAndLogin(Intent launcher, String phone, String password) {
        starter.launch(launcher);
        if (!until(a -> a.getWindow().getDecorView().findViewById(R.id.tvAgree) != null, 10)) {
            throw new IllegalStateException("no agreement popup");
        }
        starter.current().getWindow().getDecorView().findViewById(R.id.tvAgree).performClick();
        if (!until(a -> a instanceof MainActivity, 30)) {
            throw new IllegalStateException("main screen not reached");
        }
        return TaskLogin.login(starter, phone, password);
    }
}
