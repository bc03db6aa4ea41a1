/*
 * Covers the settings screen opened from the Me tab. The first test checks the visible labels,
 * clears the cache, and runs the version check twice against rows added to the stub's
 * elife_version table: first not newer, then newer. The second test builds a settings activity
 * directly while logged out and resumes it after login, checking the logout button's visibility
 * each time. Both version checks depend on waiting out the button's tap guard between clicks.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** Settings (the Me tab's worded 设置 button): the app's version shows; the cache is cleared; the version check says up to date, then offers a newer published version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeSettingsTest {

    /**
     * Adds one published-version row; the update text is fixed, since only the code and name
     * matter here.
     */
    static void version(int code, String name) {
        JSONObject row = new JSONObject(true);
        row.put("versionCode", code);
        row.put("versionName", name);
        row.put("updateContent", "修复问题");
        StubServer.store().insert("elife_version", row);
    }

    @Test
    public void cacheAndVersionCheck() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.meTab(starter);
        // The icon's parent is the settings button, and its only shown text must be the one word.
        assertEquals(List.of("设置"), ELifeShops.shownTexts((View) ELifeLoginTest.find(main, R.id.ivSet).getParent()));
        ELifeLoginTest.find(main, R.id.ivSet).performClick();
        assertTrue(starter.runUntil(a -> a instanceof SetActivity, Duration.ofSeconds(10)));
        Activity set = starter.current();
        assertNull(ELifeLoginTest.find(set, R.id.llSetModifyPassword)); // e_life's settings alone, not the task app's
        // The screen shows the app's own version name.
        assertEquals("1.0.0", ((TextView) ELifeLoginTest.find(set, R.id.tvVersion)).getText().toString());
        ELifeLoginTest.find(set, R.id.tvCleanCash).performClick();
        // The toast is read right after the click with no wait, so clearing runs and reports
        // within the click.
        assertEquals("已清空！", ShadowToast.getTextOfLatestToast());

        // Code 0 is not newer than the installed build, so the check must answer that the app is
        // up to date.
        version(0, "1.0.0");
        ELifeLoginTest.find(set, R.id.llAppVersionCheck).performClick();
        assertTrue(starter.runUntil(a -> set.getString(R.string.当前已是最新版本).equals(ShadowToast.getTextOfLatestToast()),
                Duration.ofSeconds(10)));
        starter.runUntil(a -> false, Duration.ofMillis(1500)); // the button's debounce
        // Code 2 is newer, so the check must open the update dialog instead of a toast.
        version(2, "1.2.0");
        ELifeLoginTest.find(set, R.id.llAppVersionCheck).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(set, R.id.tvVersionName) != null, Duration.ofSeconds(10)));
        // The dialog shows the published name with a "V" prefix.
        assertEquals("V1.2.0", ((TextView) ELifeLoginTest.find(set, R.id.tvVersionName)).getText().toString());
    }

    /** Settings opened while logged out hide the logout button; back on it after signing in, it shows. */
    @Test
    public void logoutButtonShowsAfterSigningIn() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Built straight through Robolectric before any login, so the screen starts in the
        // logged-out state.
        ActivityController<SetActivity> settings = Robolectric.buildActivity(SetActivity.class).setup();
        assertEquals(View.GONE, ELifeLoginTest.find(settings.get(), R.id.butQuitLogin).getVisibility());
        ELifeLoginTest.login(starter, "13800138326");
        // Pausing and resuming the same instance shows that the login state is read again on
        // resume, not only at creation.
        settings.pause().resume();
        assertEquals(View.VISIBLE, ELifeLoginTest.find(settings.get(), R.id.butQuitLogin).getVisibility());
    }
}
