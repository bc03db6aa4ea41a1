/*
 * Tests of e_life's update popup. Each test stores a version row with versionCode 200 on the stub
 * server and launches MainActivity, whose start shows the popup. The first test also stores a
 * 5000-byte file that downloadUrl points at. It taps update, waits for the installer intent, and
 * checks both the saved APK and the content URI handed over. The second test points downloadUrl at
 * a key that was never stored and checks that the hidden button comes back.
 */
package com.welsavik.libcommon.pop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** A newer published version is offered on e_life's start; "update" downloads its APK and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class UpdateVersionPopTest {

    @Test
    public void newerVersionDownloadedAndInstalled() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        byte[] apk = new byte[5000];
        // Each byte is its index cast to byte, so the pattern repeats every 256 bytes. The saved
        // file is later compared byte for byte.
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        JSONObject file = new JSONObject(true);
        file.put("key", "e_life_v2.apk");
        file.put("contentType", "application/vnd.android.package-archive");
        file.put("bytes", apk);
        StubServer.store().insert("file", file);
        JSONObject version = new JSONObject(true);
        version.put("versionCode", 200);
        version.put("versionName", "2.0.0");
        version.put("updateContent", "Faster checkout");
        version.put("forceUpdate", false);
        // ensureStarted gives the running stub server's base URL, and the key matches the stored
        // file's key.
        version.put("downloadUrl", StubServer.ensureStarted().url() + "/file/show?key=e_life_v2.apk");
        StubServer.store().insert("elife_version", version);

        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.tvVersionName) != null, Duration.ofSeconds(10)));
        // The popup shows versionName with a "V" in front.
        assertEquals("V2.0.0", ((TextView) ELifeLoginTest.find(main, R.id.tvVersionName)).getText().toString());
        assertEquals("Faster checkout", ((TextView) ELifeLoginTest.find(main, R.id.tvUpdateContent)).getText().toString());
        // The popup spans most of the screen (XPopup's centre width), its button with its word.
        TextView update = (TextView) ELifeLoginTest.find(main, R.id.butUpdateApp);
        assertEquals("立即更新", update.getText().toString());
        // "Most of the screen" is checked as a container wider than half the display width in
        // pixels.
        assertTrue(((View) update.getParent()).getWidth() > main.getResources().getDisplayMetrics().widthPixels / 2);
        update.performClick();

        // The installer is asked by an implicit intent, which AppStarter would not follow: wait for it here.
        Intent install = null;
        // The loop keeps its own 10-second wall-clock deadline. Each round moves the main looper
        // on by 100 ms, checks for a started activity and sleeps briefly, so work off the main
        // thread can go on.
        long end = System.currentTimeMillis() + 10_000;
        while (install == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI's authority is the app's ELifeProvider, not a file path.
        assertEquals("com.welsavik.e_life.ELifeProvider", install.getData().getAuthority());
        // The APK is saved in the app's files directory under a name built from versionName.
        File saved = new File(main.getFilesDir(), "e_life_app_2.0.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // Reading through the content resolver gives the full 5000 bytes, so the URI resolves to
        // the saved file.
        assertEquals(apk.length, RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(install.getData()).readAllBytes().length);
    }

    @Test
    public void failedDownloadOffersTheButtonAgain() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject version = new JSONObject(true);
        version.put("versionCode", 200);
        version.put("versionName", "2.0.1");
        version.put("updateContent", "Faster checkout");
        version.put("forceUpdate", false);
        // No file is stored under this key, so the download fails.
        version.put("downloadUrl", StubServer.ensureStarted().url() + "/file/show?key=e_life_missing.apk");
        StubServer.store().insert("elife_version", version);

        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.butUpdateApp) != null, Duration.ofSeconds(10)));
        View update = ELifeLoginTest.find(main, R.id.butUpdateApp);
        update.performClick();
        // The button is hidden as soon as it is clicked, with no wait.
        assertEquals(View.GONE, update.getVisibility());
        // After the failed download the same button view is shown again.
        assertTrue(starter.runUntil(a -> update.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
    }
}
