package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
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
 * MakeMoneyAwardActivity, whose weekly ranking lists the users with passed receipts this week.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyAwardTest {

    @Test
    public void rewardMenuOpensTheWeeklyRankingThroughItsRoute() {
        StubServer.ensureStarted();
        TaskLogin.register("13800006111", "menu123");
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        rec.put("taskId", 0);
        rec.put("userId", StubServer.store().accountByPhone("13800006111").getLongValue("id"));
        rec.put("status", 2);
        rec.put("createTime", System.currentTimeMillis());
        StubServer.store().insert("taskRec", rec);
        HomeMenuTest.addMenu("赚钱奖励", "/HomePage/singleTaskRewardFragment");
        AppStarter starter = HomeMenuTest.openMenu("13800006112", "赚钱奖励");
        assertTrue(starter.runUntil(a -> a instanceof MakeMoneyAwardActivity, Duration.ofSeconds(20)));
        assertTrue(starter.runUntil(a -> {
            RecyclerView ranking = a.findViewById(R.id.rvTaskReward);
            return ranking != null && ranking.getAdapter() != null && ranking.getAdapter().getItemCount() == 1;
        }, Duration.ofSeconds(40)));
    }
}
