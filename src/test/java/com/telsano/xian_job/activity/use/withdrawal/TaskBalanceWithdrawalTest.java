package com.telsano.xian_job.activity.use.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * The Me tab's task-balance withdrawal (its own class: a second login in one test JVM finds utilcodex's SPUtils
 * still bound to the first test's preferences) offers and pays out the task balance, not the cash.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskBalanceWithdrawalTest {

    @Test
    public void withdrawTheTaskBalance() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        WithdrawalActivity screen = BalanceWithdrawalTest.open(starter, "13700002601", R.id.butTaskWithdrawal, "可提现余额：30.00");
        ((EditText) screen.findViewById(R.id.editBalanceMoney)).setText("12");
        screen.findViewById(R.id.butBalanceWithdrawal).performClick();
        assertTrue(starter.runUntil(a -> "可提现余额：18.00".equals(BalanceWithdrawalTest.balance(screen)), Duration.ofSeconds(40)));
        long me = StubServer.store().accountByPhone("13700002601").getLongValue("id");
        assertEquals(1, StubServer.store().select("ledger", r -> r.getLongValue("userId") == me
                && "task".equals(r.getString("kind")) && r.getDoubleValue("amount") == -12).size());
    }
}
