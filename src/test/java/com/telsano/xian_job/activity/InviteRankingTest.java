/*
 * Drives the invitation ranking against the StubServer store. Two inviters register, and three
 * more accounts register with their invite codes. The ranking screen is then opened from the
 * invite page as the second inviter. The rows helper reads the invite list from the
 * ApprenticeInvitationFragment's adapter, so the checks look at the data the screen bound rather
 * than drawn views. Moving one invitee's registration date back a month and switching the period
 * checks that the counts follow the registration month.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.invitation.ExtensionDataActivityTest;
import com.telsano.xian_job.model.json.ivitation.ApprenticeRankingAwardsBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.invitation.ApprenticeInvitationFragment;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Invitation tab -> "邀请霸主": the ranking opens on its "邀请榜" tab, which loads on its own when first shown
 * and ranks inviters by the accounts registered with their invite code this month; "上月" ranks last month's.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteRankingTest {

    /**
     * Returns the adapter data of the first ApprenticeInvitationFragment that has a view, or an
     * empty list while none has been created yet. Polling predicates can therefore call it before
     * the tab exists and simply see no rows. The cast is unchecked because the adapter is typed
     * only by its wildcard.
     */
    @SuppressWarnings("unchecked")
    static List<ApprenticeRankingAwardsBeen> rows(RankingListActivity ranking) {
        for (Fragment fragment : ranking.getSupportFragmentManager().getFragments()) {
            // A fragment without a view has not been created on screen yet, so it is skipped
            // rather than read through a null view.
            if (fragment instanceof ApprenticeInvitationFragment && fragment.getView() != null) {
                RecyclerView list = fragment.getView().findViewById(R.id.rv);
                return ((BaseQuickAdapter<ApprenticeRankingAwardsBeen, ?>) list.getAdapter()).getData();
            }
        }
        return List.of();
    }

    @Test
    public void inviteTabLoadsOnFirstShow() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13700009121", "pw9121");
        TaskLogin.register("13700009122", "pw9122");
        String first = StubServer.store().accountByPhone("13700009121").getString("inviteCode");
        String second = StubServer.store().accountByPhone("13700009122").getString("inviteCode");
        // The first inviter's code is used twice and the second inviter's once, which sets up the
        // counts checked below.
        ExtensionDataActivityTest.registerWithCode("13700009123", first);
        ExtensionDataActivityTest.registerWithCode("13700009124", first);
        ExtensionDataActivityTest.registerWithCode("13700009125", second);
        RankingListActivity ranking = ExtensionDataActivityTest.openFromInvite(starter, "13700009122", R.id.llInvitingHegemony,
                RankingListActivity.class);
        // Current item 1 of the pager shows that the screen opened on its second page, the 邀请榜
        // tab, rather than the first.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) ranking.findViewById(R.id.vp)).getCurrentItem());

        // No pull and no period switch: the tab's first showing loads the ranking.
        assertTrue(starter.runUntil(a -> rows(ranking).size() == 2, Duration.ofSeconds(40)));
        List<ApprenticeRankingAwardsBeen> rows = rows(ranking);
        // Rows come most invites first: 9121 has two registrations with its code and leads, and
        // 9122 has one and follows.
        assertEquals("用户9121", rows.get(0).getNickName());
        assertEquals(2, rows.get(0).getRecFriendNum());
        assertEquals("用户9122", rows.get(1).getNickName());
        assertEquals(1, rows.get(1).getRecFriendNum());

        // Backdating the second inviter's single invitee by one month moves that registration out
        // of this month. The last-month list should then hold just 9122 with that one invitee,
        // because 9121's invitees stay in the current month.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        StubServer.store().accountByPhone("13700009125").put("registDate",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(lastMonth.getTime()));
        // tvRightTwo switches the ranking period. The wait below polls until the reload replaces
        // the two-row list with the single 9122 row.
        ranking.findViewById(R.id.tvRightTwo).performClick();
        assertTrue(starter.runUntil(a -> rows(ranking).size() == 1 && "用户9122".equals(rows(ranking).get(0).getNickName()),
                Duration.ofSeconds(40)));
    }
}
