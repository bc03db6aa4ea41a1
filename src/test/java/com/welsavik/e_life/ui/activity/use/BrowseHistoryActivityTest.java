/*
 * Two tests of the browse-history screen. The first logs in, opens two seeded shops in turn
 * through Home search, and waits after each until the stub store holds one, then two,
 * elife_history rows for the account. It then goes from tab 3 to the history screen and checks
 * that the later shop is listed above the earlier one and that the "4.5" rating text appears. The
 * second opens the screen with no history, waits for the empty-data button, calls showLoading and
 * inspects which child of frame_loading is visible.
 */
package com.welsavik.e_life.ui.activity.use;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** Me tab → browse history: the shops opened are listed, the last first, with their names and stars. */
@RunWith(RobolectricTestRunner.class)
// The shop page stacks its header above the menu pager: a taller screen (see ELifeShopGoodsTest).
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class BrowseHistoryActivityTest {

    /**
     * Measures and lays out the list at 1080×1920 each time it is called, so rows are bound before
     * their texts are read, even inside a polling predicate.
     */
    static List<String> shown(Activity a) {
        View list = a.findViewById(R.id.lv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ELifeShops.texts(list);
    }

    @Test
    public void visitedShopsListed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Shop ids 3500 and 3501 keep these rows apart from other tests' shops.
        ELifeShops.seedShop(3500, "Maple Diner");
        ELifeShops.seedShop(3501, "Pine Sushi");
        MainActivity main = ELifeLoginTest.login(starter, "13800138351");
        long accountId = StubServer.store().accountByPhone("13800138351").getLongValue("id");
        main.selectTab(0);
        ShopSearchActivityTest.openShop(starter, main, "Maple");
        // Waiting for the first record before opening the second shop makes sure Pine's record is
        // written after Maple's, which the order check below relies on.
        assertTrue(starter.runUntil(a -> StubServer.store().select("elife_history",
                r -> r.getLongValue("accountId") == accountId).size() == 1, Duration.ofSeconds(10)));
        ShopSearchActivityTest.openShop(starter, main, "Pine");
        assertTrue(starter.runUntil(a -> StubServer.store().select("elife_history",
                r -> r.getLongValue("accountId") == accountId).size() == 2, Duration.ofSeconds(10)));

        // Tab 3 holds the browse-history entry.
        main.selectTab(3);
        // The tab's view is only found once it has been inflated, so the click waits for it.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.rlBrowseHistory) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.rlBrowseHistory).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BrowseHistoryActivity && shown(a).contains("Maple Diner"),
                Duration.ofSeconds(10)));
        List<String> texts = shown(starter.current());
        // The indexOf ≥ 0 check makes sure a missing "Pine Sushi" (index −1) cannot pass the
        // comparison.
        assertTrue(texts.indexOf("Pine Sushi") >= 0 && texts.indexOf("Pine Sushi") < texts.indexOf("Maple Diner"));
        // "4.5" is the same rating text the search results show for a seeded shop.
        assertTrue(texts.contains("4.5"));
    }

    /** The base list's showLoading hides the list and shows the loading spinner in its place. */
    @Test
    public void showLoadingShowsSpinner() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeLoginTest.login(starter, "13800138352");
        BrowseHistoryActivity history = (BrowseHistoryActivity) starter.launch(BrowseHistoryActivity.class);
        // frame_loading holds the list and the screen's state views as children.
        ViewGroup frame = history.findViewById(R.id.frame_loading);
        // The empty-data button being shown means the first load has finished, so showLoading is
        // called after it and its state is not overwritten by that load.
        assertTrue(starter.runUntil(a -> a.findViewById(R.id.butEmptyData) != null && a.findViewById(R.id.butEmptyData).isShown(),
                Duration.ofSeconds(10)));
        history.showLoading();
        View shown = null;
        // If more than one child is visible, the last one wins.
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) shown = frame.getChildAt(i);
        }
        // The visible child must not be child 0, and its own first child must be a ProgressBar.
        assertTrue(shown != frame.getChildAt(0) && ((ViewGroup) shown).getChildAt(0) instanceof ProgressBar);
    }
}
