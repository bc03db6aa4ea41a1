/*
 * Runs the task app from its splash screen to the job module with the stub server's goodSelect
 * switch turned on. It first registers an account, then drives LoginJobXActivity through an
 * empty-phone check, the agreement tick, an SMS code and login. A second splash launch must then
 * open NotBusyPreferredMainActivity. Every wait goes through AppStarter.runUntil, which runs the
 * main looper and follows each activity the app starts. The switch is removed after the test so it
 * does not stay in the store.
 */
package com.work.lib_preferred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.SplashActivity;
import com.work.lib_preferred.ui.LoginJobXActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** With the server's goodSelect switch on, the task app's splash opens the job module's SMS login; once signed in, the next start opens its main screen. */
@RunWith(RobolectricTestRunner.class)
public class JobStartTest {

    @After
    public void switchOff() {
        // JUnit runs @After whether the test passes or fails, so goodSelect is removed even when
        // an assertion above stops the test midway.
        StubServer.store().secConfig.remove("goodSelect");
    }

    /**
     * findViewById returns null while the id is not yet in the window, and the runUntil conditions
     * below read that null as "not shown yet".
     */
    static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void splashOpensJobLoginAndSmsLoginReachesJobMain() {
        // Building the starter also starts the stub server, which the account put into the store
        // below needs.
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Set before the splash launches, so the splash routes to the job module's login instead
        // of the task app's main screen.
        StubServer.store().secConfig.put("goodSelect", true);
        JSONObject account = new JSONObject(true);
        account.put("id", StubServer.store().nextId("user"));
        account.put("phone", "13800001111");
        account.put("pwd", "secret1");
        // The phone must already be stored as an account, or the server has no one to send a code
        // to.
        StubServer.store().addAccount(account);

        starter.launch(SplashActivity.class);
        // A first start shows the agreement popup, and nothing moves on until tvAgree is tapped.
        assertTrue("agreement popup", starter.runUntil(a -> view(a, R.id.tvAgree) != null, Duration.ofSeconds(10)));
        view(starter.current(), R.id.tvAgree).performClick();
        assertTrue("job login", starter.runUntil(a -> a instanceof LoginJobXActivity, Duration.ofSeconds(30)));
        Activity login = starter.current();

        view(login, R.id.tvSmsCodeStatus).performClick();
        // With the phone box still empty, the code button only shows this toast asking for a phone
        // number and sends nothing.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) view(login, R.id.editPhone)).setText("13800001111");
        // The agreement line shows its tick box, unticked, before the first tap.
        assertNotNull("tick box", ((TextView) view(login, R.id.tvLoginProtocol)).getCompoundDrawablesRelative()[0]);
        // The agreement is ticked before the code is asked for, the same order JobSession.signIn
        // uses.
        view(login, R.id.tvLoginProtocol).performClick();
        view(login, R.id.tvSmsCodeStatus).performClick();
        // The wait is on the code the stub server recorded for this phone, not on the screen, and
        // that code is then typed as the password.
        assertTrue("code sent", starter.runUntil(a -> StubServer.store().lastCode("13800001111") != null, Duration.ofSeconds(10)));
        ((EditText) view(login, R.id.editPassword)).setText(StubServer.store().lastCode("13800001111"));
        view(login, R.id.butLogin).performClick();
        // Sign-in counts as done once a non-empty token is saved, because the "" default makes a
        // missing token read as empty.
        assertTrue("signed in", starter.runUntil(a -> !SPUtils.getInstance().getString("token", "").isEmpty(), Duration.ofSeconds(10)));
        assertNotNull(StubServer.store().accountByToken(SPUtils.getInstance().getString("token")));

        // The next start finds the account and opens the job module's main screen.
        starter.launch(SplashActivity.class);
        // The second launch builds a fresh SplashActivity, which finds the saved token and goes
        // straight to the job module's main screen.
        assertTrue("job main", starter.runUntil(a -> a instanceof NotBusyPreferredMainActivity, Duration.ofSeconds(30)));
    }
}
