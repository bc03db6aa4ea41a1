/*
 * Checks that a home menu item pointing at the apprentice ranking route opens
 * ApprenticeRankingActivity, and that its list reflects the stub server's data. One account gets a
 * passed task receipt, then a different user opens the menu and waits until the ranking holds
 * exactly that one row. rows reads the adapter data of whatever activity is current, so it can be
 * polled before the ranking screen exists.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.RankingListActivityTest;
import com.telsano.xian_job.fragment.HomeMenuTest;
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.TaskLogin;

/**
 * A home menu entry linking "/Invitation/ApprenticeRankingActivity" opens the "收徒排行" page, which shows the
 * ranking (ApprenticeRankingFragment): users by their passed task receipts of the period, most first.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprenticeRankingActivityTest {

    @SuppressWarnings("unchecked")
    private static List<ApprenticeRankingAwardsBeen> rows(AppStarter starter) {
        // Returns an empty list while the current screen has no R.id.rv view, so the polling
        // condition can be checked on earlier screens.
        RecyclerView list = starter.current().findViewById(R.id.rv);
        return list == null ? List.of() : ((BaseQuickAdapter<ApprenticeRankingAwardsBeen, ?>) list.getAdapter()).getData();
    }

    @Test
    public void homeMenuLinkShowsTheRanking() {
        HomeMenuTest.addMenu("收徒排行", "/Invitation/ApprenticeRankingActivity");
        TaskLogin.register("13700002603", "pw2603");
        RankingListActivityTest.passedReceipt("13700002603");
        AppStarter starter = HomeMenuTest.openMenu("13700009181", "收徒排行");
        // Both conditions are needed: the activity type can already match before the ranking reply
        // fills the adapter.
        assertTrue(starter.runUntil(a -> a instanceof ApprenticeRankingActivity && rows(starter).size() == 1,
                Duration.ofSeconds(40)));
        assertEquals("用户2603", rows(starter).get(0).getNickName());
        // A single passed receipt for 13700002603 gives that user a count of 1.
        assertEquals(1, rows(starter).get(0).getRecFriendNum());
    }
}
