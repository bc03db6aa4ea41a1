/*
 * Logs in and waits for the profile screen to show the current phone, then opens the phone change
 * screen and types a new number. A shared helper tries a wrong SMS code and then enters the right
 * one. The account id is compared before and after to prove that the same account moved.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static start.TaskLogin.type;

import android.app.Activity;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** Changing the phone from the profile screen: a wrong SMS code is refused, the right one moves the account to the new phone. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest {

    @Test
    public void wrongCodeRefusedThenPhoneChanged() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700005701", "pass71");
        long me = StubServer.store().accountByPhone("13700005701").getLongValue("id");
        Activity info = starter.launch(UserInfoActivity.class);
        // Waiting for the bound phone makes sure the profile has loaded before the change entry is
        // tapped.
        assertTrue(starter.runUntil(a -> "13700005701".equals(((TextView) info.findViewById(R.id.tvSetBindPhone))
                .getText().toString()), Duration.ofSeconds(40)));
        info.findViewById(R.id.llSetModifyPhone).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ModifyPhoneActivity, Duration.ofSeconds(10)));
        Activity modify = starter.current();

        assertEquals("请输入手机号码", ((TextView) modify.findViewById(R.id.editModifyPhone)).getHint().toString());
        type(modify, R.id.editModifyPhone, "13700005702");
        TaskLogin.wrongCodeThenRight(starter, modify, "13700005702", R.id.editModifySms, R.id.butModify);
        // After the wrong code, the new phone must not own an account yet.
        assertNull(StubServer.store().accountByPhone("13700005702"));
        modify.findViewById(R.id.butModify).performClick();
        assertTrue(starter.runUntil(a -> modify.isFinishing(), Duration.ofSeconds(40)));
        assertEquals(me, StubServer.store().accountByPhone("13700005702").getLongValue("id"));
        // The old phone no longer finds an account, so the record moved rather than being copied.
        assertNull(StubServer.store().accountByPhone("13700005701"));
    }
}
