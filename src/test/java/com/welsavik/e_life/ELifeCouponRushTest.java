/*
 * Buys a coupon through the balance. First the 61/601 detail row is turned into a for-sale offer
 * and the account gets a pay password and a 20 top-up. The detail screen is then launched
 * directly, and the rush button leads to the cashier and then to the pay-password screen. After
 * the password, the test waits for the coupon to be owned. It then checks a -3.50 money record and
 * the success toast. Last, the unused page of my coupons must list the coupon under its
 * shop-coupon name.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest;
import com.welsavik.e_life.ui.activity.use.CashierActivity;
import com.welsavik.e_life.ui.activity.use.CashierActivityTest;
import com.welsavik.e_life.ui.activity.use.EditPasswordActivity;
import com.welsavik.e_life.ui.activity.use.MeCouponActivity;
import com.welsavik.e_life.ui.activity.use.MeCouponDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * A coupon for sale (立即抢购) bought from the balance through the cashier and the pay password at the price the cashier
 * shows: it becomes the account's, listed under my coupons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeCouponRushTest {

    @Test
    public void boughtCouponIsTheAccounts() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeCouponTest.shopCoupon(61, 601, "满20减6");
        ELifeCouponDetailTest.detail(61, 601, "面馆C", 1, "", 0, "", "08:00", "22:00", 2, 30);
        JSONObject forSale = StubServer.store().select("elife_coupon_detail", r -> r.getIntValue("activityId") == 61).get(0);
        // The row returned by select is edited in place and never inserted again.
        forSale.put("payStatus", 6);
        forSale.put("productId", 2);
        forSale.put("stock", 7); // the shop of the coupon
        forSale.put("productName", "3.50"); // the rush price, below the face value 6
        MainActivity main = ELifeLoginTest.login(starter, "13800138061");
        JSONObject account = StubServer.store().accountByPhone("13800138061");
        account.put("payPassword", "123456"); // as the settings' pay-password screens store it
        // The top-up of 20 gives the balance enough to cover the 3.50 price.
        OrderDetailCancelTest.post("/customer/cuMoneyRecord/addCuMoneyRecord", JSONObject.parseObject("{\"money\":\"20\"}"));

        // The extras carry the same 61/601 pair that was seeded, so the screen loads that coupon's
        // detail.
        Activity detail = starter.launch(new Intent(RuntimeEnvironment.getApplication(), MeCouponDetailActivity.class)
                .putExtra("ActivityId", 61).putExtra("MinusId", 601));
        // The label comes from the string resource, so the comparison holds in whatever locale the
        // resources resolve to.
        String rush = detail.getString(R.string.立即抢购);
        // The detail loads asynchronously, and the button shows the rush label only once the
        // for-sale row has been read.
        assertTrue(starter.runUntil(a -> rush.equals(ELifeCouponDetailTest.text(detail, R.id.butSubmitRegister)), Duration.ofSeconds(10)));
        ELifeLoginTest.find(detail, R.id.butSubmitRegister).performClick();
        assertTrue(starter.runUntil(a -> a instanceof CashierActivity, Duration.ofSeconds(10)));
        // The cashier shows the productName value "3.50" with a "$" prefix.
        assertEquals("$3.50", ELifeCouponDetailTest.text(starter.current(), R.id.tvPayShopPrice));
        ELifeLoginTest.find(starter.current(), R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity, Duration.ofSeconds(10)));
        // The entered password has to equal the payPassword put on the account above.
        CashierActivityTest.password(starter, starter.current(), "123456");

        long accountId = account.getLongValue("id");
        // Buying is asynchronous, so the test polls until the account owns a coupon of activity
        // 61.
        assertTrue(starter.runUntil(a -> !StubServer.store().select("elife_my_coupon", r -> r.getLongValue("accountId") == accountId
                && r.getIntValue("activityId") == 61).isEmpty(), Duration.ofSeconds(10)));
        // The price the cashier showed left the balance.
        assertEquals(1, StubServer.store().select("elife_money", r -> r.getLongValue("accountId") == accountId
                && "-3.50".equals(r.getString("money"))).size());
        assertEquals("抢购成功", ShadowToast.getTextOfLatestToast());

        // My coupons lists it as the shop's coupon, by its name.
        ELifeLoginTest.find(main, R.id.llMeCoupon).performClick();
        // A fresh my-coupons screen is awaited until its unused page holds exactly one coupon, the
        // bought one.
        assertTrue(starter.runUntil(a -> a instanceof MeCouponActivity && ELifeCouponTest.count(ELifeCouponTest.unused(a)) == 1,
                Duration.ofSeconds(20)));
        TextView name = ELifeCouponTest.row(ELifeCouponTest.unused(starter.current()), 0).itemView.findViewById(R.id.tvCouponName);
        // The name comes from the shop coupon row ("满20减6"), not the detail row's shop name "面馆C".
        assertEquals("满20减6", name.getText().toString());
    }
}
