package com.welsavik.e_life.ui.activity.order;

import static com.welsavik.e_life.ui.activity.order.ConfirmOrderActivityTest.pause;
import static com.welsavik.e_life.ui.activity.order.ConfirmOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.use.CashierActivity;
import com.welsavik.libcommon.pop.ShopMultiSpecificationsPopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * A shop taking booked orders: its row on the confirm page offers a delivery time, the time picker
 * lists the shop's slots, and the slot picked shows in the row and goes with the submitted order, whose detail shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ConfirmOrderSendTimeTest {

    @Test
    public void pickedDeliveryTimeStoredWithTheOrder() throws InterruptedException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138731";
        ELifeLoginTest.login(starter, phone);
        long accountId = StubServer.store().accountByPhone(phone).getLongValue("id");
        ELifeShops.seedShop(2730, "Dumpling Bar");
        StubServer.store().select("elife_shop", r -> r.getIntValue("id") == 2730).get(0).put("preOrder", true);
        // It opens at 08:00, so tomorrow's slots start there whatever the hour the test runs at.
        StubServer.store().select("elife_shop", r -> r.getIntValue("id") == 2730).get(0).put("openTime", "08:00");
        ELifeShops.seedGoods(9731, 2730, "Pork Dumplings", "8.00");

        Activity confirm = ConfirmOrderActivityTest.checkout(starter, accountId, "2730", "Pork Dumplings");
        ConfirmOrderActivityTest.pickAddress(starter, confirm, accountId);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(confirm, R.id.tvSendDaoTime).isShown(), Duration.ofSeconds(10)));

        // The picker: the shop's slots, the earliest as soon as possible; tomorrow's from its opening,
        // half an hour apart, and the second of them picked.
        pause(starter);
        ELifeLoginTest.find(confirm, R.id.tvSendDaoTime).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(confirm, R.id.rvSendTimeContent) != null
                && ((RecyclerView) ELifeLoginTest.find(confirm, R.id.rvSendTimeContent)).getChildCount() >= 1, Duration.ofSeconds(10)));
        RecyclerView slots = (RecyclerView) ELifeLoginTest.find(confirm, R.id.rvSendTimeContent);
        assertTrue(ELifeShops.texts(slots.getChildAt(0)).contains("尽快送达"));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        assertTrue(ShopMultiSpecificationsPopTest.tapRow(ELifeLoginTest.find(confirm, R.id.rvSendTimeType),
                "明天(" + tomorrow.toString().substring(5) + ")"));
        assertTrue(starter.runUntil(a -> slots.getChildCount() >= 2
                && ELifeShops.texts(slots.getChildAt(0)).contains("08:00"), Duration.ofSeconds(5)));
        View second = slots.getChildAt(1);
        assertEquals(List.of("08:30", "配送费$1.0"), ELifeShops.shownTexts(second));
        second.performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(confirm, R.id.rvSendTimeContent) == null, Duration.ofSeconds(5)));
        // The shop's row shows the time picked.
        String shown = confirm.getString(R.string.大约送到时间, tomorrow.toString().substring(5) + " 08:30");
        assertTrue(starter.runUntil(a -> shown.equals(text(confirm, R.id.tvSendDaoTime)), Duration.ofSeconds(5)));

        pause(starter);
        ELifeLoginTest.find(confirm, R.id.tvSubmitOrder).performClick();
        assertTrue(starter.runUntil(a -> a instanceof CashierActivity, Duration.ofSeconds(10)));
        List<JSONObject> orders = StubServer.store().select("elife_order", r -> r.getLongValue("accountId") == accountId);
        assertEquals(1, orders.size());
        assertEquals(tomorrow.atTime(8, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), orders.get(0).getLongValue("sendTime"));
        // The order's detail shows it as the time expected.
        Activity detail = starter.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("OrderNo", orders.get(0).getString("orderNo")));
        assertTrue(starter.runUntil(a -> (tomorrow + " 08:30").equals(text(detail, R.id.tvDeliverOrderSendTimeContent)), Duration.ofSeconds(10)));
    }
}
