package com.welsavik.e_life.ui.activity.order;

import static com.welsavik.e_life.ui.activity.order.ConfirmOrderActivityTest.pause;
import static com.welsavik.e_life.ui.activity.order.ConfirmOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.use.CashierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * On the confirm page: the box-fee entry opens the shop's box fees, which the sum and the order's price hold; a coupon
 * the account claimed is offered and chosen and takes its value off the sum and the order's price, and notes typed show in the shop's row and go
 * with the submitted order, whose detail shows them with the coupon; the coupon is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ConfirmOrderChoicesTest {

    @Test
    public void boxFeeCouponAndNotesOnTheConfirmPage() throws InterruptedException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138721";
        ELifeLoginTest.login(starter, phone);
        long accountId = StubServer.store().accountByPhone(phone).getLongValue("id");
        ELifeShops.seedShop(2720, "Rice Corner");
        ELifeShops.seedGoods(9721, 2720, "Rice Bowl", "12.00");
        StubServer.store().select("elife_goods", r -> r.getIntValue("commodityId") == 9721).get(0).put("boxFee", "0.50");
        JSONObject coupon = new JSONObject(true); // claimed from the shop, as the coupon centre keeps it (EAcctRoutes.take)
        coupon.put("accountId", accountId);
        coupon.put("shopId", 2720);
        coupon.put("activityId", 72);
        coupon.put("minusId", 721);
        coupon.put("couponName", "满10减5");
        coupon.put("amount", 5);
        coupon.put("status", 1);
        StubServer.store().insert("elife_my_coupon", coupon);

        Activity confirm = ConfirmOrderActivityTest.checkout(starter, accountId, "2720", "Rice Bowl");
        String sum = confirm.getString(R.string.合计) + "：$";
        assertEquals(sum + "12.50", text(confirm, R.id.tvOrderAllAmount)); // the goods and their box fee

        // Box fee: the row shows the shop's fee; its explanation lists the goods' fees.
        assertEquals("$ 0.50", text(confirm, R.id.tvBoxFeeMoney));
        ELifeLoginTest.find(confirm, R.id.tvBoxFeeExplain).performClick();
        assertTrue(starter.runUntil(a -> a instanceof OrderBoxFeeExplainActivity
                && ELifeShops.texts(a.findViewById(R.id.rvBoxFeeExplain)).contains("Rice Bowl(1)"), Duration.ofSeconds(10)));
        assertEquals(List.of("每一份收$0.50", "$0.50", "Rice Bowl(1)", "$0.50", "小计"),
                ELifeShops.shownTexts(starter.current().findViewById(R.id.rvBoxFeeExplain)));
        starter.current().finish();

        ConfirmOrderActivityTest.pickAddress(starter, confirm, accountId);
        assertTrue(starter.runUntil(a -> "Dara".equals(text(confirm, R.id.tvAddressUserName))
                && (sum + "12.50").equals(text(confirm, R.id.tvOrderAllAmount)), Duration.ofSeconds(10)));

        // Coupon: offered on the row, chosen on the choice page, taken off the sum.
        assertEquals("1张可用优惠券", text(confirm, R.id.tvCouponNum));
        pause(starter);
        ELifeLoginTest.find(confirm, R.id.llOrderCoupon).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ConfirmOrderCouponChoiceActivity
                && ELifeShops.texts(a.getWindow().getDecorView()).contains("满10减5")
                && "$0.00".equals(text(a, R.id.tvChoiceCouponPriceTotal)), Duration.ofSeconds(10)));
        Activity choice = starter.current();
        ELifeLoginTest.find(choice, R.id.ivCouponChoice).performClick();
        assertTrue(starter.runUntil(a -> "$5.00".equals(text(choice, R.id.tvChoiceCouponPriceTotal))
                && choice.getString(R.string.已选0张可减, 1).equals(text(choice, R.id.tvChoiceCouponNum)), Duration.ofSeconds(10)));
        pause(starter);
        ELifeLoginTest.find(choice, R.id.butSubmitCoupon).performClick();
        assertTrue(starter.runUntil(a -> (sum + "7.50").equals(text(confirm, R.id.tvOrderAllAmount)), Duration.ofSeconds(10)));
        assertEquals(confirm.getString(R.string.已优惠) + "：$5.00", text(confirm, R.id.tvOrderAllReduced));
        assertTrue(starter.runUntil(a -> "$5.00".equals(text(confirm, R.id.tvStoreReduced)), Duration.ofSeconds(5))); // the shop's row

        // Notes: typed in the popup, shown in the row, stored with the order.
        pause(starter);
        ELifeLoginTest.find(confirm, R.id.llOrderNotes).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(confirm, R.id.editContent) != null, Duration.ofSeconds(5)));
        ((EditText) ELifeLoginTest.find(confirm, R.id.editContent)).setText("No chili");
        pause(starter);
        ELifeLoginTest.find(confirm, R.id.tvContentFinish).performClick();
        assertTrue(starter.runUntil(a -> "No chili".equals(text(confirm, R.id.tvOrderNotes)), Duration.ofSeconds(5)));
        pause(starter);
        ELifeLoginTest.find(confirm, R.id.tvSubmitOrder).performClick();
        assertTrue(starter.runUntil(a -> a instanceof CashierActivity, Duration.ofSeconds(10)));
        List<JSONObject> orders = StubServer.store().select("elife_order", r -> r.getLongValue("accountId") == accountId);
        assertEquals(1, orders.size());
        assertEquals("No chili", orders.get(0).getString("remark"));
        assertEquals("7.50", orders.get(0).getString("payPrice"));

        // The order's detail shows the coupon it used, what it took off, the notes and the delivery time (none picked).
        Activity detail = starter.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("OrderNo", orders.get(0).getString("orderNo")));
        assertTrue(starter.runUntil(a -> "No chili".equals(text(detail, R.id.tvDeliverOrderExplainContent)), Duration.ofSeconds(10)));
        assertEquals(List.of("满10减5", "-$5.00"), ELifeShops.shownTexts(ELifeLoginTest.find(detail, R.id.llOrderCouponListView)));
        assertEquals("$5.00", text(detail, R.id.tvDiscountPrice));
        assertEquals(detail.getString(R.string.尽快送达), text(detail, R.id.tvDeliverOrderSendTimeContent));
        // The coupon is used: the next checkout at the shop offers none.
        Activity next = ConfirmOrderActivityTest.checkout(starter, accountId, "2720", "Rice Bowl");
        assertEquals(next.getString(R.string.无可用优惠券), text(next, R.id.tvCouponNum));
    }
}
