/*
 * Checks the talent screen's monthly award list against award tiers kept in the stub store. The
 * talent config needs 1 invitee and the tiers need 1 and 3. The user is marked as applied and has
 * one invitee, so the talent entry leads to PromotionReachedActivity. The test taps the 3-invitee
 * tier and expects a refusal, takes the 1-invitee tier, checks for one invite ledger row of 5,
 * then switches to last month, where the first tier shows as expired.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.json.ivitation.PromotionReachedFLDataBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * An applicant who has brought in the required invitee is a talent: the tab opens "推广达人达成", the
 * award this month's invitees reached is taken once, one not reached yet is refused, and last month's
 * (no invitees) show 已过期.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionReachedActivityTest {

    @SuppressWarnings("unchecked")
    private static List<PromotionReachedFLDataBeen> awards(AppStarter starter) {
        // Looks up the award list by id R.id.tvPromotionReachedAward and returns an empty list
        // when the current screen has none.
        RecyclerView list = starter.current().findViewById(R.id.tvPromotionReachedAward);
        return list == null ? List.of() : ((BaseQuickAdapter<PromotionReachedFLDataBeen, ?>) list.getAdapter()).getData();
    }

    private static int status(AppStarter starter, int i) {
        // Returns -9 until exactly two award rows are bound. No awaited status equals -9, so polls
        // keep waiting, and index i is never out of range.
        return awards(starter).size() == 2 ? awards(starter).get(i).getStatus() : -9;
    }

    @Test
    public void takeTheMonthsReachedAward() {
        PromotionTalentActivityTest.talentConfig(1);
        StubServer.store().settings.put("drAwards", JSONArray.parseArray(
                "[{\"title\":\"邀请\",\"need\":1,\"redPacketVal\":\"5\"},{\"title\":\"邀请\",\"need\":3,\"redPacketVal\":\"20\"}]"));
        TaskLogin.register("13700009141", "pw9141");
        StubServer.store().accountByPhone("13700009141").put("drApplied", true);
        ExtensionDataActivityTest.registerWithCode("13700009142",
                StubServer.store().accountByPhone("13700009141").getString("inviteCode"));
        AppStarter starter = PromotionTalentActivityTest.openTalent("13700009141");
        // Waiting for status 1 on row 0 covers both the screen change and the arrival of the award
        // data.
        assertTrue(starter.runUntil(a -> a instanceof PromotionReachedActivity && status(starter, 0) == 1,
                Duration.ofSeconds(40)));
        // Both tiers show status 1 before any claim, so the list alone does not separate the
        // reached tier from the unreached one; only the click below does.
        assertEquals(1, status(starter, 1));

        RecyclerView list = starter.current().findViewById(R.id.tvPromotionReachedAward);
        // Laying out the RecyclerView creates its child rows, so getChildAt can reach each row's
        // button.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.butStatus).performClick();
        assertTrue(starter.runUntil(a -> "未达到领取条件".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        list.getChildAt(0).findViewById(R.id.butStatus).performClick();
        // Row 0 turning to status 0 marks the award as taken after the claim.
        assertTrue(starter.runUntil(a -> status(starter, 0) == 0, Duration.ofSeconds(40)));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        long me = StubServer.store().accountByPhone("13700009141").getLongValue("id");
        // Exactly one invite ledger row of 5, the redPacketVal of the 1-invitee tier, shows the
        // award was paid once.
        assertEquals(1, StubServer.store().select("ledger", r -> r.getLongValue("userId") == me
                && "invite".equals(r.getString("kind")) && r.getDoubleValue("amount") == 5).size());

        TextView month = starter.current().findViewById(R.id.tvMonthChange);
        // After the switch to last month, the entry's label reads 查看本月, the way back to this
        // month.
        month.performClick();
        assertEquals("查看本月", month.getText().toString());
        // Row 0 shows status -1 last month; the invitee was registered this month, so none counts
        // there.
        assertTrue(starter.runUntil(a -> status(starter, 0) == -1, Duration.ofSeconds(40)));
        // The rows are rebound after the switch, so layout runs again before the button text is
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("已过期", ((TextView) list.getChildAt(0).findViewById(R.id.butStatus)).getText().toString());
    }
}
