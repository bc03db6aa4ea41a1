/*
 * Registers an account with one password, goes from the login screen to the reset screen, requests
 * an SMS code and reads it back from the store. It then tries a 4-character password before a
 * 7-character one. The stored password and a fresh login prove that the reset took effect.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.TaskLogin.type;

import android.app.Activity;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.LoginActivity;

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
 * Finding a password from the login screen: a too short password is refused, a new one is stored with the SMS code,
 * and the account then logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Test
    public void resetThenLoginWithNewPassword() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13700005555", "oldpw1");
        starter.launch(LoginActivity.class).findViewById(R.id.tvForgetPassword).performClick();
        starter.followNextActivity();
        Activity forget = starter.current();
        assertTrue(forget instanceof ForgetPasswordActivity);
        // The label texts are checked before use, so a changed layout fails here rather than at a
        // later step.
        assertEquals("获取验证码", ((TextView) forget.findViewById(R.id.tv_get_code)).getText().toString());
        assertEquals("确定", ((TextView) forget.findViewById(R.id.btn_forget)).getText().toString());
        type(forget, R.id.forget_phone, "13700005555");
        forget.findViewById(R.id.tv_get_code).performClick();
        // The code is readable only after the server has handled the request, so the test waits
        // for it to appear in the store before typing it.
        assertTrue(starter.runUntil(a -> StubServer.store().lastCode("13700005555") != null, Duration.ofSeconds(40)));
        type(forget, R.id.forget_sms, StubServer.store().lastCode("13700005555"));
        // Four characters is below the 6 to 12 range, so the refusal toast is read right after the
        // tap, with no wait.
        type(forget, R.id.forget_passWord, "new1");
        forget.findViewById(R.id.btn_forget).performClick();
        assertEquals("请输入6-12位密码", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.forget_passWord, "newpw22");
        forget.findViewById(R.id.btn_forget).performClick();
        // The screen finishing is the test's sign that the reset was accepted; the store is
        // checked right after.
        assertTrue(starter.runUntil(a -> forget.isFinishing(), Duration.ofSeconds(40)));
        assertEquals("newpw22", StubServer.store().accountByPhone("13700005555").getString("pwd"));

        TaskLogin.login(starter, "13700005555", "newpw22");
        assertTrue(SessionUtils.isLoggedIn());
    }
}
