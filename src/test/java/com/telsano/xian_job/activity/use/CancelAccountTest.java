/*
 * Logs in, opens settings, follows the cancel-account entry and confirms. It then checks every
 * effect: the login screen comes up, the session is cleared, the settings screen is finishing and
 * the store no longer finds the account by its phone.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.helper.SessionUtils;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Cancelling the account from the settings: the server drops it, the user is signed out, the settings close and the
 * login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    @Test
    public void cancelAccountFromSettings() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700008888", "pass88");
        Activity set = starter.launch(SetActivity.class);
        set.findViewById(R.id.llSetCancelAccount).performClick();
        // The tap starts the cancel screen; following the next activity makes it current so its
        // button can be pressed.
        starter.followNextActivity();
        Activity cancel = starter.current();
        assertTrue(cancel instanceof CancelAccountActivity);
        cancel.findViewById(R.id.butCancelAccount).performClick();
        assertTrue(starter.runUntil(a -> a instanceof WXLoginActivity, Duration.ofSeconds(40)));
        assertFalse(SessionUtils.isLoggedIn());
        // set was captured at launch, so this checks that the settings screen itself closed, not
        // just that another screen lies on top of it.
        assertTrue(set.isFinishing());
        assertNull(StubServer.store().accountByPhone("13700008888"));
    }
}
