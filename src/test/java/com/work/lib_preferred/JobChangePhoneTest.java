/*
 * Signs a user in, goes from the me tab's head image to the base-info screen and on to the
 * change-phone screen, then binds a new number. It checks the missing-code toast, requests a code,
 * reads that code back from the stub store's lastCode for the new number, and submits. The store's
 * accountByPhone then confirms that an account answers to the new number.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.type;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.work.lib_preferred.ui.activity.ChangeJobXianPhoneActivity;
import com.work.lib_preferred.ui.activity.UseBaseInfoXianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** From the base-info screen the bound phone is changed with an SMS code sent to the new number. */
@RunWith(RobolectricTestRunner.class)
public class JobChangePhoneTest {

    @Test
    public void phoneRebound() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002008");
        JobSession.openMe(starter, main);
        view(main, R.id.ivHead).performClick();
        // Waits for the base-info screen and for its bound-phone text to hold the signed-in
        // number, since that text may be set after the screen opens.
        assertTrue(starter.runUntil(a -> a instanceof UseBaseInfoXianActivity
                && "13800002008".equals(((TextView) view(a, R.id.tvBindPhone)).getText().toString()), Duration.ofSeconds(40)));
        assertTrue(JobSession.offers(starter.current(), R.id.llChangePhone, "手机号"));
        view(starter.current(), R.id.llChangePhone).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ChangeJobXianPhoneActivity, Duration.ofSeconds(10)));
        Activity screen = starter.current();
        // The change screen shows the current number as its tip.
        assertEquals("13800002008", ((TextView) view(screen, R.id.tvTipChangePhone)).getText().toString());

        type(screen, R.id.editPhone, "13900002008");
        view(screen, R.id.butBindPhone).performClick();
        // Pressing bind with a new number but no code fails on the code check.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        view(screen, R.id.tvSmsCode).performClick();
        // The code is taken from the stub server rather than from any SMS; lastCode stays null
        // until the request for this number reaches it.
        assertTrue("code sent", starter.runUntil(a -> StubServer.store().lastCode("13900002008") != null, Duration.ofSeconds(40)));
        type(screen, R.id.editSmsCode, StubServer.store().lastCode("13900002008"));
        view(screen, R.id.butBindPhone).performClick();
        // The screen finishing marks the rebind as done.
        assertTrue("rebound", starter.runUntil(a -> screen.isFinishing(), Duration.ofSeconds(40)));
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(StubServer.store().accountByPhone("13900002008"));
    }
}
