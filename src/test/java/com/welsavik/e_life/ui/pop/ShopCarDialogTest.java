/*
 * Opens a seeded shop's page from a search, adds goods with the ShopCartReopenTest helpers, and
 * drives the cart popup that sits above the page's cart bar. The first test checks where the popup
 * sits against the bar, a + tap on one line, a back press that closes only the popup, and a
 * confirmed clear that zeroes both the bar price and the StoreCartCache count for the shop. The
 * second test gives each goods a 0.70 box fee and checks the popup's summed fee text. The count
 * read through cartCount is the signal most steps wait on.
 */
package com.welsavik.e_life.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.ShopCartReopenTest;
import com.welsavik.e_life.ui.activity.shop.ShopSearchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * The shop page's cart bar opens the shop's cart with the goods added, above the bar and as wide as the window; + on a
 * line adds one more of it; clearing it (confirmed) empties the bar; back closes the cart, and back again the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ShopCarDialogTest {

    @Test
    public void cartListedThenCleared() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138073");
        ELifeShops.seedShop(3200, "Palm Diner");
        ELifeShops.seedGoods(9901, 3200, "Fried Rice", "3.00");
        ELifeShops.seedGoods(9902, 3200, "Spring Rolls", "2.00");
        main.selectTab(0);
        Activity shop = ShopSearchActivityTest.openShop(starter, main, "Palm");
        ShopCartReopenTest.addTwo(starter, shop, "Fried Rice", "Spring Rolls");

        shop.findViewById(R.id.llShowShopCar).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.rvShopCarList) != null
                && ELifeShops.texts(ELifeLoginTest.find(shop, R.id.rvShopCarList)).contains("Spring Rolls"), Duration.ofSeconds(5)));
        RecyclerView list = (RecyclerView) ELifeLoginTest.find(shop, R.id.rvShopCarList);
        assertTrue(ELifeShops.texts(list).contains("Fried Rice"));
        // The list and the bar are compared in window coordinates: the list's bottom edge must not
        // pass the bar's top, and its width must equal the decor view's.
        int[] at = new int[2];
        int[] bar = new int[2];
        list.getLocationInWindow(at);
        shop.findViewById(R.id.llShowShopCar).getLocationInWindow(bar);
        assertEquals(shop.getWindow().getDecorView().getWidth(), list.getWidth());
        assertTrue(at[1] + list.getHeight() <= bar[1]);

        // Row order is not assumed: the first row is used if it names Fried Rice, and otherwise
        // the second.
        View line = list.getChildAt(ELifeShops.texts(list.getChildAt(0)).contains("Fried Rice") ? 0 : 1);
        line.findViewById(R.id.ivAddShopNum).performClick();
        // Two goods plus one more Fried Rice make the bar count 3, while that line's own count
        // reads 2.
        assertTrue(starter.runUntil(a -> "3".equals(ShopCartReopenTest.cartCount(shop)), Duration.ofSeconds(5)));
        assertEquals("2", ((TextView) line.findViewById(R.id.tvShopNum)).getText().toString());

        // The first back press closes only the cart popup, so the page must stay open.
        shop.onBackPressed();
        assertNull(ELifeLoginTest.find(shop, R.id.rvShopCarList));
        assertFalse(shop.isFinishing());
        // runUntil with an always-false condition just lets one second pass; its result is
        // ignored.
        starter.runUntil(a -> false, Duration.ofSeconds(1)); // the bar takes a tap a second after the last one
        shop.findViewById(R.id.llShowShopCar).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.ivDeleteShopCar) != null, Duration.ofSeconds(5)));

        ELifeLoginTest.find(shop, R.id.ivDeleteShopCar).performClick();
        // Clearing asks for confirmation, and the tap on the confirm button is what empties the
        // cart.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.butSure) != null, Duration.ofSeconds(5)));
        ELifeLoginTest.find(shop, R.id.butSure).performClick();
        // An emptied cart shows the bar price as $0.00.
        assertTrue(starter.runUntil(a -> "$0.00".equals(((TextView) shop.findViewById(R.id.tvShopDetailShoppingCarPrice)).getText().toString()),
                Duration.ofSeconds(5)));
        // The StoreCartCache, keyed by the shop id as a string, must also hold no goods for this
        // shop.
        assertEquals(0, store.cart.StoreCartCache.INSTANCE.getStoreCommodityCount("3200"));
        // With no popup open, back now finishes the shop page.
        shop.onBackPressed();
        assertTrue(shop.isFinishing());
    }

    /** Taps + on the shop menu's row of the goods named. */
    private static boolean more(View view, String name) {
        // A depth-first walk looks for a view with id tvShopName whose text equals the name
        // exactly; from there it climbs through the parents until one contains the + button, which
        // is the goods row.
        if (view.getId() == R.id.tvShopName && name.equals(((TextView) view).getText().toString())) {
            View row = view;
            // Precondition: some ancestor of the matched name view holds an ivAddShopNum view,
            // because the climb has no other end.
            while (row.findViewById(R.id.ivAddShopNum) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.ivAddShopNum).performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (more(((ViewGroup) view).getChildAt(i), name)) {
                    return true;
                }
            }
        }
        // False means no view under the one given carries the name, so nothing was tapped.
        return false;
    }

    @Test
    public void boxFeeAddsTheLinesFeesToTheCent() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138386");
        ELifeShops.seedShop(3210, "Fig Cafe");
        ELifeShops.seedGoods(9911, 3210, "Fig Tart", "3.00");
        ELifeShops.seedGoods(9912, 3210, "Fig Tea", "2.00");
        // Both goods get a 0.70 box fee in the store before the shop page loads them.
        for (int id : new int[]{9911, 9912}) {
            StubServer.store().select("elife_goods", r -> r.getIntValue("commodityId") == id).get(0).put("boxFee", "0.70");
        }
        main.selectTab(0);
        Activity shop = ShopSearchActivityTest.openShop(starter, main, "Fig Cafe");
        ShopCartReopenTest.addTwo(starter, shop, "Fig Tart", "Fig Tea");
        // One more Fig Tart gives three items: two tarts and one tea.
        assertTrue(more(shop.findViewById(R.id.rvShopList), "Fig Tart"));
        assertTrue(starter.runUntil(a -> "3".equals(ShopCartReopenTest.cartCount(shop)), Duration.ofSeconds(5)));

        shop.findViewById(R.id.llShowShopCar).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.tvBoxFee) != null, Duration.ofSeconds(5)));
        // Three items' fees: 0.70 × 3 = 2.10, shown here without the trailing zero.
        assertEquals("餐盒费 $2.1", ((TextView) ELifeLoginTest.find(shop, R.id.tvBoxFee)).getText().toString());
    }
}
