/*
 * Blanks the phone of a logged-in account in the stub store, then follows the profile's phone row
 * into BindPhoneActivity. There it binds a new phone, using the verification code the stub
 * recorded. The test then checks that the store finds the same account object under the new phone
 * and that a newly launched profile shows that phone.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.BindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** The profile of an account without a phone opens the bind screen; the phone bound there shows on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoBindPhoneTest {

    @Test
    public void phoneBoundFromProfile() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700007501", "pass75");
        JSONObject me = StubServer.store().accountByPhone("13700007501");
        // The phone is cleared on the stored account object after login and before the profile
        // loads, so the profile receives an account with no phone.
        me.put("phone", "");
        Activity info = starter.launch(UserInfoActivity.class);
        // The bind info decides between the bind and the modify screens.
        assertTrue(starter.runUntil(a -> me.getString("nickName").equals(((TextView) info.findViewById(R.id.tv_nickname))
                .getText().toString()), Duration.ofSeconds(40)));
        // The nickname wait above ensures the bind info has loaded before this tap, so the tap
        // leads to the bind screen.
        info.findViewById(R.id.llSetModifyPhone).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BindPhoneActivity, Duration.ofSeconds(10)));
        Activity bind = starter.current();
        assertNull(bind.findViewById(R.id.editPhone)); // the task app's form alone, not e_life's
        TaskLogin.type(bind, R.id.login_userName, "13700007502");
        TaskLogin.type(bind, R.id.login_passWord, "pass76");
        // The phone and password must be typed before the code is requested; the toast saying the
        // code was sent marks the stub's reply.
        bind.findViewById(R.id.tv_get_code).performClick();
        assertTrue(starter.runUntil(a -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        // lastCode returns the code the stub issued for this phone.
        TaskLogin.type(bind, R.id.bind_phone_passWord, StubServer.store().lastCode("13700007502"));
        bind.findViewById(R.id.btn_login).performClick();
        // The bind screen finishing is the only success signal waited on.
        assertTrue(starter.runUntil(a -> bind.isFinishing(), Duration.ofSeconds(40)));
        // assertEquals against `me` means the new phone now maps to the same account, not a new
        // one.
        assertEquals(me, StubServer.store().accountByPhone("13700007502"));

        // A new instance is launched so the bound phone must be loaded again.
        Activity again = starter.launch(UserInfoActivity.class);
        assertTrue(starter.runUntil(a -> "13700007502".equals(((TextView) again.findViewById(R.id.tvSetBindPhone))
                .getText().toString()), Duration.ofSeconds(40)));
    }
}
