/*
 * Seeds two shops with goods, opens the shop the search word matches, and checks that its menu
 * list holds only that shop's goods, in seeding order. It then sends a synthetic upward drag to
 * the menu list. It polls until the add button's top is inside the window and its bottom is at or
 * above the cart bar's top.
 */
package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

/**
 * A shop opened from the search results lists its own stored goods in the menu tab; on the host's screen the shop's
 * header scrolls away as the menu is dragged up, so the goods' add buttons come above the cart bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeShopGoodsTest {

    /**
     * Returns an empty list while rvShopList is not inflated yet, so the polling predicate can
     * call it without failing.
     */
    static List<String> menu(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvShopList);
        return list == null ? new ArrayList<>() : ELifeShops.texts(list);
    }

    /** Drags the view's content up by dy pixels, as a finger does. */
    static void drag(View view, int dy) {
        // All events share the down time t, and each event time steps forward from it.
        long t = SystemClock.uptimeMillis();
        // The finger starts at the centre of the view.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten MOVE steps of dy/10 each. With dy = 300, y drops by 30 px per step, 10 ms apart,
        // ending at y − 300.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        // UP comes 20 ms after the last move, at the final position, so the gesture ends where the
        // drag stopped.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - dy, 0));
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
        // The poll's result is kept and asserted after current() is read, so shop is the page the
        // poll saw.
        boolean shown = starter.runUntil(a -> a instanceof BusinessDetailActivity
                && menu(a).contains("Fried Dumplings"), Duration.ofSeconds(10));
        Activity shop = starter.current();
        assertTrue(shown);
        List<String> names = new ArrayList<>(menu(shop));
        // retainAll drops every other text, such as prices and headers, and keeps the list order.
        // That lets the test compare the goods' order and confirm "Rye Loaf" is absent.
        names.retainAll(Arrays.asList("Beef Noodle Soup", "Fried Dumplings", "Rye Loaf"));
        assertEquals(Arrays.asList("Beef Noodle Soup", "Fried Dumplings"), names);

        // Drags the menu up 300 px so the header scrolls away.
        drag(shop.findViewById(R.id.rvShopList), 300);
        int[] add = new int[2];
        int[] bar = new int[2];
        // findViewById returns the first butAddNum in the tree. Index 1 of the location arrays is
        // the y coordinate in the window.
        assertTrue(starter.runUntil(a -> {
            shop.findViewById(R.id.butAddNum).getLocationInWindow(add);
            shop.findViewById(R.id.llShowShopCar).getLocationInWindow(bar);
            // The button counts as reachable when its top is at y ≥ 0 and its bottom is not below
            // the cart bar's top.
            return add[1] >= 0 && add[1] + shop.findViewById(R.id.butAddNum).getHeight() <= bar[1];
        }, Duration.ofSeconds(5)));
    }
}
