/*
 * Seeds three tasks, each with one hall bid by user 0: two are dated a day back and one is dated
 * now. It then opens 昨日竞价结果 from the Me tab and checks the adapter's data. task inserts a task row
 * and returns its id string, which bid stores as taskId in the hallTaskCompetition table. The
 * assertions read the adapter's bean list rather than the views, so no layout step is needed.
 */
package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;
import com.telsano.xian_job.model.json.bidding_price.UserCompetitionBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.adapter3.MyBiddingPriceAdapter;
import start.AppStarter;
import stubserver.StubServer;

/** 昨日竞价结果 of the hall, from the Me tab: yesterday's two bids are listed, highest first; today's is not. */
@RunWith(RobolectricTestRunner.class)
public class YesterdayBiddingPriceResultTest {

    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;

    /**
     * The id comes from the store's task counter, so each call makes a distinct row. The title is
     * the project name plus " task", which is what the assertions match.
     */
    private static String task(String projectName) {
        JSONObject task = new JSONObject(true);
        String id = String.valueOf(StubServer.store().nextId("task"));
        task.put("id", id);
        task.put("userId", 0);
        task.put("projectName", projectName);
        task.put("title", projectName + " task");
        task.put("typeName", "注册");
        task.put("status", 1);
        StubServer.store().insert("task", task);
        return id;
    }

    /**
     * account is the bid amount that the highest-first order sorts on. comTime places the bid on a
     * day.
     */
    private static void bid(String taskId, int account, long time) {
        JSONObject bid = new JSONObject(true);
        bid.put("taskId", taskId);
        bid.put("userId", 0);
        bid.put("account", account);
        bid.put("comTime", time);
        StubServer.store().insert("hallTaskCompetition", bid);
    }

    @Test
    public void yesterdaysHallBidsAreListedHighestFirst() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        long now = System.currentTimeMillis();
        // Cherry (30) and Durian (45) sit exactly one day before now, and Elder (60) at now. Only
        // the first two are expected, with Durian ahead.
        bid(task("Cherry"), 30, now - DAY);
        bid(task("Durian"), 45, now - DAY);
        bid(task("Elder"), 60, now);
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009731");

        YesterdayBiddingPriceResultActivity result =
                RechargeRecordActivityTest.open(starter, main, R.id.llHallBidding, YesterdayBiddingPriceResultActivity.class);
        RecyclerView list = result.findViewById(R.id.rv);
        // The wait accepts any data, and the exact count of 2 is asserted next. A list that also
        // held today's bid therefore fails here instead of hanging.
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() > 0, Duration.ofSeconds(40)));
        MyBiddingPriceAdapter adapter = (MyBiddingPriceAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        UserCompetitionBeen first = adapter.getData().get(0);
        assertEquals("Durian task", first.getTaskTitle());
        assertEquals(45, first.getAccount());
        assertEquals("Cherry task", adapter.getData().get(1).getTaskTitle());
    }
}
