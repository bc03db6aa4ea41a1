/*
 * Builds the ranking data in the store: the reward table for the first two places, passed receipts
 * per worker through a shared helper, and a menu entry with the route. It then opens the menu as
 * the viewer and reads the ranking list and its labels. After that it switches to the previous
 * week and finally taps the button that leaves for the tasks.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.PromotionAwardAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.fragment.HomeMenuTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * "赚钱奖励" from the home menu goes through the ARouter path /HomePage/singleTaskRewardFragment to
 * MakeMoneyAwardActivity, whose weekly ranking lists the users by receipts passed this week with the rewards of their
 * places, the week and the viewer's own count and place; 上期 shows the week before; 去做任务 leaves for the tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyAwardTest {

    /** A receipt of the worker passed the given days ago. */
    static void passed(String phone, String nickName, int daysAgo) {
        // Called once per receipt, so the same phone is registered on every call. Each call adds
        // one receipt row with status 2 and both times set daysAgo days back.
        TaskLogin.register(phone, "menu123");
        JSONObject worker = StubServer.store().accountByPhone(phone);
        worker.put("nickName", nickName);
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        rec.put("taskId", 0);
        rec.put("userId", worker.getLongValue("id"));
        rec.put("status", 2);
        // The 24L keeps the product in long. With int arithmetic, 25 days (2,160,000,000 ms) would
        // already overflow.
        rec.put("createTime", System.currentTimeMillis() - daysAgo * 24L * 3600_000);
        rec.put("examineTime", System.currentTimeMillis() - daysAgo * 24L * 3600_000);
        StubServer.store().insert("taskRec", rec);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardMenuOpensTheWeeklyRankingThroughItsRoute() {
        StubServer.ensureStarted();
        // Place one earns 5.00 and place two earns 3.00; the asserts on the first two rows read
        // these values back.
        StubServer.store().settings.put("recWeekRewards", JSONArray.parseArray("[\"5.00\",\"3.00\"]"));
        // Three receipts for the top worker and two for the viewer put the top worker first. The
        // third worker's single receipt falls in the previous week.
        for (int i = 0; i < 3; i++) {
            passed("13800006111", "Top worker", 0);
        }
        passed("13800006112", "Viewer", 0);
        passed("13800006112", "Viewer", 0);
        passed("13800006113", "Last week", 7);
        HomeMenuTest.addMenu("赚钱奖励", "/HomePage/singleTaskRewardFragment");
        AppStarter starter = HomeMenuTest.openMenu("13800006112", "赚钱奖励");
        assertTrue(starter.runUntil(a -> a instanceof MakeMoneyAwardActivity, Duration.ofSeconds(20)));
        Activity award = starter.current();
        RecyclerView ranking = award.findViewById(R.id.rvTaskReward);
        // Waits for both the list and the viewer's own count of 2, so the asserts below read a
        // filled screen.
        assertTrue(starter.runUntil(a -> ranking.getAdapter() != null && ranking.getAdapter().getItemCount() >= 2
                && "2".equals(text(award, R.id.tvCurrentFinishTaskCount)), Duration.ofSeconds(40)));
        PromotionAwardAdapter rows = (PromotionAwardAdapter) ranking.getAdapter();
        assertEquals("Top worker", rows.getData().get(0).getNickName());
        assertEquals("5.00", rows.getData().get(0).getReward());
        assertEquals("3.00", rows.getData().get(1).getReward());
        assertEquals("2", text(award, R.id.tvNeedFinishCount));
        // The week label should be two 8-digit dates joined by a dash; the label text doubles as
        // the assert message, so a mismatch shows what was displayed.
        assertTrue(text(award, R.id.tvTaskRewardTime), text(award, R.id.tvTaskRewardTime).matches("\\d{8}-\\d{8}"));

        award.findViewById(R.id.tvTaskPreviousList).performClick();
        // The viewer had no receipts in the previous week, so the count dropping to 0 marks that
        // week's data as loaded.
        assertTrue(starter.runUntil(a -> "0".equals(text(award, R.id.tvCurrentFinishTaskCount)), Duration.ofSeconds(40)));
        // The same adapter reference is read again after the reload; now the last-week worker
        // ranks first.
        assertEquals("Last week", rows.getData().get(0).getNickName());
        assertEquals("1", text(award, R.id.tvNeedFinishCount));

        // 去做任务 leaves the ranking for the tasks.
        assertEquals("去做任务", text(award, R.id.tvMakeTask));
        // The tap only counts if the button can be reached, which a helper from another test
        // checks before the click.
        assertTrue(TaskDetailAcceptTest.reachable(award.findViewById(R.id.tvMakeTask)));
        award.findViewById(R.id.tvMakeTask).performClick();
        assertTrue(award.isFinishing());
    }
}
