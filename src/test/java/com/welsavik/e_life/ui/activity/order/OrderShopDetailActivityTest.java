/*
 * Opens the goods detail for a seeded item and counts the price callbacks on the StoreCartCache
 * singleton before, during and after the activity's life, expecting one added while it is open and
 * removed by destroy.
 */
package com.welsavik.e_life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import start.ELifeShops;
import store.cart.StoreCartCache;
import stubserver.StubServer;

/** The goods' detail listens to the shared cart for its bottom bar while it is open, and no longer once closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class OrderShopDetailActivityTest {

    @Test
    public void closedDetailLeavesNoCartListener() throws InterruptedException {
        StubServer.ensureStarted();
        ELifeShops.seedShop(2820, "Basil House");
        ELifeShops.seedGoods(9820, 2820, "Green Curry", "5.00");
        // The singleton outlives each test, so the count is taken relative to its size now rather
        // than assumed empty.
        int before = StoreCartCache.INSTANCE.getPriceCallbacks().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderShopDetailActivity.class)
                .putExtra("CommodityId", 9820).putExtra("StoreId", 2820);
        ActivityController<OrderShopDetailActivity> detail = Robolectric.buildActivity(OrderShopDetailActivity.class, intent).setup();
        TextView name = detail.get().findViewById(R.id.tvShopDetailProductName);
        // Up to 100 rounds, each idling the main looper 100 ms and sleeping 20 ms of real time so
        // the detail's load can answer; the name showing marks the page as loaded.
        for (int i = 0; i < 100 && !"Green Curry".equals(name.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Green Curry", name.getText().toString());
        assertEquals(before + 1, StoreCartCache.INSTANCE.getPriceCallbacks().size());
        // Destroy must unregister the callback added at setup, bringing the size back to before.
        detail.pause().stop().destroy();
        assertEquals(before, StoreCartCache.INSTANCE.getPriceCallbacks().size());
    }
}
