package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;

/** A shop opened from the search results lists its own stored goods in the menu tab. */
@RunWith(RobolectricTestRunner.class)
// The shop page stacks its header views above the menu pager; Robolectric's default 470dp-high
// screen leaves the pager no height, so the test uses a taller screen.
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ELifeShopGoodsTest {

    static List<String> menu(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvShopList);
        return list == null ? new ArrayList<>() : ELifeShops.texts(list);
    }

    @Test
    public void shopMenuListsItsGoods() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeShops.seedShop(2300, "Harbour Noodles");
        ELifeShops.seedShop(2301, "Hill Bakery");
        ELifeShops.seedGoods(9301, 2300, "Beef Noodle Soup", "6.50");
        ELifeShops.seedGoods(9302, 2300, "Fried Dumplings", "4.00");
        ELifeShops.seedGoods(9303, 2301, "Rye Loaf", "3.00");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        ((RecyclerView) ELifeShops.search(starter, main, "Noodles").findViewById(R.id.lv)).getChildAt(0).performClick();
        boolean shown = starter.runUntil(a -> a instanceof BusinessDetailActivity
                && menu(a).contains("Fried Dumplings"), Duration.ofSeconds(10));
        Activity shop = starter.current();
        assertTrue(shown);
        List<String> names = new ArrayList<>(menu(shop));
        names.retainAll(Arrays.asList("Beef Noodle Soup", "Fried Dumplings", "Rye Loaf"));
        assertEquals(Arrays.asList("Beef Noodle Soup", "Fried Dumplings"), names);
    }
}
