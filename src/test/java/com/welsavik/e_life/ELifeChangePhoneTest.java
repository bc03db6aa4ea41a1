/*
 * Changes the bound phone number. The test signs in, opens settings, proves the current number on
 * the verification screen with an SMS code, then binds a second number with its own code on the
 * bind screen. Each code is read from the stub store after waiting for it to be issued. The last
 * check reads the account object fetched at the start.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.BindPhoneActivity;
import com.welsavik.e_life.ui.activity.use.ModifyPayPasswordActivity;
import com.welsavik.e_life.ui.activity.use.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Objects;

import start.AppStarter;
import stubserver.StubServer;

/** Settings → phone: the bound phone is checked by SMS, then a new one is bound by its own SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChangePhoneTest {

    @Test
    public void phoneIsChanged() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138093";
        String next = "13800138094";
        MainActivity main = ELifeLoginTest.login(starter, phone);
        JSONObject account = StubServer.store().accountByPhone(phone);
        ELifeLoginTest.find(main, R.id.ivSet).performClick();
        // Waits until settings shows the signed-in phone as bound, which shows the screen has
        // loaded the account.
        assertTrue(starter.runUntil(a -> a instanceof SetActivity
                && phone.equals(((TextView) ELifeLoginTest.find(a, R.id.tvBindPhone)).getText().toString()), Duration.ofSeconds(10)));
        ELifeLoginTest.find(starter.current(), R.id.llBindPhone).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ModifyPayPasswordActivity, Duration.ofSeconds(10)));
        Activity verify = starter.current();
        // The earlier code may be null, hence the Objects.equals comparison in the wait.
        String before = StubServer.store().lastCode(phone);
        ELifeLoginTest.find(verify, R.id.butSendCode).performClick();
        assertTrue(starter.runUntil(a -> !Objects.equals(before, StubServer.store().lastCode(phone)), Duration.ofSeconds(10)));
        ((EditText) ELifeLoginTest.find(verify, R.id.editSmsCode)).setText(StubServer.store().lastCode(phone));
        ELifeLoginTest.find(verify, R.id.butModifyPayPassword).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BindPhoneActivity, Duration.ofSeconds(10)));

        Activity bind = starter.current();
        assertNull(ELifeLoginTest.find(bind, R.id.login_userName)); // e_life's form alone, not the task app's
        ((EditText) ELifeLoginTest.find(bind, R.id.editPhone)).setText(next);
        ELifeLoginTest.find(bind, R.id.butSendBut).performClick();
        // The new number has never had a code, so any non-null last code means one was sent.
        assertTrue(starter.runUntil(a -> StubServer.store().lastCode(next) != null, Duration.ofSeconds(10)));
        ((EditText) ELifeLoginTest.find(bind, R.id.editSmsCode)).setText(StubServer.store().lastCode(next));
        ELifeLoginTest.find(bind, R.id.butModifyBindPhone).performClick();
        // The bind screen finishing is taken as the server accepting the new number.
        assertTrue(starter.runUntil(a -> bind.isFinishing(), Duration.ofSeconds(10)));
        assertEquals(next, account.getString("phone"));
    }
}
