/*
 * Creates an account with a phone and no password, then reaches the login screen through the
 * WeChat screen's phone button. On that screen it checks that the WeChat button leads back to
 * WeChat login, then logs in by SMS. TaskLogin.wrongCodeThenRight drives the code step. The final
 * login click must land on SetPasswordActivity with a session, and saving a password there must
 * show up on the stored account.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.TaskLogin.type;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.SetActivityTest;
import com.telsano.xian_job.activity.use.SetPasswordActivity;
import com.telsano.xian_job.activity.use.WXLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.helper.SessionUtils;
import start.AppStarter;
import start.ELifeShops;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * SMS login from the login screen (reached by the WeChat screen's 手机号登录): a wrong code is refused; the right one logs in, and an account
 * without a password is sent on to set one.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsTest {

    @Test
    public void smsLoginThenFirstPassword() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // No pwd is put on the account, so it counts as one without a password when the SMS login
        // succeeds.
        JSONObject account = new JSONObject();
        account.put("id", StubServer.store().nextId("user"));
        account.put("phone", "13700004444");
        StubServer.store().addAccount(account);

        TextView phoneLogin = starter.launch(WXLoginActivity.class).findViewById(R.id.tvPhoneLogin);
        // isShown together with a non-zero height checks that a user could actually see the
        // button, not merely that the view exists in the layout.
        assertTrue(phoneLogin.isShown() && phoneLogin.getHeight() > 0 && "手机号登录".equals(phoneLogin.getText().toString()));
        phoneLogin.performClick();
        starter.followNextActivity();
        LoginActivity login = (LoginActivity) starter.current();
        // The task app's own form alone (not e_life's); a finger on the WeChat button's word opens WeChat login.
        assertNull(login.findViewById(R.id.llTenantLogin));
        View weChat = login.findViewById(R.id.ivWxLogin);
        // Reading the shown texts of the icon's parent checks that the label beside the icon is
        // the single word 微信登录.
        assertEquals(List.of("微信登录"), ELifeShops.shownTexts((View) weChat.getParent()));
        SetActivityTest.tap(login, weChat);
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the click the touch posts
        // Robolectric records the started intent instead of launching it, so
        // getNextStartedActivity shows that WXLoginActivity was requested.
        assertEquals(WXLoginActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tvSmsLogin).performClick();
        type(login, R.id.login_userName, "13700004444");
        // The helper leaves the session signed out, as the check below confirms. The next click of
        // btn_login is the one that logs in.
        TaskLogin.wrongCodeThenRight(starter, login, "13700004444", R.id.login_sms, R.id.btn_login);
        assertFalse(SessionUtils.isLoggedIn());
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(starter.runUntil(a -> a instanceof SetPasswordActivity, Duration.ofSeconds(40)));
        assertTrue(SessionUtils.isLoggedIn());
        Activity set = starter.current();
        // The password and its repeat are typed identically.
        type(set, R.id.set_login_password, "pass66");
        type(set, R.id.set_re_login_passWord, "pass66");
        assertEquals("确定", ((TextView) set.findViewById(R.id.btn_setPassword)).getText().toString());
        set.findViewById(R.id.btn_setPassword).performClick();
        // The save is checked on the account object itself: its pwd must become pass66, and
        // lastLoginDate must be set.
        assertTrue(starter.runUntil(a -> "pass66".equals(account.getString("pwd")), Duration.ofSeconds(40)));
        assertNotNull(account.getString("lastLoginDate"));
    }
}
