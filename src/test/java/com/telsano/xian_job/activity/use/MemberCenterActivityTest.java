/*
 * Configures two member plans in the store settings, opens the member centre from the Me tab and
 * waits for the plan pager to hold both. It then taps open and the pay option and checks the order
 * written to the store. A one-second idle wait at the end lets any late update land before the
 * button text is checked again.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/**
 * The member centre lists the operator's plans to a user who is not a member; buying one goes
 * through the payment stand-in and leaves an unpaid order, and the user stays a non-member.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {

    /**
     * Builds one plan row with its type, its current and original price strings, and the same two
     * listing entries.
     */
    private static JSONObject plan(int type, String now, String original) {
        JSONObject plan = new JSONObject(true);
        plan.put("type", type);
        plan.put("nowPrice", now);
        plan.put("originalPrice", original);
        plan.put("listing", JSONArray.parseArray("[\"每日置顶\",\"专属客服\"]"));
        return plan;
    }

    @Test
    public void notAMemberSeesPlansAndBuyingStaysUnpaid() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONArray plans = new JSONArray();
        plans.add(plan(2, "19.90", "29.90"));
        plans.add(plan(5, "99.00", "199.00"));
        StubServer.store().settings.put("memberConfigs", plans);
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009102");

        MemberCenterActivity center = RechargeRecordActivityTest.open(starter, main, R.id.llMemberVip, MemberCenterActivity.class);
        ViewPager pager = center.findViewById(R.id.viewpagerMember);
        assertTrue(starter.runUntil(a -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2
                && center.findViewById(R.id.butOpenMember) != null, Duration.ofSeconds(40)));
        TextView open = center.findViewById(R.id.butOpenMember);
        assertEquals("立即开通", open.getText().toString());

        open.performClick();
        // This wait is not asserted; if the pay option never shows, the click below throws on a
        // null view.
        starter.runUntil(a -> center.findViewById(R.id.tvPayWeiChat) != null, Duration.ofSeconds(5));
        center.findViewById(R.id.tvPayWeiChat).performClick();
        long me = StubServer.store().accountByPhone("13700009102").getLongValue("id");
        assertTrue(starter.runUntil(a -> !StubServer.store().select("payOrder",
                o -> o.getLongValue("userId") == me).isEmpty(), Duration.ofSeconds(40)));
        // The account is new, so the first matching order is the one this purchase created.
        List<JSONObject> orders = StubServer.store().select("payOrder", o -> o.getLongValue("userId") == me);
        assertEquals("member", orders.get(0).getString("kind"));
        assertEquals("1", orders.get(0).getString("memberType"));
        assertEquals("unpaid", orders.get(0).getString("status"));
        // A condition that is never true makes runUntil just run the app for one second, giving
        // any status change time to show.
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        // The button still reading 立即开通 shows that the unpaid order did not make the user a
        // member.
        assertEquals("立即开通", open.getText().toString());
    }
}
