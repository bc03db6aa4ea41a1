/*
 * Tests binding an Alipay account from the profile screen for a user who already has a real name.
 * The account row is edited in the server store after login and before the profile opens, so the
 * screens load the real name, the ID number and one used real-name try. The bind screen must show
 * the name locked with 2 tries left, refuse an empty account with a toast, then save the filled
 * account and close.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.UserInfoActivity;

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
 * Binding an Alipay account from the profile screen: an empty account is refused, a filled form is stored on
 * the server and closes the screen. The user has a real name: the screen shows it and the ID number, locked, and the
 * real-name tries left (one of three used).
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    @Test
    public void alipayAccountBoundFromProfile() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700009501", "pw9501");
        // The store's account row: the profile and bind screens read the fields put here, and the
        // binding is read back from it at the end.
        JSONObject me = StubServer.store().accountByPhone("13700009501");
        me.put("realName", "王五");
        me.put("sfz", "110101199003079501");
        me.put("realNameTries", 1);
        Activity info = starter.launch(UserInfoActivity.class);
        // The bound phone showing means the profile has loaded.
        assertTrue(starter.runUntil(a -> "13700009501".equals(((TextView) info.findViewById(R.id.tvSetBindPhone))
                .getText().toString()), Duration.ofSeconds(40)));
        info.findViewById(R.id.llSetBindZFB).performClick();
        // Moves to the screen the tap started.
        assertTrue(starter.followNextActivity());
        Activity auth = starter.current();
        assertTrue(auth instanceof AlipayAuthActivity);
        EditText name = auth.findViewById(R.id.editRealName);
        assertTrue(starter.runUntil(a -> "王五".equals(name.getText().toString()), Duration.ofSeconds(40)));
        assertFalse(name.isEnabled());
        // With 1 of 3 tries used, the tip shows 3 − 1 = 2 left.
        assertTrue(((TextView) auth.findViewById(R.id.tvAliPayTipTwo)).getText().toString().contains("你还有2次认证机会"));

        auth.findViewById(R.id.btnBindAlipay).performClick();
        // The toast is checked right after the tap with no wait, so an empty account is refused
        // before any request.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        ((EditText) auth.findViewById(R.id.editAliPayAccount)).setText("pay9501@example.com");
        auth.findViewById(R.id.btnBindAlipay).performClick();
        assertTrue(starter.runUntil(a -> auth.isFinishing(), Duration.ofSeconds(40)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The stored binding keeps the typed account, and zfbName takes the locked real name.
        assertEquals("pay9501@example.com", me.getString("zfbAccount"));
        assertEquals("王五", me.getString("zfbName"));
    }
}
