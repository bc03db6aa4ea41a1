/*
 * Pays two unpaid orders from the account balance, going through the order detail, the cashier and
 * the password pad in turn. The test sets the account's pay password in the store, tops up 20
 * through the money-record endpoint, and places a 12.00 order and a 25.00 order. status reads an
 * order's status straight from the stub store: 1 while unpaid and 5 once paid, as the assertions
 * show. payFromDetail returns the password screen. password types all six digits and then idles,
 * so the submission and its toast settle before the caller checks them.
 */
package com.welsavik.e_life.ui.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.order.OrderDetailActivity;
import com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * Balance payment from an unpaid order's detail through the cashier and the pay password: a wrong
 * password is refused, an order the balance covers is paid (shown waiting for the shop), and one it
 * no longer covers is refused and stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class CashierActivityTest {

    /**
     * ELifeLoginTest.find locates the view by id within the activity and the result is cast to
     * TextView, so id must belong to a text view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) ELifeLoginTest.find(activity, id)).getText().toString();
    }

    /**
     * Takes the first stored order with that number. get(0) throws if the store holds none.
     */
    static int status(String orderNo) {
        return StubServer.store().select("elife_order", r -> orderNo.equals(r.getString("orderNo")))
                .get(0).getIntValue("status");
    }

    /** Opens the order's detail (as the unpaid-order banner does), taps 去支付, then the cashier's 下一步. */
    static Activity payFromDetail(AppStarter starter, String orderNo, String price) {
        // The detail is launched directly with the OrderNo extra, the way the unpaid-order banner
        // would open it.
        Activity detail = starter.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("OrderNo", orderNo));
        String unpaid = detail.getString(R.string.待支付);
        // The unpaid status text shows that the order has loaded and the pay button applies.
        assertTrue(starter.runUntil(a -> unpaid.equals(text(detail, R.id.tvOrderStatus)), Duration.ofSeconds(10)));
        ELifeLoginTest.find(detail, R.id.butOrderRight).performClick();
        // The cashier must show "$" plus the caller's price, for example "$12.00".
        assertTrue(starter.runUntil(a -> a instanceof CashierActivity && ("$" + price).equals(text(a, R.id.tvPayShopPrice)),
                Duration.ofSeconds(10)));
        Activity cashier = starter.current();
        // The WeChat and Alipay rows are only checked for presence. butSure then moves on to the
        // password screen.
        assertTrue(ELifeShops.texts(ELifeLoginTest.find(cashier, R.id.llWxPay)).contains("微信支付"));
        assertTrue(ELifeShops.texts(ELifeLoginTest.find(cashier, R.id.llZfbPay)).contains("支付宝支付"));
        ELifeLoginTest.find(cashier, R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity, Duration.ofSeconds(10)));
        return starter.current();
    }

    /**
     * The whole string is set at once rather than key by key. The 1.5 s idle lets the pad act on
     * the full password.
     */
    public static void password(AppStarter starter, Activity pad, String six) {
        ((EditText) ELifeLoginTest.find(pad, R.id.editPassText)).setText(six);
        starter.runUntil(a -> false, Duration.ofMillis(1500));
    }

    @Test
    public void balancePaysOnlyWhatItCovers() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138712";
        ELifeLoginTest.login(starter, phone);
        JSONObject account = StubServer.store().accountByPhone(phone);
        // The pay password is written straight onto the stored account row.
        account.put("payPassword", "123456"); // as the settings' pay-password screens store it
        // Adds 20 to the balance, which covers 12.00 but leaves 8.00, too little for 25.00.
        OrderDetailCancelTest.post("/customer/cuMoneyRecord/addCuMoneyRecord", JSONObject.parseObject("{\"money\":\"20\"}"));
        ELifeShops.seedShop(2720, "Rice Bowl");
        // Two at 6.00 each gives the 12.00 total the cashier must show.
        String covered = OrderDetailCancelTest.placeOrder(2720, new Object[][]{{9721, "Chicken Rice", "6.00", 2}});
        String notCovered = OrderDetailCancelTest.placeOrder(2720, new Object[][]{{9722, "Family Platter", "25.00", 1}});

        Activity pad = payFromDetail(starter, covered, "12.00");
        // A wrong password is refused with a toast and the order stays at status 1. The same pad
        // is reused for the right password.
        password(starter, pad, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status(covered));
        password(starter, pad, "123456");
        // The failure message carries the current activity, the last toast and the order status,
        // so a failed wait shows where the flow stopped.
        assertTrue(starter.current() + " " + ShadowToast.getTextOfLatestToast() + " " + status(covered),
                starter.runUntil(a -> a instanceof PayResultActivity && "$12.00".equals(text(a, R.id.tvPayMoney)),
                Duration.ofSeconds(10)));
        // A paid order is stored with status 5.
        assertEquals(5, status(covered));
        // butSeeOrder leads back to the order detail, which must now show the 待接单 status.
        ELifeLoginTest.find(starter.current(), R.id.butSeeOrder).performClick();
        assertTrue(starter.runUntil(a -> a instanceof OrderDetailActivity
                && a.getString(R.string.待接单).equals(text(a, R.id.tvOrderStatus)), Duration.ofSeconds(10)));

        // 8.00 left: the 25.00 order is refused by the server's balance check and stays unpaid.
        Activity second = payFromDetail(starter, notCovered, "25.00");
        // The password is right, so the only thing left to refuse this payment is the balance.
        password(starter, second, "123456");
        assertEquals("当前余额不足", ShadowToast.getTextOfLatestToast());
        // The refused order stays at 1, and the first order keeps its paid status 5.
        assertEquals(1, status(notCovered));
        assertEquals(5, status(covered));
    }
}
