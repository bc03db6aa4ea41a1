/*
 * Seeds one 12.5 cash game earning for one user and one passed task receipt for another. It then
 * opens the reward screen from the home menu as a third user, switches the pager to its second
 * page and reads that fragment's list.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.GameAwardAdapter;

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

/** "赚钱奖励"'s game tab ranks the users by the week's game earnings (not by their passed receipts). */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyGameAwardTest {

    @Test
    public void gameTabRanksTheWeeksGameEarnings() {
        StubServer.ensureStarted();
        TaskLogin.register("13800006114", "menu123");
        JSONObject player = StubServer.store().accountByPhone("13800006114");
        player.put("nickName", "Player");
        JSONObject earned = new JSONObject(true);
        earned.put("userId", player.getLongValue("id"));
        earned.put("kind", "cash");
        earned.put("source", "game");
        earned.put("amount", 12.5);
        earned.put("time", System.currentTimeMillis());
        // This ledger row's source is game; the test expects only such rows to count, so the task
        // worker must not appear in the game ranking.
        StubServer.store().insert("ledger", earned);
        MakeMoneyAwardTest.passed("13800006115", "Task worker", 0);
        HomeMenuTest.addMenu("赚钱奖励", "/HomePage/singleTaskRewardFragment");
        // A third account opens the screen, so neither seeded user is the viewer.
        AppStarter starter = HomeMenuTest.openMenu("13800006116", "赚钱奖励");
        assertTrue(starter.runUntil(a -> a instanceof MakeMoneyAwardActivity, Duration.ofSeconds(20)));
        MakeMoneyAwardActivity award = (MakeMoneyAwardActivity) starter.current();

        // Moves the pager to the game tab. That fragment's view is created later, hence the wait
        // for a view, an adapter and at least one row.
        award.vp.setCurrentItem(1);
        assertTrue(starter.runUntil(a -> award.fragments.get(1).getView() != null
                && ((RecyclerView) award.fragments.get(1).getView().findViewById(R.id.rvPromotionAward)).getAdapter() != null
                && ((RecyclerView) award.fragments.get(1).getView().findViewById(R.id.rvPromotionAward)).getAdapter().getItemCount() > 0,
                Duration.ofSeconds(40)));
        GameAwardAdapter rows = (GameAwardAdapter) ((RecyclerView) award.fragments.get(1).getView()
                .findViewById(R.id.rvPromotionAward)).getAdapter();
        assertEquals("Player", rows.getData().get(0).getNickName());
        // 12.5 earned shows as 12, so the displayed figure drops the fractional part.
        assertEquals("12", rows.getData().get(0).getAccount());
        assertTrue(rows.getData().stream().noneMatch(r -> "Task worker".equals(r.getNickName())));
    }
}
