/*
 * Drives the withdrawal flow against the stub server for an account whose stored phone is blanked
 * after login. One pay type is enabled in the server settings, the pay-type list is opened from
 * the Me tab, and its single row is tapped until the withdrawal screen shows its bind-phone label.
 * Tapping that button opens BindPhoneActivity, where the new phone, a password and the SMS codes
 * are entered. The test then checks that the signed-in account's own record gained the new phone
 * and is the one found under it.
 */
package com.telsano.xian_job.activity.use.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.BindPhoneActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;
import com.telsano.xian_job.activity.use.WithdrawalActivity;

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
 * The withdrawal screen of an account without a phone asks to bind one: the bind screen it opens refuses a wrong
 * SMS code, binds the phone to the signed-in account with the right one, and the screen then offers the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalBindPhoneTest {

    /**
     * Returns an empty string when the activity has no withdrawal button, so runUntil predicates
     * can poll whatever activity is current without a null check.
     */
    private static String button(Activity screen) {
        Button button = screen.findViewById(R.id.butBalanceWithdrawal);
        return button == null ? "" : button.getText().toString();
    }

    @Test
    public void phoneBoundFromTheWithdrawalScreen() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject types = new JSONObject(true);
        // Only supportZfb is set, which is why the wait below expects the pay-type list to show
        // exactly one child.
        types.put("supportZfb", true);
        StubServer.store().settings.put("payType", types);
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007201");
        JSONObject me = StubServer.store().accountByPhone("13700007201");
        // Editing the stored record directly changes what the stub server reports for this
        // account; the blank phone is what makes the withdrawal screen ask for one to be bound.
        me.put("phone", "");
        me.put("realName", "李四");
        me.put("sfz", "110101199001015678");
        me.put("zfbAccount", "ls@example.com");

        BalanceWithdrawalTypeActivity type = RechargeRecordActivityTest.open(starter, main, R.id.butAccountWithdrawal,
                BalanceWithdrawalTypeActivity.class);
        RecyclerView payTypes = type.findViewById(R.id.rvPayType);
        // The list fills after a server reply, so the click on child 0 must wait until that one
        // row exists.
        assertTrue(starter.runUntil(a -> payTypes.getChildCount() == 1, Duration.ofSeconds(40)));
        payTypes.getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof WithdrawalActivity && "请绑定手机号".equals(button(a)),
                Duration.ofSeconds(40)));
        // Kept as a reference because the bind screen replaces it as current, and its label is
        // checked again after binding.
        WithdrawalActivity screen = (WithdrawalActivity) starter.current();
        screen.findViewById(R.id.butBalanceWithdrawal).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BindPhoneActivity, Duration.ofSeconds(20)));
        Activity bind = starter.current();

        // This phone has no account yet, which the assertion after the code exchange relies on.
        TaskLogin.type(bind, R.id.login_userName, "13700007202");
        TaskLogin.type(bind, R.id.login_passWord, "pass72");
        TaskLogin.wrongCodeThenRight(starter, bind, "13700007202", R.id.bind_phone_passWord, R.id.btn_login);
        // No separate account may exist under the new phone at this point, so the bind cannot have
        // registered a new user.
        assertNull(StubServer.store().accountByPhone("13700007202"));
        bind.findViewById(R.id.btn_login).performClick();
        // Both must hold together: the bind screen finishing alone does not show the withdrawal
        // screen took up the phone, so its label must also have changed to 确认提现.
        assertTrue(starter.runUntil(a -> bind.isFinishing() && "确认提现".equals(button(screen)), Duration.ofSeconds(40)));
        assertEquals("13700007202", me.getString("phone"));
        // The same JSONObject instance is found by the new phone, so the phone went onto the
        // signed-in account and not onto another record.
        assertEquals(me, StubServer.store().accountByPhone("13700007202"));
    }
}
