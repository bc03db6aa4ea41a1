/*
 * Opens withdrawal while the user has an Alipay account but no real name, which leads to the
 * payout settings screen. The test then tries three binds on that screen. An empty account is
 * refused before any server check. A 17-digit ID number is refused without using a real-name try.
 * A full bind sets the account, name and real name. Choosing Alipay again afterwards goes straight
 * to the withdrawal screen.
 */
package com.telsano.xian_job.activity.use.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;
import com.telsano.xian_job.activity.use.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * Withdrawing before the payout account is bound and real-named opens "提现设置", the account kept so far filled in:
 * binding without an account or with a malformed ID number is refused (no real-name try used), with account, name and
 * ID number the Alipay account is bound and the name verified, so choosing Alipay again opens the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawalSetActivityTest {

    @Test
    public void bindAlipayBeforeWithdrawing() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Only supportZfb is offered, so the pay-type list is expected to hold exactly one row.
        JSONObject types = new JSONObject(true);
        types.put("supportZfb", true);
        StubServer.store().settings.put("payType", types);
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009161");
        // The account is set after login and before the pay-type screen opens, and is expected to
        // show up prefilled.
        StubServer.store().accountByPhone("13700009161").put("zfbAccount", "old@example.com");
        BalanceWithdrawalTypeActivity type = RechargeRecordActivityTest.open(starter, main, R.id.butAccountWithdrawal,
                BalanceWithdrawalTypeActivity.class);
        RecyclerView payTypes = type.findViewById(R.id.rvPayType);
        assertTrue(starter.runUntil(a -> payTypes.getChildCount() == 1, Duration.ofSeconds(40)));
        payTypes.getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BalanceWithdrawalSetActivity, Duration.ofSeconds(40)));
        BalanceWithdrawalSetActivity set = (BalanceWithdrawalSetActivity) starter.current();

        EditText account = set.findViewById(R.id.editWithdrawalAccount);
        assertEquals("old@example.com", account.getText().toString());
        // The prefilled account is cleared, so this attempt has a name and a valid ID number but
        // no account.
        account.setText("");
        ((EditText) set.findViewById(R.id.editWithdrawalRealName)).setText("李四");
        ((EditText) set.findViewById(R.id.editWithdrawalSfz)).setText("110101199002021234");
        set.findViewById(R.id.butWithdrawalBind).performClick();
        // The toast is read with no wait, which means the empty account is rejected at once on the
        // client.
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        ((EditText) set.findViewById(R.id.editWithdrawalAccount)).setText("ls@example.com");
        ((EditText) set.findViewById(R.id.editWithdrawalSfz)).setText("11010119900202123");
        set.findViewById(R.id.butWithdrawalBind).performClick();
        assertTrue(starter.runUntil(a -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()),
                Duration.ofSeconds(40)));
        JSONObject me = StubServer.store().accountByPhone("13700009161");
        // The bad 17-digit ID number is refused with realNameTries still at 0, so that attempt
        // used up no real-name try.
        assertEquals(0, me.getIntValue("realNameTries"));

        ((EditText) set.findViewById(R.id.editWithdrawalSfz)).setText("110101199002021234");
        set.findViewById(R.id.butWithdrawalBind).performClick();
        // A bind that succeeds closes the settings screen.
        assertTrue(starter.runUntil(a -> set.isFinishing(), Duration.ofSeconds(40)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("ls@example.com", me.getString("zfbAccount"));
        assertEquals("李四", me.getString("zfbName"));
        assertEquals("李四", me.getString("realName"));
        // The single bind that succeeded counts as one real-name try.
        assertEquals(1, me.getIntValue("realNameTries"));

        // The pay-type row is clicked again. Now that the account is bound and real-named, it
        // leads to the withdrawal screen instead of the settings.
        payTypes.getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof WithdrawalActivity, Duration.ofSeconds(40)));
    }
}
