package start;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.ui.activity.ChoiceAreaActivity;
import com.welsavik.e_life.ui.activity.ChoiceLanguageActivity;
import com.welsavik.e_life.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import app.res3.ViewIds;

/**
 * The start command of e_life (README): runs it from its launcher through the first-run language and area pickers to
 * its main screen under Robolectric and saves a screenshot of each screen it shows in target/screens-elife. The
 * areas listed are those stored on the server replacement. Not a test of its own (CI runs only *Test classes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartELifeApp {

    private static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void start() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-elife"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        starter.launch(SplashActivity.class);
        starter.screenshot("splash");
        if (starter.runUntil(a -> a instanceof ChoiceLanguageActivity, Duration.ofSeconds(15))) {
            starter.screenshot("language");
            view(starter.current(), ViewIds.butChoiceLanguage).performClick();
        }
        if (starter.runUntil(a -> a instanceof ChoiceAreaActivity, Duration.ofSeconds(5))) {
            starter.runUntil(a -> ((RecyclerView) view(a, ViewIds.rvAreaChoice)).getChildCount() > 0, Duration.ofSeconds(5));
            starter.screenshot("area");
            RecyclerView areas = (RecyclerView) view(starter.current(), ViewIds.rvAreaChoice);
            if (areas.getChildCount() > 0) {
                areas.getChildAt(0).performClick();
            }
        }
        starter.runUntil(a -> a instanceof MainActivity, Duration.ofSeconds(10));
        starter.runUntil(a -> false, Duration.ofSeconds(2));
        starter.screenshot(starter.current().getClass().getSimpleName());
    }
}
