/*
 * Takes a placed order through receipt and review. The order is made with OrderDetailCancelTest's
 * server helpers and its status set straight in the stub store; the UI then confirms receipt from
 * the list row, opens the review page from the same row and submits a review twice. The store is
 * checked after each submit, and the list is read last for the done state.
 */
package com.welsavik.e_life.ui.activity.order;

import static com.welsavik.e_life.ELifeLoginTest.find;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.placeOrder;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.shownList;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * An order on its way is received from the Orders tab (confirmed in the prompt), then waits for its review; the review
 * is refused with no text, then kept, and the order is done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class OrderEvaluateTest {

    @Test
    public void receivedOrderIsReviewedAndDone() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138132");
        ELifeShops.seedShop(2440, "Harbour Bakery");
        String orderNo = placeOrder(2440, new Object[][]{{9441, "Croissant", "2.00", 3}, {9442, "Flat White", "3.00", 1}});
        // Setting the status in the store skips payment, so the row shows the on-the-way state as
        // soon as the tab loads.
        StubServer.store().select("elife_order", o -> orderNo.equals(o.getString("orderNo"))).get(0).put("status", 2); // paid and on its way

        main.selectTab(2);
        String onTheWay = main.getString(R.string.待收货);
        assertTrue(starter.runUntil(a -> shownList(main) != null && shownList(main).getChildCount() == 1
                && ELifeShops.texts(shownList(main)).contains(onTheWay), Duration.ofSeconds(10)));
        // On this row butOrderDelete starts receipt; its prompt is confirmed with butSure, found
        // on main.
        shownList(main).getChildAt(0).findViewById(R.id.butOrderDelete).performClick();
        assertTrue(starter.runUntil(a -> find(main, R.id.butSure) != null, Duration.ofSeconds(5)));
        find(main, R.id.butSure).performClick();
        String toReview = main.getString(R.string.待评价);
        assertTrue(starter.runUntil(a -> ELifeShops.texts(shownList(main)).contains(toReview), Duration.ofSeconds(10)));
        // Once the order awaits review, the row's butAgainOrder opens the review page for it.
        shownList(main).getChildAt(0).findViewById(R.id.butAgainOrder).performClick();
        assertTrue(starter.runUntil(a -> a instanceof OrderEvaluateActivity
                && "Harbour Bakery".equals(text(a, R.id.tvShopName)), Duration.ofSeconds(10)));
        Activity review = starter.current();
        List<String> goods = ELifeShops.texts(find(review, R.id.rvOrderEvaluateProduct));
        assertTrue(goods.toString(), goods.contains("Croissant") && goods.contains("Flat White"));

        // With no text the submit is refused by a toast and nothing is stored, checked straight
        // after the click.
        find(review, R.id.butSubmitEvaluate).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().select("elife_order_comment", c -> orderNo.equals(c.getString("orderNo"))).isEmpty());

        ((EditText) find(review, R.id.editEvaluateContent)).setText("Flaky and warm");
        // The predicate is never true, so the call just runs the app for the full 1.2 seconds and
        // its false result is ignored.
        starter.runUntil(a -> false, Duration.ofMillis(1200)); // past the button's repeat-tap guard
        find(review, R.id.butSubmitEvaluate).performClick();
        // A kept review closes the page; only then is the store read.
        assertTrue(starter.runUntil(a -> review.isFinishing(), Duration.ofSeconds(10)));
        List<JSONObject> kept = StubServer.store().select("elife_order_comment", c -> orderNo.equals(c.getString("orderNo")));
        assertEquals(1, kept.size());
        assertEquals("Flaky and warm", kept.get(0).getString("content"));
        // The shop id is kept as the string "2440".
        assertEquals("2440", kept.get(0).getString("shopId"));

        String done = main.getString(R.string.已完成);
        assertTrue(starter.runUntil(a -> ELifeShops.texts(shownList(main)).contains(done), Duration.ofSeconds(10)));
    }
}
