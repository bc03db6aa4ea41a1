/*
 * Provides the login helpers the other e_life tests build on, and tests the SMS login itself.
 * meTab clears stored preferences so the app starts signed out on its Me tab. openLogin taps the
 * Me tab's login header to reach the login screen. login runs the whole flow with the code the
 * StubServer recorded, ticking the agreement box in code so no popup appears. The two tests check
 * a successful sign-in and a refused code that is too short.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welsavik.e_life.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** e_life's Me tab opens the SMS login; a code from the server signs the user in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeLoginTest {

    /**
     * Searches the whole window's view tree from the decor view, not only the content layout.
     * findViewById returns null when no view has the id, and callers rely on that to wait for a
     * view to appear or go.
     */
    public static View find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Opens e_life's main screen, signed out, on its Me tab. */
    static MainActivity meTab(AppStarter starter) {
        // Clearing prefs removes any token left by an earlier login, so the Me tab shows its login
        // header instead of an account.
        SpHelper.Companion.prefs().clear();
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        // Index 3 is the tab whose login header the wait below looks for.
        main.selectTab(3);
        assertTrue(starter.runUntil(a -> find(a, R.id.llMeLogin) != null, Duration.ofSeconds(10)));
        return main;
    }

    /** Clicks the Me tab's login header and waits for the login screen. */
    static Activity openLogin(AppStarter starter, MainActivity main) {
        find(main, R.id.llMeLogin).performClick();
        assertTrue(starter.runUntil(a -> a instanceof LoginActivity, Duration.ofSeconds(10)));
        // Returns the current activity, which the wait has just shown to be the login screen.
        return starter.current();
    }

    /** Logs in from the Me tab with the code the server sent; returns the main screen. */
    public static MainActivity login(AppStarter starter, String phone) {
        MainActivity main = meTab(starter);
        Activity login = openLogin(starter, main);
        ((EditText) find(login, R.id.editPhone)).setText(phone);
        find(login, R.id.butSendBut).performClick();
        assertTrue(starter.runUntil(a -> StubServer.store().lastCode(phone) != null, Duration.ofSeconds(10)));
        ((EditText) find(login, R.id.editSmsCode)).setText(StubServer.store().lastCode(phone));
        ((CheckBox) find(login, R.id.tvLoginAgreement)).setChecked(true);
        find(login, R.id.butSubmitLogin).performClick();
        assertTrue(starter.runUntil(a -> login.isFinishing(), Duration.ofSeconds(10)));
        return main;
    }

    @Test
    public void smsLoginFromMeTabSignsIn() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        login(starter, "13800138001");
        String token = SpHelper.Companion.prefs().getString("token", "");
        assertTrue(!token.isEmpty());
        // The token saved in prefs must map, on the server, to the account for the phone that
        // logged in.
        assertEquals("13800138001", StubServer.store().accountByToken(token).getString("phone"));
    }

    @Test
    public void wrongCodeIsRefused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity login = openLogin(starter, meTab(starter));
        ((EditText) find(login, R.id.editPhone)).setText("13800138002");
        ((EditText) find(login, R.id.editSmsCode)).setText("123");
        ((CheckBox) find(login, R.id.tvLoginAgreement)).setChecked(true);
        find(login, R.id.butSubmitLogin).performClick();
        // Nothing is awaited here: the loop simply runs for half a second so the toast gets
        // posted.
        starter.runUntil(a -> false, Duration.ofMillis(500));
        // The three-digit code draws the toast asking for a four-digit code, and the login screen
        // stays open.
        assertEquals(login.getString(R.string.请输入4位数验证码), ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
    }
}
