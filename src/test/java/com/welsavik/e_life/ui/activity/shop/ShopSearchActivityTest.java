package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.order.OrderShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** A shop page's search finds its own goods by words of their name; a result opens the goods' detail. */
@RunWith(RobolectricTestRunner.class)
// The shop page stacks its header above the menu pager: a taller screen (see ELifeShopGoodsTest).
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ShopSearchActivityTest {

    /** Opens the shop through the Home tab's search, as the program does. */
    public static Activity openShop(AppStarter starter, MainActivity main, String words) {
        ((RecyclerView) ELifeShops.search(starter, main, words).findViewById(R.id.lv)).getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessDetailActivity, Duration.ofSeconds(10)));
        return starter.current();
    }

    @Test
    public void shopSearchFindsGoodsAndOpensDetail() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeShops.seedShop(2800, "Lotus Cafe");
        ELifeShops.seedShop(2801, "Other Cafe");
        ELifeShops.seedGoods(9801, 2800, "Iced Coffee", "2.00");
        ELifeShops.seedGoods(9802, 2800, "Hot Tea", "1.50");
        ELifeShops.seedGoods(9803, 2801, "Iced Tea", "1.80");
        // The goods detail (ShopDetailInfoBeen) names the goods shopName and its price longitude.
        JSONObject detail = StubServer.store().select("elife_goods", r -> r.getIntValue("productId") == 9802).get(0);
        detail.put("shopName", "Hot Tea");
        detail.put("longitude", 1.5);
        detail.put("description", "Jasmine leaves");

        Activity shop = openShop(starter, (MainActivity) starter.launch(MainActivity.class), "Lotus");
        shop.findViewById(R.id.editBusinessSearch).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ShopSearchActivity, Duration.ofSeconds(10)));
        Activity search = starter.current();
        EditText box = search.findViewById(R.id.editOrderSearch);
        box.setText(" Tea ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The page first lists all the shop's goods, then those the words find.
        assertTrue(starter.runUntil(a -> ELifeShops.texts(a.findViewById(R.id.lv)).contains("Hot Tea")
                && !ELifeShops.texts(a.findViewById(R.id.lv)).contains("Iced Coffee"), Duration.ofSeconds(10)));
        RecyclerView list = search.findViewById(R.id.lv);
        assertTrue(!ELifeShops.texts(list).contains("Iced Tea"));

        list.getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof OrderShopDetailActivity
                && "Hot Tea".equals(((TextView) a.findViewById(R.id.tvShopDetailProductName)).getText().toString()),
                Duration.ofSeconds(10)));
        assertEquals("$1.5", ((TextView) starter.current().findViewById(R.id.tvShopDetailSalePrice)).getText().toString());
    }
}
