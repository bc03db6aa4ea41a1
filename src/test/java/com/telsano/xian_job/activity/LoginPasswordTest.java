/*
 * Registers an account on the StubServer store and walks from the WeChat login screen to the phone
 * login screen. There it switches to password mode and submits a wrong password, then the right
 * one. The wrong try must leave a refusal toast and no session. The right one must sign in as the
 * stored account's id.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.WXLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.helper.SessionUtils;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** Phone and password login from the login screen: a wrong password is refused, the right one signs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

    /**
     * Sets the text directly on the EditText found by id, without key events. Any TextWatcher on
     * the field still runs.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void wrongPasswordRefusedThenSignedIn() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Granting READ_PHONE_STATE up front means a permission check for it during login passes.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TaskLogin.register("13700007301", "pass73");

        starter.launch(WXLoginActivity.class).findViewById(R.id.tvPhoneLogin).performClick();
        starter.followNextActivity();
        Activity login = starter.current();
        login.findViewById(R.id.tvPasswordLogin).performClick();
        type(login, R.id.login_phone_password, "13700007301");
        // pass37 differs from the registered pass73, so the server refuses the login.
        type(login, R.id.login_passWord, "pass37");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(starter.runUntil(a -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        assertFalse(SessionUtils.isLoggedIn());

        // The same screen is reused for the second try. Only the password changes; the phone field
        // keeps its text.
        type(login, R.id.login_passWord, "pass73");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(starter.runUntil(a -> SessionUtils.isLoggedIn(), Duration.ofSeconds(40)));
        // The session's user id must equal the id the store gave the account, which ties the
        // sign-in to this phone.
        assertEquals(StubServer.store().accountByPhone("13700007301").getLongValue("id"),
                SessionUtils.getUserInfo2().getId());
    }
}
