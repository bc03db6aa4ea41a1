/*
 * Registers two users, gives them passed task receipts in the StubServer store, and opens the
 * ranking from the Me tab. The ranked rows are read from the ApprenticeRankingFragment's adapter.
 * passedReceipt is public, so other tests can seed the same kind of receipt. The expected order
 * follows receipt counts: 9111 with two comes ahead of 9112 with one.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.fragment.ApprenticeRankingFragment;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** The Me tab's "排行榜" (first tab, "接单榜") ranks users by their passed task receipts of the week, most first. */
@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest {

    /**
     * Does the same lookup as the invite ranking helper, but for ApprenticeRankingFragment. It
     * returns an empty list until that fragment has a view, so polling before the tab exists
     * simply sees no rows.
     */
    @SuppressWarnings("unchecked")
    static List<ApprenticeRankingAwardsBeen> rows(RankingListActivity ranking) {
        for (Fragment fragment : ranking.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ApprenticeRankingFragment && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.rv);
                return ((BaseQuickAdapter<ApprenticeRankingAwardsBeen, ?>) list.getAdapter()).getData();
            }
        }
        return List.of();
    }

    /** A receipt of a task the reviewer passed (status 2), as the task screens leave it. */
    public static void passedReceipt(String phone) {
        // The receipt is stamped with the current time, so it falls in the present week that the
        // ranking counts.
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        // userId is the numeric account id found by phone, so the phone must be registered before
        // this is called.
        rec.put("userId", StubServer.store().accountByPhone(phone).getLongValue("id"));
        rec.put("status", 2);
        rec.put("createTime", System.currentTimeMillis());
        StubServer.store().insert("taskRec", rec);
    }

    @Test
    public void usersRankedByPassedReceipts() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13700009111", "pw9111");
        TaskLogin.register("13700009112", "pw9112");
        // 9112 gets one receipt and 9111 gets two, inserted in that order. A list that kept
        // insertion order would therefore put 9112 first and fail.
        passedReceipt("13700009112");
        passedReceipt("13700009111");
        passedReceipt("13700009111");
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009112");

        RankingListActivity ranking = RechargeRecordActivityTest.open(starter, main, R.id.llRankingList, RankingListActivity.class);
        assertTrue(starter.runUntil(a -> rows(ranking).size() == 2, Duration.ofSeconds(40)));
        List<ApprenticeRankingAwardsBeen> rows = rows(ranking);
        assertEquals("用户9111", rows.get(0).getNickName());
        // On this tab getRecFriendNum carries the passed receipt count: 2 for 9111 and 1 for 9112.
        assertEquals(2, rows.get(0).getRecFriendNum());
        assertEquals("用户9112", rows.get(1).getNickName());
        assertEquals(1, rows.get(1).getRecFriendNum());
    }
}
