package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.ELifeShops;

/** Two goods added from a shop's menu (signed in) go into the shop's cart: the cart bar counts and totals them. */
@RunWith(RobolectricTestRunner.class)
// The shop page stacks its header above the menu pager (see ELifeShopGoodsTest): a taller screen.
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ELifeCartOrderTest {

    /** Clicks the add button of the menu row (ShopDetailAdapter, inside its category) naming the goods. */
    static boolean add(View view, String name) {
        if (view.getId() == R.id.tvShopName && name.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (row.findViewById(R.id.butAddNum) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.butAddNum).performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (add(((ViewGroup) view).getChildAt(i), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void pause(AppStarter starter) {
        starter.runUntil(a -> false, Duration.ofMillis(1100)); // the debounced buttons take one click a second
    }

    @Test
    public void twoGoodsAddedFromTheMenuFillTheCart() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138031");
        ELifeShops.seedShop(2500, "Corner Kitchen");
        ELifeShops.seedGoods(9501, 2500, "Pork Buns", "5.00");
        ELifeShops.seedGoods(9502, 2500, "Green Salad", "4.00");

        // The shop, found from the home tab's search.
        main.selectTab(0);
        ((RecyclerView) ELifeShops.search(starter, main, "Corner").findViewById(R.id.lv)).getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessDetailActivity
                && ELifeShops.texts(a.findViewById(R.id.rvShopList)).contains("Green Salad"), Duration.ofSeconds(10)));
        Activity shop = starter.current();

        // Two goods into the cart (one spec each: kept in StoreCartCache); the cart bar counts and totals them.
        assertTrue(add(shop.findViewById(R.id.rvShopList), "Pork Buns"));
        pause(starter);
        assertTrue(add(shop.findViewById(R.id.rvShopList), "Green Salad"));
        assertTrue(starter.runUntil(a -> "2".equals(((TextView) shop.findViewById(R.id.tvStoreDetailShoppingCarNum)).getText().toString()),
                Duration.ofSeconds(5)));
        assertEquals("$9.00", ((TextView) shop.findViewById(R.id.tvShopDetailShoppingCarPrice)).getText().toString());
        assertEquals(2, store.cart.StoreCartCache.INSTANCE.getStoreCommodityCount("2500"));
    }
}
