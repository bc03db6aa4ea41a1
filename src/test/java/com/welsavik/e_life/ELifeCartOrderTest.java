package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.welsavik.e_life.ui.activity.shop.ShopCartReopenTest;
import com.welsavik.e_life.ui.activity.shop.ShopSearchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import start.AppStarter;
import start.ELifeShops;

/** Two goods added from a shop's menu (signed in) go into the shop's cart: the cart bar counts and totals them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeCartOrderTest {

    @Test
    public void twoGoodsAddedFromTheMenuFillTheCart() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138031");
        ELifeShops.seedShop(2500, "Corner Kitchen");
        ELifeShops.seedGoods(9501, 2500, "Pork Buns", "5.00");
        ELifeShops.seedGoods(9502, 2500, "Green Salad", "4.00");

        // The shop, found from the home tab's search.
        main.selectTab(0);
        Activity shop = ShopSearchActivityTest.openShop(starter, main, "Corner");

        // Two goods into the cart (one spec each: kept in StoreCartCache); the cart bar counts and totals them.
        ShopCartReopenTest.addTwo(starter, shop, "Pork Buns", "Green Salad");
        assertEquals("$9.00", ((TextView) shop.findViewById(R.id.tvShopDetailShoppingCarPrice)).getText().toString());
        assertEquals(2, store.cart.StoreCartCache.INSTANCE.getStoreCommodityCount("2500"));
    }
}
