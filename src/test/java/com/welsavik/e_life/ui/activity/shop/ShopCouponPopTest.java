/*
 * Logs an account in, seeds a shop and two of its coupons with type 1 and type 0, opens the shop
 * page and its coupon popup, and checks that both coupon names are listed. Tapping the claim
 * button on the second row must then leave an elife_my_coupon row for the account with that
 * coupon's activityId. The popup's list is found through the shop activity and forced through
 * measure and layout, so its rows exist to read and click.
 */
package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** The shop page's coupon popup lists the shop's coupons (both row kinds), and a claim is stored for the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ShopCouponPopTest {

    /**
     * Every coupon belongs to shop 2900, the shop seeded below. minusId is activityId × 10, so 291
     * gets 2910 and 292 gets 2920.
     */
    private static void coupon(int activityId, int type, String name) {
        JSONObject row = new JSONObject(true);
        row.put("shopId", 2900);
        row.put("activityId", activityId);
        row.put("minusId", activityId * 10);
        row.put("couponName", name);
        row.put("couponType", 1);
        // The type is the one field that differs between the two seeded coupons.
        row.put("type", type);
        row.put("amount", 5);
        row.put("actionType", 1);
        row.put("startTime", "2026.12.01");
        row.put("endTime", "2027.12.31");
        StubServer.store().insert("elife_shop_coupon", row);
    }

    @Test
    public void couponPopListsShopCouponsAndClaims() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Login comes first because the account id is looked up by phone on the next line.
        MainActivity main = ELifeLoginTest.login(starter, "13800138291");
        long accountId = StubServer.store().accountByPhone("13800138291").getLongValue("id");
        ELifeShops.seedShop(2900, "Harbour Deli");
        coupon(291, 1, "Member 5 off");
        coupon(292, 0, "Shop 5 off");

        // Tab 0 holds the Home search box that openShop uses.
        main.selectTab(0);
        Activity shop = ShopSearchActivityTest.openShop(starter, main, "Harbour");
        shop.findViewById(R.id.tvLookMoreCoupon).performClick();
        // find returns null until the popup has inflated the list, so the predicate checks for
        // null before it counts items.
        assertTrue(starter.runUntil(a -> {
            RecyclerView list = (RecyclerView) ELifeLoginTest.find(shop, R.id.rvCouponList);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }, Duration.ofSeconds(10)));
        RecyclerView list = (RecyclerView) ELifeLoginTest.find(shop, R.id.rvCouponList);
        // An exact 1080×1920 measure and layout makes the RecyclerView bind its rows. texts and
        // findViewHolderForAdapterPosition only see bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(ELifeShops.texts(list).contains("Member 5 off"));
        assertTrue(ELifeShops.texts(list).contains("Shop 5 off"));

        // Taps the claim button on the row at adapter position 1. The assertion below expects this
        // claim to be for activity 292, the second coupon seeded.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.butCoupon).performClick();
        assertTrue(starter.runUntil(a -> !StubServer.store().select("elife_my_coupon",
                r -> r.getLongValue("accountId") == accountId).isEmpty(), Duration.ofSeconds(10)));
        // After one claim, get(0) is the account's only stored coupon.
        assertEquals(292, StubServer.store().select("elife_my_coupon",
                r -> r.getLongValue("accountId") == accountId).get(0).getIntValue("activityId"));
    }
}
