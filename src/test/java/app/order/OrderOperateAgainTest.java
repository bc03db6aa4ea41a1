/*
 * Logs in, seeds shop 2420, then places a two-line order and cancels it through the stub server.
 * It opens the Orders tab and waits for that single cancelled row. Tapping the row's buy-again
 * button must start the page for shop 2420. It must also leave the account's cart holding the same
 * goods and counts. placeOrder, post, pull and shownList come from the static import of
 * OrderDetailCancelTest.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import storage.SpHelper;
import stubserver.StubServer;

import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.*;

/** "Buy again" on a cancelled order in the Orders tab puts its goods back in the cart and opens the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class OrderOperateAgainTest {

    @Test
    public void buyAgainRefillsCart() throws InterruptedException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138122");
        ELifeShops.seedShop(2420, "Lotus Grill");
        // Each row is goods id, name, price and count; the counts 1 and 3 are what the cart check
        // expects back.
        String orderNo = placeOrder(2420, new Object[][]{{9421, "Fish Amok", "7.00", 1}, {9422, "Mango Juice", "2.00", 3}});
        post("/customer/cuOrder/app/cancelOrder?orderNo=" + orderNo, new JSONObject());
        main.selectTab(2);
        pull(starter, main);
        String cancelled = main.getString(R.string.已取消);
        assertTrue(starter.runUntil(a -> shownList(main).getChildCount() == 1
                && ELifeShops.shownTexts(shownList(main)).contains(cancelled), Duration.ofSeconds(10)));

        shownList(main).getChildAt(0).findViewById(R.id.butAgainOrder).performClick();
        // What the list starts once the server answers: the shop's page (looked at, not opened).
        Intent next = null;
        // Polls up to 10 s: idleFor advances the main looper by 100 ms and the sleep gives the
        // network thread time. peekNextStartedActivity reads the started intent without launching
        // it. If none starts, next stays null and the next line throws.
        for (long end = System.currentTimeMillis() + 10_000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
        assertEquals(BusinessDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2420", next.getStringExtra("ShopId"));
        // The account id comes from the token the login saved in preferences, so only this
        // account's cart rows are read.
        long accountId = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", "")).getLongValue("id");
        List<String> cart = new ArrayList<>();
        for (JSONObject line : StubServer.store().select("elife_cart", row -> row.getLongValue("accountId") == accountId)) {
            cart.add(line.getString("goodsName") + " x" + line.getIntValue("count"));
        }
        assertEquals(List.of("Fish Amok x1", "Mango Juice x3"), cart);
    }
}
