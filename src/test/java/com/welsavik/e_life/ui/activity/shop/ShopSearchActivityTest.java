package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.order.OrderShopDetailActivity;
import com.welsavik.libcommon.pop.ShopMultiSpecificationsPopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * A shop found from Home's search shows its stored rating, time and sales (no distance: it has no stored place); the
 * shop page's search finds its own goods by words of their name, and a result opens the goods' detail (the shop's
 * delivery fee, each caption above its value), whose add puts it in the cart. The words an account searched come back
 * under their captions as its history and as hot words, which search again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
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
        MainActivity main = ELifeLoginTest.login(starter, "13800138281");
        main.selectTab(0);
        ELifeShops.seedShop(2800, "Lotus Cafe");
        ELifeShops.seedShop(2801, "Other Cafe");
        ELifeShops.seedGoods(9801, 2800, "Iced Coffee", "2.00");
        ELifeShops.seedGoods(9802, 2800, "Hot Tea", "1.50");
        ELifeShops.seedGoods(9803, 2801, "Iced Tea", "1.80");
        StubServer.store().select("elife_goods", r -> r.getIntValue("productId") == 9802).get(0).put("description", "Jasmine leaves");
        StubServer.store().select("elife_shop", r -> r.getIntValue("id") == 2800).get(0).put("deliveryFee", 2.5);

        Activity results = ELifeShops.search(starter, main, "Lotus");
        List<String> row = ELifeShops.shownTexts(((RecyclerView) results.findViewById(R.id.lv)).getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("4.5", "30分钟")));
        Activity shop = openShop(starter, main, "Lotus");
        assertTrue(starter.runUntil(a -> "月售0单".equals(((TextView) shop.findViewById(R.id.tvSalesNum)).getText().toString()),
                Duration.ofSeconds(10)));
        assertEquals("30分钟", ((TextView) shop.findViewById(R.id.tvDeliveryMoney)).getText().toString());
        assertEquals("--km", ((TextView) shop.findViewById(R.id.tvDistance)).getText().toString());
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
        Activity detail = starter.current();
        assertEquals("$1.5", ((TextView) detail.findViewById(R.id.tvShopDetailSalePrice)).getText().toString());
        assertEquals("预估配送费  $2.5", ((TextView) detail.findViewById(R.id.tvEstimatedDistributionFee)).getText().toString());
        assertTrue(starter.runUntil(a -> ELifeShops.texts(detail.findViewById(R.id.rvShopDetailInfo)).contains("Jasmine leaves"),
                Duration.ofSeconds(10)));
        List<String> info = ELifeShops.texts(detail.findViewById(R.id.rvShopDetailInfo));
        assertEquals("Jasmine leaves", info.get(info.indexOf("商品描述") + 1));
        assertEquals("Hot Tea", info.get(info.indexOf("规格：") + 1)); // its one spec: the goods itself

        // Add from the detail: the goods goes into the shop's cart at its price.
        starter.runUntil(a -> false, Duration.ofMillis(1100)); // the add button takes one click a second
        detail.findViewById(R.id.llShopDetailNum).findViewById(R.id.butAddNum).performClick();
        assertTrue(starter.runUntil(a -> "1".equals(((TextView) detail.findViewById(R.id.tvStoreDetailShoppingCarNum)).getText().toString())
                && "$1.5".equals(((TextView) detail.findViewById(R.id.tvShopDetailShoppingCarPrice)).getText().toString()),
                Duration.ofSeconds(10)));
        assertEquals(1, store.cart.StoreCartCache.INSTANCE.getTotalQuantityByType(2800, 9802)); // the line is that goods'
    }

    @Test
    public void searchedWordsComeBackAsHistoryAndHotWords() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138282");
        main.selectTab(0);
        ELifeShops.seedShop(2802, "Juniper Yarrow Deli");
        ELifeShops.search(starter, main, "Juniper");
        ELifeShops.search(starter, main, "Yarrow");

        main.findViewById(R.id.tvBusinessSearch).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchTypeActivity
                && ELifeShops.texts(a.findViewById(R.id.ivSearchType)).equals(List.of("Yarrow", "Juniper"))
                && ELifeShops.texts(a.findViewById(R.id.ivHotSearchType)).containsAll(List.of("Yarrow", "Juniper")), Duration.ofSeconds(10)));
        List<String> shown = ELifeShops.shownTexts(starter.current().getWindow().getDecorView());
        assertEquals(List.of("搜索历史", "Yarrow", "Juniper", "热门搜索"), shown.subList(shown.indexOf("搜索历史"), shown.indexOf("热门搜索") + 1));
        assertTrue(ShopMultiSpecificationsPopTest.tapRow(starter.current().findViewById(R.id.ivHotSearchType), "Juniper"));
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchActivity
                && "Juniper".equals(((EditText) a.findViewById(R.id.editOrderSearch)).getText().toString())
                && ((RecyclerView) a.findViewById(R.id.lv)).getChildCount() == 1, Duration.ofSeconds(10)));
    }
}
