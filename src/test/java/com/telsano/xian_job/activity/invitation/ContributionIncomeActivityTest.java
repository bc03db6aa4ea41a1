/*
 * Checks that the contribution screen reached from an invitee's row lists only ledger rows whose
 * fromUserId is that invitee. The inviter gets two invitees, and each gets one invite ledger row,
 * worth 1.5 and 2.0, written straight into the stub store. The second invitee is added after the
 * invitee list has loaded, so tapping the list's only row opens ContributionIncomeActivity for the
 * first one. A single row of 1.50 then shows the 2.0 row from the other invitee was left out.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.json.ivitation.ApprenticeListBeen;
import com.telsano.xian_job.model.json.ivitation.ApprenticeOrdersListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** "推广数据" -> an invitee's row opens "贡献收益", which lists what that invitee brought the inviter and no other's. */
@RunWith(RobolectricTestRunner.class)
public class ContributionIncomeActivityTest {

    /**
     * Writes one ledger row into the stub store crediting inviter with amount as brought by
     * invitee; JSONObject(true) keeps the keys in insertion order.
     */
    private static void shared(String inviter, String invitee, double amount) {
        JSONObject row = new JSONObject(true);
        row.put("userId", StubServer.store().accountByPhone(inviter).getLongValue("id"));
        row.put("fromUserId", StubServer.store().accountByPhone(invitee).getLongValue("id"));
        row.put("kind", "invite");
        row.put("title", "好友分成");
        row.put("amount", amount);
        row.put("time", System.currentTimeMillis());
        StubServer.store().insert("ledger", row);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void oneInviteesContributions() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13700009151", "pw9151");
        String code = StubServer.store().accountByPhone("13700009151").getString("inviteCode");
        ExtensionDataActivityTest.registerWithCode("13700009152", code);
        shared("13700009151", "13700009152", 1.5);
        RecyclerView invitees = ExtensionDataActivityTest.openFromInvite(starter, "13700009151", R.id.tvExtensionData,
                ExtensionDataActivity.class).findViewById(R.id.rvExtensionDataList);
        // The list is read once it holds the one invitee registered so far.
        assertTrue(starter.runUntil(a -> invitees.getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        // A second invitee arrives after the list showed; what it brings is not the first one's.
        ExtensionDataActivityTest.registerWithCode("13700009153", code);
        shared("13700009151", "13700009153", 2.0);
        assertEquals("用户9152", ((BaseQuickAdapter<ApprenticeListBeen, ?>) invitees.getAdapter()).getData().get(0).getNickName());

        // A RecyclerView creates no child views until it is measured and laid out, so this pass at
        // 1080 by 1920 is needed before getChildAt(0).
        invitees.measure(0, 0);
        invitees.layout(0, 0, 1080, 1920);
        invitees.getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ContributionIncomeActivity, Duration.ofSeconds(20)));
        RecyclerView list = starter.current().findViewById(R.id.rvContributionIncome);
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() > 0, Duration.ofSeconds(40)));
        // A predicate that never holds makes runUntil just run the app for one second, so any
        // later reply can change the adapter data before the count is checked.
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        List<ApprenticeOrdersListBeen> rows = ((BaseQuickAdapter<ApprenticeOrdersListBeen, ?>) list.getAdapter()).getData();
        assertEquals(1, rows.size());
        assertEquals("好友分成", rows.get(0).getOrderName());
        // The 1.5 ledger amount is expected with two decimals, as 1.50.
        assertEquals("1.50", rows.get(0).getAccount());
    }
}
