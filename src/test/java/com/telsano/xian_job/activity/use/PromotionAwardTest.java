/*
 * Opens the promotion award screen from the home menu after storing fission award settings. It
 * then adds a friend account whose masterId is the signed-in user's id and whose registDate is
 * now. The first test checks the ranking tab's period, counts and first row, then switches to the
 * fission tab, claims the award and looks for the user's lbAward row on the server. The second
 * test reads the progress text for one of three invites. Both tests use the same stub store and
 * the same menu entry.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.time.format.DateTimeFormatter.BASIC_ISO_DATE;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.fragment.HomeMenuTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.YearMonth;
import java.util.Date;

import start.AppStarter;
import stubserver.StubServer;

/** "推广奖励" from the home menu: its first tab ranks this month's inviters, each with their count, and the user's own; its fission tab heads the awards with the month and its invitees, and a user who has invited enough friends takes the award. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAwardTest {

    /**
     * Null while the fission tab's view is not made yet, which is why the waits check awards(a) !=
     * null first.
     */
    static RecyclerView awards(Activity a) {
        return a.findViewById(R.id.rvFissionReward);
    }

    /**
     * Returns an empty string when the view is missing, so runUntil predicates can poll screens
     * that lack the id without throwing.
     */
    static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void fissionTabTakesTheAwardOnceTheInvitesAreThere() {
        StubServer.ensureStarted();
        StubServer.store().settings.put("fissionAwards",
                JSONArray.parseArray("[{\"title\":\"invite one\",\"award\":\"5.00\",\"needCashCount\":1,\"awardType\":1}]"));
        HomeMenuTest.addMenu("推广奖励", "/Ranking/RankingListActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006301", "推广奖励");
        // The user's id is read once openMenu has signed the account in, and becomes the friend's
        // masterId.
        long me = StubServer.store().accountByPhone("13800006301").getLongValue("id");
        JSONObject friend = new JSONObject();
        // nextId hands the new user row a fresh id in the stub store.
        friend.put("id", StubServer.store().nextId("user"));
        friend.put("phone", "13800006302");
        friend.put("masterId", me);
        // Registration is stamped now in yyyy-MM-dd HH:mm:ss form, so the friend falls in the
        // current month's window.
        friend.put("registDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        StubServer.store().addAccount(friend);

        assertTrue(starter.runUntil(a -> a instanceof PromotionAwardActivity, Duration.ofSeconds(20)));
        // 推广奖励 tab: this month's period, the user's one invitee, and the user's place on the list
        YearMonth month = YearMonth.now();
        // The period runs from the month's first to last day, each in yyyyMMdd, joined by a dash.
        // For a 30-day month the day parts run 01 to 30.
        String period = month.atDay(1).format(BASIC_ISO_DATE) + "-" + month.atEndOfMonth().format(BASIC_ISO_DATE);
        // Waits for all three together: the period, plus 1 for both the invite count and the cash
        // count, since the one friend is the only invitee.
        assertTrue(starter.runUntil(a -> period.equals(text(a, R.id.tvPromotionTimeActiveTime))
                && "1".equals(text(a, R.id.tvPromotionAwardNum)) && "1".equals(text(a, R.id.tvPromotionAwardCashCount)),
                Duration.ofSeconds(40)));
        RecyclerView ranking = starter.current().findViewById(R.id.rvPromotionAward);
        ranking.measure(0, 0);
        ranking.layout(0, 0, 1080, 1920);
        // The list has child views only after the layout above. The first row's tvPromotionNum
        // must read 1.
        assertEquals("1", ((TextView) ranking.getChildAt(0).findViewById(R.id.tvPromotionNum)).getText().toString());
        // 裂变奖励 tab: the month's period, the month's invitees and what was taken so far head the awards
        ((TabLayout) starter.current().findViewById(R.id.tabPage)).getTabAt(1).select();
        // The award list is found on whatever activity is current, because its view appears only
        // once the tab is selected.
        assertTrue(starter.runUntil(a -> awards(a) != null && awards(a).getAdapter() != null
                && awards(a).getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        assertEquals(period, text(starter.current(), R.id.tvFissionRewardTime));
        assertEquals("已邀请1人", text(starter.current(), R.id.tvCashCountStr));
        // Nothing has been taken yet, so 0.00 shows before the claim.
        assertEquals("已获得0.00元", text(starter.current(), R.id.tvGetAwardStr));
        RecyclerView list = awards(starter.current());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The single award needs needCashCount 1, which the one friend meets, so its claim button
        // is clicked.
        list.getChildAt(0).findViewById(R.id.butReceiveAward).performClick();
        // The claim is checked on the server side: an lbAward row for the user, carrying the
        // awardType 1 from the settings.
        assertTrue(starter.runUntil(a -> !StubServer.store().select("lbAward", l -> l.getLongValue("userId") == me).isEmpty(),
                Duration.ofSeconds(40)));
        assertEquals(1, StubServer.store().select("lbAward", l -> l.getLongValue("userId") == me).get(0).getIntValue("awardType"));
    }

    @Test
    public void fissionProgressIsTheShareOfInvitesDone() {
        StubServer.ensureStarted();
        StubServer.store().settings.put("fissionAwards",
                JSONArray.parseArray("[{\"title\":\"invite three\",\"award\":\"9.00\",\"needCashCount\":3,\"awardType\":2}]"));
        HomeMenuTest.addMenu("推广奖励", "/Ranking/RankingListActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006311", "推广奖励");
        JSONObject friend = new JSONObject();
        friend.put("id", StubServer.store().nextId("user"));
        friend.put("phone", "13800006312");
        friend.put("masterId", StubServer.store().accountByPhone("13800006311").getLongValue("id"));
        friend.put("registDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        StubServer.store().addAccount(friend);

        assertTrue(starter.runUntil(a -> a instanceof PromotionAwardActivity, Duration.ofSeconds(20)));
        ((TabLayout) starter.current().findViewById(R.id.tabPage)).getTabAt(1).select();
        assertTrue(starter.runUntil(a -> awards(a) != null && awards(a).getAdapter() != null
                && awards(a).getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        // The expected 33.4% is one third shown to one decimal, which is above the 33.3 that
        // rounding to nearest would give.
        RecyclerView list = awards(starter.current());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // One of three invites done.
        assertEquals("33.4%", ((TextView) list.getChildAt(0).findViewById(R.id.tvFissionRewardProgress)).getText().toString());
        friend.remove("masterId"); // out of this month's inviter ranking, which the other case reads
    }
}
