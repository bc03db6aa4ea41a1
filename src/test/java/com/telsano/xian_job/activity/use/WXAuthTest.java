/*
 * Runs a phone password login with the server's bind-WeChat requirement switched on. The test
 * checks that the app stops at WXAuthActivity without a session. A WeChat reply whose openid
 * already belongs to another account is then refused with a toast. A reply with a free openid
 * binds it to the phone account and signs that account in.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.helper.SessionUtils;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Where the server asks every account to bind WeChat, a phone login of an account without it is sent on to bind
 * WeChat (loginStatus -1): a WeChat account bound to someone else is refused, another one is bound and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class WXAuthTest {

    @Test
    public void phoneLoginBindsWeChatFirst() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The phone-state permission is granted up front, so the login flow does not stop to ask
        // for it.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WeChatLoginTest.installWeChat();
        TaskLogin.register("13700007101", "pass71");
        // A second account already holds openid_wx7102. The WeChat code wx7102 is expected to
        // resolve to that openid, which makes the first bind attempt collide.
        JSONObject other = new JSONObject(true);
        other.put("id", StubServer.store().nextId("user"));
        other.put("phone", "13700007102");
        other.put("openid", "openid_wx7102");
        StubServer.store().addAccount(other);
        // The try block holds everything after this flag is set, so that the finally can remove
        // it.
        StubServer.store().settings.put("bindWxRequired", true);
        try {
            // The WeChat login screen's phone-login link leads to the phone login screen, where
            // the password mode is chosen before typing.
            starter.launch(WXLoginActivity.class).findViewById(R.id.tvPhoneLogin).performClick();
            starter.followNextActivity();
            Activity login = starter.current();
            login.findViewById(R.id.tvPasswordLogin).performClick();
            ((TextView) login.findViewById(R.id.login_phone_password)).setText("13700007101");
            ((TextView) login.findViewById(R.id.login_passWord)).setText("pass71");
            login.findViewById(R.id.btn_login).performClick();
            assertTrue(starter.runUntil(a -> a instanceof WXAuthActivity, Duration.ofSeconds(40)));
            // Reaching WXAuthActivity must not create a session, because the login is held until
            // WeChat is bound.
            assertFalse(SessionUtils.isLoggedIn());
            Activity auth = starter.current();

            WeChatLoginTest.weChatLogin(starter, auth, "wx7102");
            assertTrue(starter.runUntil(a -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()),
                    Duration.ofSeconds(40)));
            // The refusal must leave the user still signed out.
            assertFalse(SessionUtils.isLoggedIn());

            // The same auth screen is reused, and code wx7101 is expected to give openid_wx7101,
            // which no account holds yet.
            WeChatLoginTest.weChatLogin(starter, auth, "wx7101");
            assertTrue(starter.runUntil(a -> SessionUtils.isLoggedIn(), Duration.ofSeconds(40)));
            JSONObject me = StubServer.store().accountByPhone("13700007101");
            assertEquals("openid_wx7101", me.getString("openid"));
            assertEquals(me.getLongValue("id"), SessionUtils.getUserInfo2().getId());
        } finally {
            // The flag is removed even when an assertion fails, so it is not left set in the store
            // after this test.
            StubServer.store().settings.remove("bindWxRequired");
        }
    }
}
