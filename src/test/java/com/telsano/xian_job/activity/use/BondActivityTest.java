/*
 * Drives the deposit screen under Robolectric against the StubServer store. Ledger rows seed the
 * task and cash balances, and the screen is opened from the Me tab. A helper opens the pay popup,
 * checks the task balance it shows and submits an amount. One test pays too much, then a valid
 * amount, and asks the deposit back. The other seeds 21 refund rows to check that the record list
 * loads a second page.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * The deposit (保证金) from the Me tab: paid out of the task balance, which the popup offers (the cash
 * balance not counted; more than the task balance is refused), then asked back, and the request shows in the refund record.
 */
@RunWith(RobolectricTestRunner.class)
public class BondActivityTest {

    /**
     * Reads the deposit label as plain text, for example ¥0.00 before any payment and ¥30.00 after
     * paying 30.
     */
    private static String bond(BondActivity screen) {
        return ((TextView) screen.findViewById(R.id.tvBondMoney)).getText().toString();
    }

    /**
     * Order matters here: the popup's views exist only after the recharge tap. So the helper waits
     * for the pay button before it reads the task balance label and types the amount. The caller
     * waits for the outcome itself.
     */
    private static void pay(AppStarter starter, BondActivity screen, String money, String taskBalance) {
        screen.findViewById(R.id.tvRechargeMoney).performClick();
        assertTrue(starter.runUntil(a -> screen.findViewById(R.id.butPayBond) != null, Duration.ofSeconds(40)));
        assertEquals(taskBalance, ((TextView) screen.findViewById(R.id.tvBondTaskMoney)).getText().toString());
        ((EditText) screen.findViewById(R.id.editBondMoney)).setText(money);
        screen.findViewById(R.id.butPayBond).performClick();
    }

    @Test
    public void payDepositThenAskItBack() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009109");
        // Seeds 100 of task balance and 80 of cash, so the popup should read 100.00 and ignore the
        // 80.
        RechargeRecordActivityTest.ledger("13700009109", "task", "任务奖励", 100, System.currentTimeMillis());
        RechargeRecordActivityTest.ledger("13700009109", "cash", "余额", 80, System.currentTimeMillis());
        BondActivity screen = RechargeRecordActivityTest.open(starter, main, R.id.llBond, BondActivity.class);
        assertTrue(starter.runUntil(a -> "¥0.00".equals(bond(screen)), Duration.ofSeconds(40)));

        // 150 is above the 100 task balance but below task plus cash (180), so the refusal toast
        // shows that cash is not counted toward the deposit.
        pay(starter, screen, "150", "任务余额：100.00");
        assertTrue(starter.runUntil(a -> "任务余额不足".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        pay(starter, screen, "30", "任务余额：100.00");
        assertTrue(starter.runUntil(a -> "¥30.00".equals(bond(screen)), Duration.ofSeconds(40)));

        screen.findViewById(R.id.tvApplyBackDeposit).performClick();
        // This wait is not asserted; if the confirm view never appears, the click below throws on
        // a null view.
        starter.runUntil(a -> screen.findViewById(R.id.tvSure) != null, Duration.ofSeconds(5));
        screen.findViewById(R.id.tvSure).performClick();
        assertTrue(starter.runUntil(a -> "申请成功".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));

        screen.findViewById(R.id.tvGiveBackRecord).performClick();
        // The refund request made just above should be the only row in the record list.
        assertTrue(starter.runUntil(a -> a instanceof BondRecordActivity, Duration.ofSeconds(20)));
        RecyclerView list = starter.current().findViewById(R.id.rv);
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
    }

    @Test
    public void refundRecordPagesPastTheFirstPage() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009110");
        long userId = StubServer.store().accountByPhone("13700009110").getLongValue("id");
        // Inserts 21 rows, one more than the 20 the first load is expected to show, each with its
        // own time a minute apart.
        for (int i = 0; i < 21; i++) {
            JSONObject row = new JSONObject(true);
            row.put("userId", userId);
            row.put("money", 10 + i);
            row.put("status", 1);
            row.put("time", System.currentTimeMillis() - i * 60_000L);
            StubServer.store().insert("depositBack", row);
        }
        BondActivity screen = RechargeRecordActivityTest.open(starter, main, R.id.llBond, BondActivity.class);
        screen.findViewById(R.id.tvGiveBackRecord).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BondRecordActivity, Duration.ofSeconds(20)));
        RecyclerView list = starter.current().findViewById(R.id.rv);
        // The first page holds 20 rows, so the 21st can only arrive through load-more.
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() == 20, Duration.ofSeconds(40)));

        ((SmartRefreshLayout) starter.current().findViewById(R.id.sflTaskManage)).autoLoadMore();
        // Triggering load-more on the refresh layout fetches the next page, which should add the
        // one remaining row.
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() == 21, Duration.ofSeconds(40)));
    }
}
