package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.CashierActivity;
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** Me tab → member centre: the stored plans are offered, the chosen one goes to the cashier, the account stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeMemberTest {

    static void plan(int memberId, String payPrice, String explain) {
        JSONObject row = new JSONObject(true);
        row.put("memberId", memberId);
        row.put("cardNum", "3");
        row.put("cardMoney", "1.555");
        row.put("explain", explain);
        row.put("payPrice", payPrice);
        row.put("validDays", 30);
        StubServer.store().insert("elife_member_rule", row);
    }

    static String text(Activity activity, int id) {
        return ((TextView) ELifeLoginTest.find(activity, id)).getText().toString();
    }

    @Test
    public void chosenPlanGoesToCashierUnpaid() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        plan(31, "9.90", "月卡");
        plan(32, "25.00", "季卡");
        MainActivity main = ELifeLoginTest.login(starter, "13800138031");
        ELifeLoginTest.find(main, R.id.ivMemberStatus).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MemberCenterActivity && "月卡".equals(text(a, R.id.tvMemberExplain)),
                Duration.ofSeconds(10)));
        Activity centre = starter.current();
        // 3 × 1.555 rounded down to two places
        assertTrue(text(centre, R.id.tvMemberRedBgMoney).contains("4.66"));
        RecyclerView plans = (RecyclerView) ELifeLoginTest.find(centre, R.id.rvMemberList);
        assertEquals(2, plans.getAdapter().getItemCount());
        assertTrue(starter.runUntil(a -> plans.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(5)));
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("季卡", text(centre, R.id.tvMemberExplain));

        ELifeLoginTest.find(centre, R.id.butGoBuyMember).performClick();
        Intent cashier = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(32, cashier.getIntExtra("MemberId", 0));
        assertEquals("25.00", cashier.getStringExtra("PayPrice"));
        JSONObject account = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", ""));
        assertNotEquals(1, account.getIntValue("memberStatus"));
    }
}
