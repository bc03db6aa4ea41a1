package com.welsavik.e_life.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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
import java.util.List;

import start.AppStarter;
import start.ELifeShops;

/** The shop page's cart bar opens the shop's cart with the goods added; clearing it (confirmed) empties the bar. */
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
        List<String> lines = ELifeShops.texts(ELifeLoginTest.find(shop, R.id.rvShopCarList));
        assertTrue(lines.contains("Fried Rice"));

        ELifeLoginTest.find(shop, R.id.ivDeleteShopCar).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.butSure) != null, Duration.ofSeconds(5)));
        ELifeLoginTest.find(shop, R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> "$0.00".equals(((TextView) shop.findViewById(R.id.tvShopDetailShoppingCarPrice)).getText().toString()),
                Duration.ofSeconds(5)));
        assertEquals(0, store.cart.StoreCartCache.INSTANCE.getStoreCommodityCount("3200"));
    }
}
