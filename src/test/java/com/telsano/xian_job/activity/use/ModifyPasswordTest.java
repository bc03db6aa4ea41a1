/*
 * Logs in, opens the password screen from settings and types the old password plus two different
 * new ones. It then corrects the confirmation and checks the stored password.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.TaskLogin.type;

import android.app.Activity;

import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Changing the password from the settings: two different new passwords are refused, then the new one is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    @Test
    public void changePasswordFromSettings() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700006666", "oldpw1");
        starter.launch(SetActivity.class).findViewById(R.id.llSetModifyPassword).performClick();
        starter.followNextActivity();
        Activity modify = starter.current();
        assertTrue(modify instanceof ModifyPasswordActivity);
        type(modify, R.id.modify_old_password, "oldpw1");
        type(modify, R.id.modify_new_password, "newpw2");
        type(modify, R.id.modify_sure_passWord, "newpw3");
        modify.findViewById(R.id.btModifyPassword).performClick();
        // The mismatch is caught on the tap itself, so the toast is read at once with no wait.
        assertEquals("两次新密码不一致", ShadowToast.getTextOfLatestToast());

        // Only the confirmation field is retyped; the old and new password fields keep their text
        // from the first try.
        type(modify, R.id.modify_sure_passWord, "newpw2");
        modify.findViewById(R.id.btModifyPassword).performClick();
        // The screen finishing marks success, and the store's pwd field is then expected to hold
        // the new password.
        assertTrue(starter.runUntil(a -> modify.isFinishing(), Duration.ofSeconds(40)));
        assertEquals("newpw2", StubServer.store().accountByPhone("13700006666").getString("pwd"));
    }
}
