/*
 * Stores two shop coupons and a full-reduction promotion whose innerList holds one row per coupon,
 * then signs in, opens the promotion page and taps its claim button. The test waits until the
 * account holds two coupons and checks that one carries the second row's ids, so each claim is
 * tied to its own row rather than repeating one.
 */
package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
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
import java.util.ArrayList;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/** A full-reduction promotion's "claim" button takes all the coupons the page lists, each the one its row names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ActiveDetailClaimAllTest {

    @Test
    public void claimAllTakesTheListedCoupons() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        List<Object> rows = new ArrayList<>();
        // Row i carries shop 2500 + i, activity 3501 + i and minus 71 + i, so the rows differ in
        // every id: i = 1 gives 2501, 3502 and 72.
        for (int i = 0; i < 2; i++) {
            JSONObject shopCoupon = new JSONObject(true);
            shopCoupon.put("shopId", 2500 + i);
            shopCoupon.put("activityId", 3501 + i);
            shopCoupon.put("minusId", 71 + i);
            shopCoupon.put("couponName", "Noodle coupon " + i);
            StubServer.store().insert("elife_shop_coupon", shopCoupon);
            // The row as the page lists it: the coupon's activity id, minus id and shop (CounterSink: count, rating, level).
            JSONObject row = new JSONObject(true);
            row.put("shopName", "Noodle Shop " + i);
            row.put("activeType", 2);
            row.put("cardBgType", 1);
            row.put("shopMoney", "8.00");
            row.put("oldPrice", "12.00");
            // The same three ids again, under the field names the page reads them from.
            row.put("count", 3501 + i);
            row.put("rating", 71 + i);
            row.put("level", 2500 + i);
            rows.add(row);
        }
        JSONObject active = new JSONObject(true);
        active.put("activityId", 35);
        active.put("activeType", "2");
        active.put("couponName", "Noodle Week");
        active.put("startTime", "1767225600");
        active.put("endTime", "1767830400");
        // innerList holds the rows the page lists and the claim button works through.
        active.put("innerList", new JSONArray(rows));
        StubServer.store().insert("elife_activity", active);

        MainActivity main = ELifeLoginTest.login(starter, "13800138035");
        // The account id, looked up by phone in the store, limits the coupon count to this user.
        long accountId = StubServer.store().accountByPhone("13800138035").getLongValue("id");
        starter.launch(new Intent(main, ActiveDetailActivity.class).putExtra("ActiveId", 35));
        assertTrue(starter.runUntil(a -> a instanceof ActiveDetailActivity
                && "Noodle Week".equals(((TextView) a.findViewById(R.id.tvCouponNameFull)).getText().toString()), Duration.ofSeconds(10)));
        starter.current().findViewById(R.id.butCouponFull).performClick();
        // Waits up to ten seconds for both claims to be stored.
        assertTrue(starter.runUntil(a -> StubServer.store().select("elife_my_coupon", r -> r.getLongValue("accountId") == accountId).size() == 2,
                Duration.ofSeconds(10)));
        // Exactly one coupon with 3502 and 72 shows the second row was claimed with its own ids,
        // not the first row's twice.
        assertEquals(1, StubServer.store().select("elife_my_coupon", r -> r.getLongValue("accountId") == accountId
                && r.getIntValue("activityId") == 3502 && r.getIntValue("minusId") == 72).size());
    }
}
