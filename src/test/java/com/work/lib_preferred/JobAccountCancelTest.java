/*
 * Signs in through JobSession, opens the me tab and enters AccountCancellationActivity. The delete
 * button is pressed twice: first the confirmation is cancelled, then it is confirmed. After each,
 * the test checks whether the stub server still holds the account for the phone number.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.work.lib_preferred.ui.LoginJobXActivity;
import com.work.lib_preferred.ui.activity.AccountCancellationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** The me tab's account deletion asks first: cancelling keeps the account, confirming deletes it and returns to the login. */
@RunWith(RobolectricTestRunner.class)
public class JobAccountCancelTest {

    @Test
    public void deletionNeedsConfirmation() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002005");
        JobSession.openMe(starter, main);
        view(main, R.id.llMeCancelAccount).performClick();
        assertTrue(starter.runUntil(a -> a instanceof AccountCancellationActivity, Duration.ofSeconds(10)));
        Activity screen = starter.current();
        // Both the screen title and the delete button read 注销账号.
        assertTrue(JobSession.offers(screen, R.id.tv_title, "注销账号"));
        assertTrue(JobSession.offers(screen, R.id.butAccountCancel, "注销账号"));

        view(screen, R.id.butAccountCancel).performClick();
        // The confirmation popup counts as shown once its cancel text appears on the same screen.
        assertTrue(starter.runUntil(a -> JobSession.offers(screen, R.id.tvCancel, "取消"), Duration.ofSeconds(5)));
        view(screen, R.id.tvCancel).performClick();
        // A fixed 2-second run lets any request that followed the cancel finish before the account
        // is checked.
        starter.runUntil(a -> false, Duration.ofSeconds(2));
        assertNotNull(StubServer.store().accountByPhone("13800002005"));

        view(screen, R.id.butAccountCancel).performClick();
        assertTrue(starter.runUntil(a -> JobSession.offers(screen, R.id.tvSure, "确定"), Duration.ofSeconds(5)));
        view(screen, R.id.tvSure).performClick();
        // Confirming must end on the login screen, with a wait of up to 40 seconds.
        assertTrue("back to login", starter.runUntil(a -> a instanceof LoginJobXActivity, Duration.ofSeconds(40)));
        assertNull(StubServer.store().accountByPhone("13800002005"));
    }
}
