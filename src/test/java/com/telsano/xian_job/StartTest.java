package com.telsano.xian_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/** The task app starts from its launcher, through the agreement popup and the config calls, to its Home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static View agreeButton(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(R.id.tvAgree);
    }

    @Test
    public void launcherReachesMainActivityHomeTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        starter.launch(SplashActivity.class);
        assertTrue("agreement popup", starter.runUntil(a -> agreeButton(a) != null, Duration.ofSeconds(10)));
        agreeButton(starter.current()).performClick();
        assertTrue("main screen", starter.runUntil(a -> a instanceof MainActivity, Duration.ofSeconds(30)));
        MainActivity main = (MainActivity) starter.current();
        assertEquals(main.getHomeIndex(), main.getCurrentIndex());
        assertTrue(main.getFragments().get(main.getHomeIndex()).isAdded());
    }
}
