/*
 * Drives app startup through AppStarter against the stub server. One test goes from the launcher
 * through the agreement popup to the Home tab. Two others store a newer version in the server
 * settings and check that the update is offered and that accepting it downloads the file and hands
 * it to the installer. Those settings are removed in finally so later tests see no update. The
 * last test recreates MainActivity and counts its HomeFragments.
 */
package com.telsano.xian_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.SplashActivity;
import com.telsano.xian_job.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import app.helper.AppSettings;
import start.AppStarter;
import stubserver.StubServer;

/**
 * The task app starts from its launcher, through the agreement popup and the config calls, to its Home tab; with a
 * newer version stored on the server, the Home tab offers the update.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The popup sits in the window's decor view, so it is searched there rather than in the
     * content view.
     */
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
        // The Home index must be the current tab, and its fragment must be attached as well as
        // selected.
        assertEquals(main.getHomeIndex(), main.getCurrentIndex());
        assertTrue(main.getFragments().get(main.getHomeIndex()).isAdded());
    }

    @Test
    public void aNewerStoredVersionIsOfferedOnTheHomeTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject version = new JSONObject(true);
        // One above the installed version code, so the app sees the stored version as newer.
        version.put("sort", AppSettings.getVersionCode(org.robolectric.RuntimeEnvironment.getApplication()) + 1);
        version.put("content", "新版本：任务大厅更快");
        StubServer.store().settings.put("version", version);
        try {
            starter.launch(MainActivity.class);
            assertTrue(starter.runUntil(a -> a.getWindow().getDecorView().findViewById(R.id.tvUpdateContent) != null,
                    Duration.ofSeconds(40)));
            assertEquals("新版本：任务大厅更快", ((TextView) starter.current().getWindow().getDecorView()
                    .findViewById(R.id.tvUpdateContent)).getText().toString());
        } finally {
            StubServer.store().settings.remove("version");
        }
    }

    /** Updating from the offer downloads the APK and hands it to the installer through the task app's file provider. */
    @Test
    public void anAcceptedUpdateIsDownloadedAndInstalled() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        XianJobApplication.isUpdateApp = false;
        // The fake APK is 3000 bytes of a repeating 0–255 pattern, because the cast wraps (i = 256
        // gives 0). Only its length is checked later.
        byte[] apk = new byte[3000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        JSONObject file = new JSONObject(true);
        file.put("key", "xianjz_v2.apk");
        file.put("contentType", "application/vnd.android.package-archive");
        file.put("bytes", apk);
        StubServer.store().insert("file", file);
        JSONObject version = new JSONObject(true);
        version.put("sort", AppSettings.getVersionCode(RuntimeEnvironment.getApplication()) + 1);
        version.put("content", "新版本：任务大厅更快");
        // The download URL points at the stub server's file endpoint, with the key under which the
        // bytes were stored just above.
        version.put("androidDownUrl", StubServer.ensureStarted().url() + "/file/show?key=xianjz_v2.apk");
        StubServer.store().settings.put("version", version);
        try {
            starter.launch(MainActivity.class);
            assertTrue(starter.runUntil(a -> a.getWindow().getDecorView().findViewById(R.id.butUpdateApp) != null,
                    Duration.ofSeconds(40)));
            starter.current().getWindow().getDecorView().findViewById(R.id.butUpdateApp).performClick();
            // The installer is asked by an implicit intent, which AppStarter does not follow: wait for it here.
            Intent install = null;
            long end = System.currentTimeMillis() + 10_000;
            // Each pass runs the main looper for 100 ms and then takes the next started activity.
            // Intents other than ACTION_VIEW are taken off the queue and dropped. The loop gives
            // up after 10 s.
            while (install == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                install = next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
                Thread.sleep(20);
            }
            assertNotNull(install);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installer's content URI must resolve to all 3000 downloaded bytes.
            assertEquals(apk.length, RuntimeEnvironment.getApplication().getContentResolver()
                    .openInputStream(install.getData()).readAllBytes().length);
        } finally {
            StubServer.store().settings.remove("version");
        }
    }

    /** After a rotation the restored Home tab is the only one: no second Home is added over it. */
    @Test
    public void aRecreatedMainScreenHoldsOneHomeTab() {
        // Only the constructor's setup is wanted here, so the instance is not kept.
        new AppStarter(new File("target/screens-test"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate stands in for a rotation. Idling the main looper lets pending fragment
        // transactions finish before the count.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        long homes = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).count();
        assertEquals(1, homes);
    }
}
