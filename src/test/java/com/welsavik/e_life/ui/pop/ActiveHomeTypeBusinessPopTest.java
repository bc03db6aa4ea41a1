/*
 * Inserts a featured-shops popup of activityType 2 into the stub store and launches the main
 * activity without logging in. It then checks the popup's business list: two rows in stored order,
 * with the second reached by scrolling and tapped to open that shop's detail page. The popup row
 * is deleted in a finally block because the stub store outlives this test, and other tests in the
 * same JVM launch the same main activity.
 */
package com.welsavik.e_life.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** e_life's start shows the stored featured-shops popup (activityType 2); a listed shop opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ActiveHomeTypeBusinessPopTest {

    /**
     * Builds one shopInfoList entry with the id as a string; JSONObject(true) keeps the keys in
     * insertion order.
     */
    static JSONObject shop(int id, String name) {
        JSONObject shop = new JSONObject(true);
        shop.put("shopId", String.valueOf(id));
        shop.put("shopName", name);
        return shop;
    }

    @Test
    public void popupListsShopsAndOpensOne() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Only the second listed shop is seeded, because it is the one whose page gets opened; the
        // first needs no more than its name in the list.
        ELifeShops.seedShop(2301, "Noodle Corner");
        JSONObject popup = new JSONObject(true);
        popup.put("activityId", 32);
        popup.put("activityType", 2);
        popup.put("picUrl", "");
        popup.put("shopInfoList", new JSONArray(java.util.List.of(shop(2300, "Rice Bowl"), shop(2301, "Noodle Corner"))));
        StubServer.store().insert("elife_home_popup", popup);
        try {
            showAndTap(starter);
        } finally {
            // Later tests in this JVM start e_life without this popup.
            StubServer.store().delete("elife_home_popup", row -> row == popup);
        }
    }

    private static void showAndTap(AppStarter starter) {

        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        // The list must have child views, not merely exist, because the assertions below read its
        // rows.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.rvBusinessList) != null
                && ((RecyclerView) ELifeLoginTest.find(a, R.id.rvBusinessList)).getChildCount() > 0, Duration.ofSeconds(10)));
        RecyclerView list = (RecyclerView) ELifeLoginTest.find(main, R.id.rvBusinessList);
        // Both shopInfoList entries become adapter items, and the next check shows the first row
        // holds the first entry.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Rice Bowl", ((TextView) list.getChildAt(0).findViewById(R.id.shopName)).getText().toString());

        // The second shop is below the fold of the test screen: scroll to it and tap it.
        list.scrollToPosition(1);
        // scrollToPosition only requests a scroll; the view holder exists after a later layout
        // pass, which runUntil lets happen.
        assertTrue(starter.runUntil(a -> list.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(5)));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessDetailActivity
                && "Noodle Corner".equals(((TextView) a.findViewById(R.id.tvShopName)).getText().toString()),
                Duration.ofSeconds(10)));
        // The popup's list can no longer be found on the main activity, so tapping a shop also
        // dismissed the popup.
        assertTrue(ELifeLoginTest.find(main, R.id.rvBusinessList) == null);
    }
}
