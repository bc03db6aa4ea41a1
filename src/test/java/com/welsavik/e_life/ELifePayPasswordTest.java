/*
 * Drives the pay-password flows end to end against the stub server. A new account starts with no
 * pay password: from settings it is set after an SMS code check, entered twice, and then read back
 * from the stub's account row. After that, changing it first asks for the old password, and a
 * wrong one is refused with a toast. The second test takes the "forgot" link on the old-password
 * step and reaches the change screen after the SMS check. The static helpers are shared with other
 * tests, and each expects the screen named in its comment to be current.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calleno.base.widget.NavigationBarView;
import com.welsavik.e_life.ui.activity.use.EditPasswordActivity;
import com.welsavik.e_life.ui.activity.use.ModifyPayPasswordActivity;
import com.welsavik.e_life.ui.activity.use.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Objects;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** Settings → pay password: set after an SMS check; changing it later refuses a wrong old password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifePayPasswordTest {

    /**
     * Reads the settings screen's pay-password status label; settings() polls this until it
     * matches the expected string resource, because the label is filled in only after a server
     * reply.
     */
    static String status(Activity set) {
        return ((TextView) ELifeLoginTest.find(set, R.id.setPayPasswordStatus)).getText().toString();
    }

    /**
     * Sets all six digits in one setText call. The tests never press a confirm button after this,
     * because they rely on the pad moving on by itself once the digits are entered.
     */
    static void digits(Activity pad, String six) {
        ((EditText) ELifeLoginTest.find(pad, R.id.editPassText)).setText(six);
    }

    /** Opens the settings from the Me tab once the server has said whether a pay password is set. */
    static Activity settings(AppStarter starter, MainActivity main, int statusText) {
        // The settings icon sits on the Me tab, so the caller must already show that tab.
        ELifeLoginTest.find(main, R.id.ivSet).performClick();
        // Waiting for a SetActivity that is not finishing and whose status equals the wanted text
        // keeps the helper from returning a half-loaded screen.
        assertTrue(starter.runUntil(a -> a instanceof SetActivity && !a.isFinishing()
                && a.getString(statusText).equals(status(a)), Duration.ofSeconds(10)));
        return starter.current();
    }

    /** On ModifyPayPasswordActivity: asks for the SMS code, enters it and goes on. */
    static void verifyBySms(AppStarter starter, String phone) {
        Activity verify = starter.current();
        // The code request is asynchronous, so the stub store's last code for this phone is polled
        // until it appears, and only then typed in.
        ELifeLoginTest.find(verify, R.id.butSendCode).performClick();
        assertTrue(starter.runUntil(a -> StubServer.store().lastCode(phone) != null, Duration.ofSeconds(10)));
        ((EditText) ELifeLoginTest.find(verify, R.id.editSmsCode)).setText(StubServer.store().lastCode(phone));
        // Submits the code; the caller waits for whatever screen comes next.
        ELifeLoginTest.find(verify, R.id.butModifyPayPassword).performClick();
    }

    @Test
    public void wrongOldPayPasswordIsRefused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138061";
        MainActivity main = ELifeLoginTest.login(starter, phone);
        // The test later polls this object for the new password, so it relies on the store handing
        // back the row it updates.
        JSONObject account = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", ""));
        // A fresh account has no pay password yet, so the status must show the not-set text.
        Activity set = settings(starter, main, R.string.未设置);

        ELifeLoginTest.find(set, R.id.llPayPassword).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ModifyPayPasswordActivity, Duration.ofSeconds(10)));
        verifyBySms(starter, phone);
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity, Duration.ofSeconds(10)));
        // The first entry is kept so the confirmation step, which is a second
        // EditPasswordActivity, can be told apart from it by identity.
        Activity first = starter.current();
        digits(first, "123456");
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity && a != first, Duration.ofSeconds(10)));
        digits(starter.current(), "123456");
        // Entering the same six digits twice is what stores them; here the server-side row is
        // checked, not the screen.
        assertTrue(starter.runUntil(a -> "123456".equals(account.getString("payPassword")), Duration.ofSeconds(10)));

        // Setting it closes every screen; opened again, the settings offer a change, which asks
        // for the old password first.
        MainActivity reopened = (MainActivity) starter.launch(MainActivity.class);
        // Index 3 is the tab holding the settings icon; the wait below makes sure its view exists
        // before settings() clicks it.
        reopened.selectTab(3);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(reopened, R.id.ivSet) != null, Duration.ofSeconds(10)));
        // With a password set, the status switches to the change text, and the same row now opens
        // the old-password step instead of the SMS check.
        Activity again = settings(starter, reopened, R.string.修改);
        ELifeLoginTest.find(again, R.id.llPayPassword).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity && !a.isFinishing(), Duration.ofSeconds(10)));
        Activity old = starter.current();
        digits(old, "654321");
        // The predicate is never true, so this only runs the app for 1.5 s, long enough for the
        // check request to answer and its toast to appear.
        starter.runUntil(a -> false, Duration.ofMillis(1500));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A refused password leaves the same screen in front, with no new activity started.
        assertTrue(starter.current() == old);
        digits(old, "123456");
        // The correct old password leads on to a new EditPasswordActivity for the new one.
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity && a != old, Duration.ofSeconds(10)));
    }

    @Test
    public void forgottenPayPasswordIsChangedAfterSmsCheck() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138062";
        MainActivity main = ELifeLoginTest.login(starter, phone);
        // Seeds a pay password straight into the stub's account row, so settings open on the
        // change path without running the set flow first.
        StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", "")).put("payPassword", "123456");
        Activity set = settings(starter, main, R.string.修改);
        ELifeLoginTest.find(set, R.id.llPayPassword).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity && !a.isFinishing(), Duration.ofSeconds(10)));
        Activity old = starter.current();
        // The old-password step's "forgot" link verifies by SMS (type 3) before the new password.
        ELifeLoginTest.find(old, R.id.tvForgetPayPassword).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ModifyPayPasswordActivity, Duration.ofSeconds(10)));
        verifyBySms(starter, phone);
        // After the SMS check, the new-password entry is a fresh screen, not the old-password one.
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity && a != old, Duration.ofSeconds(10)));
        // The nav bar title shows that this screen is the change step.
        assertEquals("修改支付密码", ((NavigationBarView) ELifeLoginTest.find(starter.current(), R.id.nav)).getTitle());
    }
}
