/*
 * Seeds one shop and marks its stored row as outside the delivery area with businessStatus 0, then
 * opens its page from a search without logging in. The two-button popup must show the out-of-range
 * string. Cancelling it must raise the not-open toast and remove the popup.
 */
package com.welsavik.libcommon.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.ShopSearchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** A closed shop that does not deliver here says so when its page opens; "I see" adds that it is closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class DeliveryAreaInPopTest {

    @Test
    public void outOfAreaShopIsNoticed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeShops.seedShop(3100, "Far Bakery");
        // The seeded row is changed in place in the store before the page fetches it.
        JSONObject shop = StubServer.store().select("elife_shop", r -> r.getIntValue("id") == 3100).get(0);
        shop.put("isInDeliveryArea", false);
        shop.put("businessStatus", 0);

        Activity page = ShopSearchActivityTest.openShop(starter, (MainActivity) starter.launch(MainActivity.class), "Far Bakery");
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(page, R.id.tvTwoButTitle) != null, Duration.ofSeconds(10)));
        // The expected title comes from the app's string resources, so it follows the resource
        // rather than a literal.
        assertEquals(page.getString(R.string.本店超出配送范围),
                ((TextView) ELifeLoginTest.find(page, R.id.tvTwoButTitle)).getText().toString());
        ELifeLoginTest.find(page, R.id.butCancel).performClick();
        // The toast is checked right after the tap, so the cancel tap must raise it synchronously.
        assertEquals("当前店铺未营业", ShadowToast.getTextOfLatestToast());
        // The popup must then leave the page.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(page, R.id.tvTwoButTitle) == null, Duration.ofSeconds(5)));
    }
}
