/*
 * Seeds a promotion whose only inner coupon is a member coupon, plus the matching shop coupon,
 * then drives the promotion page twice with the same logged-in account. As a non-member, the
 * coupon tap raises the members-only popup, and its buy button opens the member center with
 * isMemberReOpen false. The account row in the stub store is then edited in place into a member
 * holding one member card. After the page is launched again, the same tap must add an
 * elife_my_coupon row for the coupon's activity and use up the card.
 */
package com.welsavik.libcommon.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.ActiveDetailActivity;
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * A member coupon on a promotion's page, taken by an account that is no member: the "members only" popup offers
 * membership; once a member with a member coupon left, the same tap exchanges the coupon the row names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ActiveMemberExchangePopTest {

    @Test
    public void nonMemberIsOfferedMembership() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject coupon = new JSONObject(true);
        coupon.put("shopId", 2400);
        // The coupon's activity id and shop as the row sends them (CounterSink: count, level).
        coupon.put("count", 3301);
        coupon.put("level", 2400);
        coupon.put("shopName", "Member Deli");
        coupon.put("productName", "Member Set");
        coupon.put("activeType", 1);
        coupon.put("cardBgType", 1);
        coupon.put("shopMoney", "9.90");
        coupon.put("oldPrice", "15.00");
        JSONObject active = new JSONObject(true);
        active.put("activityId", 33);
        active.put("activeType", "1");
        active.put("startTime", "1767225600");
        active.put("endTime", "1767830400");
        active.put("innerList", new JSONArray(java.util.List.of(coupon)));
        StubServer.store().insert("elife_activity", active);
        JSONObject shopCoupon = new JSONObject(true);
        shopCoupon.put("shopId", 2400);
        // The shop coupon's activityId 3301 and shopId 2400 match the inner coupon's count and
        // level, which ties the exchange to this row.
        shopCoupon.put("activityId", 3301);
        shopCoupon.put("minusId", 1);
        shopCoupon.put("couponName", "Member Set coupon");
        StubServer.store().insert("elife_shop_coupon", shopCoupon);

        MainActivity main = ELifeLoginTest.login(starter, "13800138041");
        // The promotion page is opened directly by its id, 33, as stored above.
        starter.launch(new Intent(main, ActiveDetailActivity.class).putExtra("ActiveId", 33));
        // One child in the inner list means the single seeded coupon is shown and can be tapped.
        assertTrue(starter.runUntil(a -> a instanceof ActiveDetailActivity
                && ((RecyclerView) a.findViewById(R.id.rvShopCarListContentInner)).getChildCount() == 1, Duration.ofSeconds(10)));
        RecyclerView coupons = starter.current().findViewById(R.id.rvShopCarListContentInner);
        coupons.getChildAt(0).findViewById(R.id.butGetActiveCoupon).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.tvContentFinish) != null, Duration.ofSeconds(10)));
        // The popup's title text marks the non-member branch.
        assertEquals("您还不是会员哦", ((TextView) ELifeLoginTest.find(starter.current(), R.id.tvContentFinish)).getText().toString());

        ELifeLoginTest.find(starter.current(), R.id.butBuyMember).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MemberCenterActivity, Duration.ofSeconds(10)));
        // The default passed is true, so the assertion passes only when the extra is present and
        // false.
        assertFalse(starter.current().getIntent().getBooleanExtra("isMemberReOpen", true));

        // As a paid membership would leave the account (payment stays with the test).
        JSONObject account = StubServer.store().accountByPhone("13800138041");
        // The stored account is edited directly, with no payment flow: member status is turned on
        // and one member card is given.
        account.put("memberStatus", 1);
        account.put("memberCardNum", 1);
        // Launching the page again makes it load anew while the account is a member.
        starter.launch(new Intent(main, ActiveDetailActivity.class).putExtra("ActiveId", 33));
        assertTrue(starter.runUntil(a -> a instanceof ActiveDetailActivity
                && ((RecyclerView) a.findViewById(R.id.rvShopCarListContentInner)).getChildCount() == 1, Duration.ofSeconds(10)));
        ((RecyclerView) starter.current().findViewById(R.id.rvShopCarListContentInner)).getChildAt(0)
                .findViewById(R.id.butGetActiveCoupon).performClick();
        long accountId = account.getLongValue("id");
        // Success is read from the store: a coupon row must exist for this account and activity
        // 3301.
        assertTrue(starter.runUntil(a -> !StubServer.store().select("elife_my_coupon", row -> row.getLongValue("accountId") == accountId
                && row.getIntValue("activityId") == 3301).isEmpty(), Duration.ofSeconds(10)));
        // The exchange used the one card, leaving 0.
        assertEquals(0, account.getIntValue("memberCardNum"));
    }
}
