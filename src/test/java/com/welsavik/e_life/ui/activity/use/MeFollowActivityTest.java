/*
 * Drives the app under Robolectric against the stub server: it logs in, follows two seeded shops
 * from their pages, then opens the Me tab's follow list and unfollows one row there. Server state
 * is read by counting the stub store's elife_follow rows for the account. Screen state is read
 * through followOf, which lays out the list at a fixed size so its rows exist before they are
 * searched. Each step waits with runUntil until the server count and the visible rows agree, so
 * the reply to a click is observed rather than assumed.
 */
package com.welsavik.e_life.ui.activity.use;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.ShopSearchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** Shops followed from their pages are listed under Me → my follows; unfollowing one there drops it. */
@RunWith(RobolectricTestRunner.class)
// The shop page stacks its header above the menu pager: a taller screen (see ELifeShopGoodsTest).
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class MeFollowActivityTest {

    /**
     * Counts the stub store's follow rows whose accountId matches. The test uses it as the
     * server-side truth, for example 1 after the first follow and 2 after the second.
     */
    private static int follows(long accountId) {
        return StubServer.store().select("elife_follow", r -> r.getLongValue("accountId") == accountId).size();
    }

    /** The follow button of the list row naming the shop. */
    private static View followOf(Activity a, String name) {
        // Forces a measure and layout at 1080×1920 pixels so the list creates its child rows even
        // though no frame has been drawn; without it getChildCount can be zero and every lookup
        // returns null.
        View list = a.findViewById(R.id.lv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Only rows that are currently laid out are searched, so a shop beyond the 1920-pixel
        // height would read as absent.
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            View row = ((android.view.ViewGroup) list).getChildAt(i);
            if (start.ELifeShops.texts(row).contains(name)) {
                return row.findViewById(R.id.ivFollow);
            }
        }
        // Null means no laid-out row mentions the name; the final wait relies on this to see the
        // unfollowed shop gone.
        return null;
    }

    @Test
    public void followedShopsListedAndOneUnfollowed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The search words used below, Oak and Cedar, are taken from these two names.
        start.ELifeShops.seedShop(3600, "Oak Tavern");
        start.ELifeShops.seedShop(3601, "Cedar Pizza");
        MainActivity main = ELifeLoginTest.login(starter, "13800138361");
        // The account id keys the follow rows that follows counts.
        long accountId = StubServer.store().accountByPhone("13800138361").getLongValue("id");
        main.selectTab(0);
        ShopSearchActivityTest.openShop(starter, main, "Oak").findViewById(R.id.ivFollow).performClick();
        // Waits up to ten seconds for the first follow to reach the store, so the next wait's
        // count of 2 can only come from the second follow.
        assertTrue(starter.runUntil(a -> follows(accountId) == 1, Duration.ofSeconds(10)));
        ShopSearchActivityTest.openShop(starter, main, "Cedar").findViewById(R.id.ivFollow).performClick();
        assertTrue(starter.runUntil(a -> follows(accountId) == 2, Duration.ofSeconds(10)));

        // Tab 3 holds the Me page; its follow entry is waited for because it may not be built yet
        // when the tab is selected.
        main.selectTab(3);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.llMeFollow) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.llMeFollow).performClick();
        // The instanceof check comes first so followOf runs only on the follow page; on another
        // activity findViewById could return null and the measure call would throw.
        assertTrue(starter.runUntil(a -> a instanceof MeFollowActivity && followOf(a, "Oak Tavern") != null
                && followOf(a, "Cedar Pizza") != null, Duration.ofSeconds(10)));
        // starter.current() is the follow page the wait above accepted; tapping that row's follow
        // button unfollows the shop.
        followOf(starter.current(), "Oak Tavern").performClick();
        // The unfollow's reply reloads the list: only the other shop is left, on the server and on screen.
        assertTrue(starter.runUntil(a -> follows(accountId) == 1 && followOf(a, "Oak Tavern") == null
                && followOf(a, "Cedar Pizza") != null, Duration.ofSeconds(10)));
    }
}
