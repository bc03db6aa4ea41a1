package start;

import android.app.Activity;
import android.view.View;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start command of the task app (README): runs it from its launcher to its main screen under Robolectric and saves
 * a screenshot of each screen it shows in target/screens. Not a test of its own (CI runs only *Test classes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTaskApp {

    private static View agreeButton(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(R.id.tvAgree);
    }

    @Test
    public void start() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens"));
        starter.launch(SplashActivity.class);
        starter.screenshot("splash");
        if (starter.runUntil(a -> agreeButton(a) != null, Duration.ofSeconds(10))) {
            starter.screenshot("agreement");
            agreeButton(starter.current()).performClick();
        }
        starter.runUntil(a -> a instanceof MainActivity, Duration.ofSeconds(30));
        starter.runUntil(a -> false, Duration.ofSeconds(2));
        starter.screenshot(starter.current().getClass().getSimpleName());
    }
}
