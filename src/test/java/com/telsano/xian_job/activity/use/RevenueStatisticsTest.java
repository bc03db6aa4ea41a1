/*
 * Checks the statistics screen opened from the Me tab against ledger rows seeded straight into the
 * stub server's store. Income and spending rows share the ledger table and differ only by the sign
 * of the amount. The test reads the summed amounts back from the screen's text views.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * The Me tab's statistics: the revenue page sums the user's income by source, the consumption page the spending.
 */
@RunWith(RobolectricTestRunner.class)
public class RevenueStatisticsTest {

    /**
     * Adds one ledger row for the user, stamped with the current time. Positive amounts are income
     * and negative ones spending. The JSONObject(true) constructor keeps the keys in insertion
     * order.
     */
    private static void money(long userId, String source, double amount) {
        JSONObject row = new JSONObject(true);
        row.put("userId", userId);
        row.put("source", source);
        row.put("amount", amount);
        row.put("time", System.currentTimeMillis());
        StubServer.store().insert("ledger", row);
    }

    private static String text(RevenueStatisticsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void incomeAndSpendingSummed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009504");
        long me = StubServer.store().accountByPhone("13700009504").getLongValue("id");
        money(me, "invite", 5);
        money(me, "task", 12.5);
        money(me, "task", -3);

        RevenueStatisticsActivity stats = RechargeRecordActivityTest.open(starter, main, R.id.llMeStatistics,
                RevenueStatisticsActivity.class);
        // The wait covers the screen's load. The total of 17.50 is 5 + 12.5, so the −3 row is left
        // out. The task line's 12.50 shows that the −3 row is not netted against task income
        // either.
        assertTrue(starter.runUntil(a -> "17.50".equals(text(stats, R.id.tvTotalRevenueMoney)), Duration.ofSeconds(40)));
        assertEquals("5.00", text(stats, R.id.tvInvitationTotalMoney));
        assertEquals("12.50", text(stats, R.id.tvTaskTotalMoney));
        assertEquals("0.00", text(stats, R.id.tvGameTotalMoney));

        // The second tab shows spending, where the single −3 row appears without its sign as 3.00.
        stats.findViewById(R.id.llTabFissionAward).performClick();
        assertEquals("3.00", text(stats, R.id.tvTotalConsumer));
    }
}
