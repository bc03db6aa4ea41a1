/*
 * Tests the member centre reached from the Me tab's member icon, with plans inserted straight into
 * the StubServer's rule table by plan. The first test picks the second of two plans, then reads
 * the cashier intent Robolectric recorded. It checks the intent's plan id and price, and that the
 * account has not become a member. The second test tops up the balance and pays a plan from it
 * with the pay password. It then reopens the Me tab to check the balance, the coupon and follow
 * counts, and the membership header.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest;
import com.welsavik.e_life.ui.activity.use.CashierActivityTest;
import com.welsavik.e_life.ui.activity.use.EditPasswordActivity;
import com.welsavik.e_life.ui.activity.use.CashierActivity;
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/**
 * Me tab → member centre: the stored plans are offered, the chosen one goes to the cashier, the account stays unpaid;
 * paid from the balance with the pay password it makes the account a member, which the Me tab's header shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeMemberTest {

    /**
     * Every plan gets the same card count and card money, which the centre's red banner
     * multiplies, and 30 valid days. Only the id, price and label differ between calls.
     */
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

    /**
     * Reads the text of the view with this id in the given activity. It casts, so the id must
     * belong to a TextView.
     */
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
        // The centre shows the first stored plan's label when it opens, so the wait looks for that
        // label.
        assertTrue(starter.runUntil(a -> a instanceof MemberCenterActivity && "月卡".equals(text(a, R.id.tvMemberExplain)),
                Duration.ofSeconds(10)));
        Activity centre = starter.current();
        // 3 × 1.555 rounded down to two places
        assertTrue(text(centre, R.id.tvMemberRedBgMoney).contains("4.66"));
        RecyclerView plans = (RecyclerView) ELifeLoginTest.find(centre, R.id.rvMemberList);
        assertEquals(2, plans.getAdapter().getItemCount());
        // Row 1 may not be bound right away, so the wait lets the list lay it out before it is
        // clicked.
        assertTrue(starter.runUntil(a -> plans.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(5)));
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking a row switches the label to that plan's.
        assertEquals("季卡", text(centre, R.id.tvMemberExplain));

        ELifeLoginTest.find(centre, R.id.butGoBuyMember).performClick();
        // Takes the next intent Robolectric recorded as started, which here is the one the buy
        // button sent.
        Intent cashier = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(32, cashier.getIntExtra("MemberId", 0));
        assertEquals("25.00", cashier.getStringExtra("PayPrice"));
        JSONObject account = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", ""));
        // Nothing has been paid yet, so the account must not have memberStatus 1.
        assertNotEquals(1, account.getIntValue("memberStatus"));
    }

    @Test
    public void balancePaysMembershipAndHeaderShowsIt() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        plan(33, "9.90", "月卡");
        MainActivity main = ELifeLoginTest.login(starter, "13800138033");
        JSONObject account = StubServer.store().accountByPhone("13800138033");
        long accountId = account.getLongValue("id");
        account.put("payPassword", "123456"); // as the settings' pay-password screens store it
        // Tops up 15 through the money-record endpoint. The cashier's balance line must then show
        // 15.00.
        OrderDetailCancelTest.post("/customer/cuMoneyRecord/addCuMoneyRecord", JSONObject.parseObject("{\"money\":\"15\"}"));
        // One follow row and one coupon row for this account give the Me tab counts of 1 checked
        // at the end.
        StubServer.store().insert("elife_follow", new JSONObject().fluentPut("accountId", accountId).fluentPut("shopId", 7));
        StubServer.store().insert("elife_my_coupon", new JSONObject().fluentPut("accountId", accountId).fluentPut("status", 1)
                .fluentPut("activityId", 71).fluentPut("minusId", 711));

        ELifeLoginTest.find(main, R.id.ivMemberStatus).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MemberCenterActivity && "月卡".equals(text(a, R.id.tvMemberExplain)),
                Duration.ofSeconds(10)));
        ELifeLoginTest.find(starter.current(), R.id.butGoBuyMember).performClick();
        assertTrue(starter.runUntil(a -> a instanceof CashierActivity, Duration.ofSeconds(10)));
        Activity cashier = starter.current();
        assertTrue(starter.runUntil(a -> text(cashier, R.id.tvBalancePayMoney).contains("15.00"), Duration.ofSeconds(10)));
        // Confirming in the cashier opens the pay-password screen, where the helper enters the
        // password stored above.
        ELifeLoginTest.find(cashier, R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity, Duration.ofSeconds(10)));
        CashierActivityTest.password(starter, starter.current(), "123456");
        assertTrue(starter.runUntil(a -> cashier.isFinishing(), Duration.ofSeconds(10)));
        // The cashier finishing with the membership-opened toast marks the payment as accepted.
        assertEquals("会员开通成功", ShadowToast.getTextOfLatestToast());
        StubServer.store().delete("elife_member_rule", r -> r.getIntValue("memberId") == 33);

        // The Me tab opened again: the balance less the plan's price, the coupon, the shop followed, and the membership.
        MainActivity again = (MainActivity) starter.launch(MainActivity.class);
        again.selectTab(3);
        // The balance is 15 less the 9.90 plan, which is 5.10. Waiting on it also gives the Me tab
        // time to load before the other checks.
        assertTrue(starter.runUntil(a -> "5.10".equals(text(again, R.id.tvBalanceNum)), Duration.ofSeconds(10)));
        assertEquals("1", text(again, R.id.tvCardNum));
        assertEquals("1", text(again, R.id.tvFollowNum));
        // Once the account is a member, the button reads continue-buying and the end-time line
        // ends with the expiry word.
        assertEquals("继续购买", text(again, R.id.tvMemberBut));
        assertTrue(ELifeLoginTest.find(again, R.id.tvMemberBut).getWidth() > 0); // beside the end date, not pushed off
        assertTrue(text(again, R.id.tvMemberEndTime).endsWith("到期"));
    }
}
