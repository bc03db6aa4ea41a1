package com.welsavik.e_life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity;
import com.welsavik.e_life.ui.activity.shop.ShopCartReopenTest;
import com.welsavik.e_life.ui.activity.use.AddressActivity;
import com.welsavik.e_life.ui.activity.use.CashierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * A shop's cart checked out: the confirm page lists its goods and sum, refuses a submit without an
 * address, and once one is picked the order is placed unpaid and the cashier opens on it; WeChat
 * and Alipay (stand-ins) leave it unpaid. Once paid, its detail shows it delivered and offers receipt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ConfirmOrderActivityTest {

    static void pause(AppStarter starter) {
        starter.runUntil(a -> false, Duration.ofMillis(1100)); // debounced buttons take one click a second
    }

    static String text(Activity activity, int id) {
        return ((TextView) ELifeLoginTest.find(activity, id)).getText().toString();
    }

    static int status(String orderNo) {
        return StubServer.store().select("elife_order", r -> orderNo.equals(r.getString("orderNo")))
                .get(0).getIntValue("status");
    }

    /** Adds the named goods from the shop's menu to the cart and checks out; returns the confirm page listing them. */
    public static Activity checkout(AppStarter starter, long accountId, String shopId, String... goods) throws InterruptedException {
        Activity shop = starter.launch(new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class)
                .putExtra("ShopId", shopId));
        assertTrue(starter.runUntil(a -> ELifeShops.texts(shop.findViewById(R.id.rvShopList)).contains(goods[goods.length - 1]),
                Duration.ofSeconds(10)));
        for (int i = 0; i < goods.length; i++) {
            if (i > 0) {
                pause(starter);
            }
            assertTrue(ShopCartReopenTest.add(shop.findViewById(R.id.rvShopList), goods[i]));
        }
        assertTrue(starter.runUntil(a -> String.valueOf(goods.length).equals(text(shop, R.id.tvStoreDetailShoppingCarNum)), Duration.ofSeconds(5)));

        // Checkout; the shop page pauses under it, as the system pauses it, and its pause uploads the cart.
        shop.findViewById(R.id.butSureOrder).performClick();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnPause(shop));
        for (int i = 0; i < 100 && StubServer.store().select("elife_cart", r -> r.getLongValue("accountId") == accountId).size() < goods.length; i++) {
            Thread.sleep(100);
        }
        assertTrue(starter.runUntil(a -> a instanceof ConfirmOrderActivity
                && ELifeShops.texts(a.findViewById(R.id.rvConfirmOrderProduct)).containsAll(List.of(goods)),
                Duration.ofSeconds(10)));
        return starter.current();
    }

    /** Stores an address for the account and picks it from the confirm page's address list. */
    public static void pickAddress(AppStarter starter, Activity confirm, long accountId) {
        JSONObject address = new JSONObject(true); // as the address editor stores it (EAddressRoutes)
        address.put("addressId", 7101);
        address.put("accountId", accountId);
        address.put("type", 1);
        address.put("name", "Dara");
        address.put("phone", "012345678");
        address.put("province", "Street 7");
        address.put("district", "11.55");
        address.put("detailAddress", "104.92");
        StubServer.store().insert("elife_address", address);
        ELifeLoginTest.find(confirm, R.id.llChoiceConfirmAddress).performClick();
        assertTrue(starter.runUntil(a -> a instanceof AddressActivity
                && ((AddressActivity) a).getAdapter().getData().size() == 1, Duration.ofSeconds(10)));
        AddressActivity list = (AddressActivity) starter.current();
        RecyclerView rows = list.getAdapter().getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llItemAddress).performClick();
    }

    @Test
    public void cartCheckedOutReachesTheCashierUnpaid() throws InterruptedException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138711";
        ELifeLoginTest.login(starter, phone);
        long accountId = StubServer.store().accountByPhone(phone).getLongValue("id");
        ELifeShops.seedShop(2710, "Noodle House");
        ELifeShops.seedGoods(9711, 2710, "Beef Noodles", "6.00");
        ELifeShops.seedGoods(9712, 2710, "Spring Rolls", "3.50");

        // The shop page as its callers open it; two goods from its menu into the cart.
        Activity confirm = checkout(starter, accountId, "2710", "Beef Noodles", "Spring Rolls");
        String sum = confirm.getString(R.string.合计) + "：$9.50";
        assertEquals(sum, text(confirm, R.id.tvOrderAllAmount));
        assertEquals("1", text(confirm, R.id.tvTablewareNum)); // the tableware count the row holds and sends

        // No address yet: the submit is refused.
        ELifeLoginTest.find(confirm, R.id.tvSubmitOrder).performClick();
        assertEquals(confirm.getString(R.string.请选择收货地址), ShadowToast.getTextOfLatestToast());

        pickAddress(starter, confirm, accountId);
        assertTrue(starter.runUntil(a -> "Dara".equals(text(confirm, R.id.tvAddressUserName)) && sum.equals(text(confirm, R.id.tvOrderAllAmount)),
                Duration.ofSeconds(10)));
        pause(starter);
        ELifeLoginTest.find(confirm, R.id.tvSubmitOrder).performClick();
        assertTrue(starter.runUntil(a -> a instanceof CashierActivity && "$9.50".equals(text(a, R.id.tvPayShopPrice)),
                Duration.ofSeconds(10)));
        Activity cashier = starter.current();
        List<JSONObject> orders = StubServer.store().select("elife_order", r -> r.getLongValue("accountId") == accountId);
        assertEquals(1, orders.size());
        String orderNo = orders.get(0).getString("orderNo");
        assertEquals("Noodle House", text(cashier, R.id.tvPayShopTitle));

        // WeChat: no WeChat app answers. Alipay: the stand-in reports the payment cancelled. Both leave it unpaid.
        ELifeLoginTest.find(cashier, R.id.llWxPay).performClick();
        ELifeLoginTest.find(cashier, R.id.butSure).performClick();
        pause(starter);
        assertEquals(1, status(orderNo));
        ELifeLoginTest.find(cashier, R.id.llZfbPay).performClick();
        ELifeLoginTest.find(cashier, R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10)));
        assertEquals(1, status(orderNo));
        assertTrue(starter.current() == cashier && !cashier.isFinishing());

        // Paid (the test's own mark) and on its way: its detail shows the delivery to the address, the
        // tableware count the row held (1), and offers receipt as the list does.
        orders.get(0).put("status", 2);
        Activity detail = starter.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("OrderNo", orderNo));
        assertTrue(starter.runUntil(a -> "Noodle House".equals(text(detail, R.id.tvShopName)), Duration.ofSeconds(10)));
        assertEquals(detail.getString(R.string.外卖配送), text(detail, R.id.tvDeliveryTypeContent));
        assertEquals("1份", text(detail, R.id.tvTablewareContent));
        assertEquals(detail.getString(R.string.确认收货), text(detail, R.id.butOrderRight));
    }
}
