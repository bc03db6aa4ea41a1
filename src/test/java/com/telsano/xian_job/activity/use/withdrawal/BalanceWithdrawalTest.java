/*
 * Sets up a logged-in user with a bound, real-named Alipay account and two ledger rows. open
 * reaches WithdrawalActivity through the pay-type screen and waits for the expected balance label.
 * Each test then withdraws and waits for the label to drop. It then looks for exactly one matching
 * negative ledger row in the stub server's store.
 */
package com.telsano.xian_job.activity.use.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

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
 * Balance withdrawal from the Me tab to the bound Alipay account: the stored balance is shown, an
 * amount above it is refused, a smaller one is paid out and the balance follows.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawalTest {

    static String balance(WithdrawalActivity screen) {
        TextView label = screen.findViewById(R.id.tvWithdrawalBalance);
        // Returns an empty string while the label is missing, so the balance check in runUntil
        // waits instead of throwing.
        return label == null ? "" : label.getText().toString();
    }

    /** Logs in with a bound, real-named Alipay account, cash 50 and task money 30, and opens the withdrawal the button starts. */
    static WithdrawalActivity open(AppStarter starter, String phone, int button, String shown) {
        return open(starter, phone, button, shown, "supportZfb");
    }

    /** As above, with the one pay type the server offers named by its flag (supportZfb, supportAdPayZfb). */
    static WithdrawalActivity open(AppStarter starter, String phone, int button, String shown, String payType) {
        // Only the named pay type is put into the server settings, so the pay-type list holds one
        // row.
        JSONObject types = new JSONObject(true);
        types.put(payType, true);
        StubServer.store().settings.put("payType", types);
        MainActivity main = RechargeRecordActivityTest.openMine(starter, phone);
        JSONObject me = StubServer.store().accountByPhone(phone);
        // Real name, ID number and Alipay account are all set on the stored account. Without them
        // the settings screen would open instead.
        me.put("realName", "张三");
        me.put("sfz", "110101199001011234");
        me.put("zfbAccount", "zs@example.com");
        RechargeRecordActivityTest.ledger(phone, "cash", "任务收入", 50, System.currentTimeMillis());
        // Only the cash row counts as withdrawable. With cash 50 and task 30, the label reads
        // 50.00 and not 80.00.
        RechargeRecordActivityTest.ledger(phone, "task", "任务奖励", 30, System.currentTimeMillis());

        // The button must read 提现 before it is used, which confirms the caller passed a withdrawal
        // button.
        assertEquals("提现", ((TextView) main.findViewById(button)).getText().toString());
        BalanceWithdrawalTypeActivity type = RechargeRecordActivityTest.open(starter, main, button, BalanceWithdrawalTypeActivity.class);
        RecyclerView payTypes = type.findViewById(R.id.rvPayType);
        assertTrue(starter.runUntil(a -> payTypes.getChildCount() == 1, Duration.ofSeconds(40)));
        payTypes.getChildAt(0).performClick();
        // The wait ends only when the withdrawal screen is current and shows the expected balance
        // text. That text is the one the caller passed in.
        assertTrue(starter.runUntil(a -> a instanceof WithdrawalActivity
                && shown.equals(balance((WithdrawalActivity) a)), Duration.ofSeconds(40)));
        return (WithdrawalActivity) starter.current();
    }

    @Test
    public void withdrawWithinTheBalance() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        WithdrawalActivity screen = open(starter, "13700009104", R.id.butAccountWithdrawal, "可提现余额：50.00");
        JSONObject me = StubServer.store().accountByPhone("13700009104");
        assertEquals("zs@example.com", ((EditText) screen.findViewById(R.id.editAliPayAccount)).getText().toString());
        // The fee line reports 0%, so the amount withdrawn is the amount taken off the balance.
        assertEquals("4、余额每天可提现一次，提现手续费0%",
                ((TextView) screen.findViewById(R.id.tvWithdrawalFee)).getText().toString());

        EditText amount = screen.findViewById(R.id.editBalanceMoney);
        amount.setText("80");
        screen.findViewById(R.id.butBalanceWithdrawal).performClick();
        // 80 exceeds the 50.00 balance and is refused at once with a toast, with no wait.
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());

        amount.setText("20.5");
        screen.findViewById(R.id.butBalanceWithdrawal).performClick();
        // After withdrawing 20.5, 50 − 20.5 leaves 29.50.
        assertTrue(starter.runUntil(a -> "可提现余额：29.50".equals(balance(screen)), Duration.ofSeconds(40)));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // Exactly one ledger row for this user records −20.5 paid to the bound account. The double
        // is compared with ==, and 20.5 is represented exactly as a double.
        assertEquals(1, StubServer.store().select("ledger", r -> r.getLongValue("userId") == me.getLongValue("id")
                && r.getDoubleValue("amount") == -20.5 && "zs@example.com".equals(r.getString("payeeAccount"))).size());
    }

    /** The second Alipay route (pay mode 2) shows the Alipay form, and the withdrawal goes to the Alipay name entered there. */
    @Test
    public void secondAlipayRoutePaysTheEnteredAlipayName() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // With only supportAdPayZfb offered, the single row leads to the second Alipay form, which
        // has a name field.
        WithdrawalActivity screen = open(starter, "13700009105", R.id.butAccountWithdrawal, "可提现余额：50.00", "supportAdPayZfb");
        JSONObject me = StubServer.store().accountByPhone("13700009105");
        ((EditText) screen.findViewById(R.id.editAliPayName)).setText("李四");
        ((EditText) screen.findViewById(R.id.editBalanceMoney)).setText("10");
        screen.findViewById(R.id.butBalanceWithdrawal).performClick();
        assertTrue(starter.runUntil(a -> "可提现余额：40.00".equals(balance(screen)), Duration.ofSeconds(40)));
        // The withdrawal of 10 leaves 40.00, and its ledger row names the payee typed into the
        // form, not the account's stored real name.
        assertEquals(1, StubServer.store().select("ledger", r -> r.getLongValue("userId") == me.getLongValue("id")
                && r.getDoubleValue("amount") == -10 && "李四".equals(r.getString("payee"))).size());
    }
}
