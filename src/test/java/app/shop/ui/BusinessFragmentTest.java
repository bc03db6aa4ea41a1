/*
 * Seeds shop categories, a sub-category and shops in the stub store, then opens the Business tab.
 * The first test finds the pager page whose ClassTypeId argument is category 3301 and reads its
 * adapter data three times: after the default load, after the lowest-delivery-fee sort, and after
 * a sub-category is picked in the classification dialog. The second test fires the
 * RefreshBusinessList bus event. It checks that the tab builds a new pager adapter with the same
 * page count. Every wait goes through starter.runUntil with a 10 s limit.
 */
package app.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.ClassifyDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.livedata.LiveDataBus;
import app.model.BusinessItem;
import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;
import ui.adapter.PagerFragmentAdapter;

/** The Business tab's category page lists that category's shops; the sort dialog's choice reorders them, a sub-category choice narrows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class BusinessFragmentTest {

    /**
     * Seeds the shop, then sets categoryId, star and deliveryFee on the first stored row with that
     * id; get(0) throws if none matches.
     */
    private static void shop(int id, String name, int categoryId, String star, String deliveryFee) {
        ELifeShops.seedShop(id, name);
        StubServer.store().select("elife_shop", r -> r.getIntValue("id") == id).get(0)
                .fluentPut("categoryId", categoryId).fluentPut("star", star).fluentPut("deliveryFee", deliveryFee);
    }

    /**
     * Null until MainActivity has added a BusinessFragment, which is why each wait checks for null
     * first.
     */
    private static BusinessFragment tab(MainActivity main) {
        return (BusinessFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessFragment).findFirst().orElse(null);
    }

    /**
     * Shop names in adapter data order, which is the order the list shows.
     */
    private static List<String> names(BusinessListFragment page) {
        return page.getAdapter().getData().stream().map(BusinessItem::getShopName).collect(Collectors.toList());
    }

    @Test
    public void categoryPageListsItsShopsAndSortChoiceReorders() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        StubServer.ensureStarted();
        ClassifyDetailActivityTest.category(3301, "Grill");
        ClassifyDetailActivityTest.category(3302, "Sweets");
        // With parentId 3301, Charcoal is offered under Grill; Brick Grill is stored only under
        // this sub-category.
        StubServer.store().insert("elife_shop_category", new JSONObject(true).fluentPut("id", 3321)
                .fluentPut("name", "Charcoal").fluentPut("cateType", 1).fluentPut("parentId", 3301));
        shop(3312, "Brick Grill", 3321, "4.2", "2");
        shop(3311, "Ash Grill", 3301, "4.8", "5"); // stored after the lower-rated one
        // Candy Shop has the best star and the lowest fee of all. If category 3302 leaked into the
        // Grill page, it would lead both sorts.
        shop(3313, "Candy Shop", 3302, "4.9", "1");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.selectTab(1);
        assertTrue(starter.runUntil(a -> tab(main) != null && tab(main).pagerAdapter != null
                && tab(main).pagerAdapter.getCount() >= 2, Duration.ofSeconds(10)));
        BusinessFragment tab = tab(main);
        int index = 0;
        // No upper bound: the loop relies on a page for 3301 being among the pager's items.
        while (tab.pagerAdapter.getItem(index).requireArguments().getInt("ClassTypeId") != 3301) {
            index++;
        }
        ((ViewPager) main.findViewById(R.id.vpBusiness)).setCurrentItem(index);
        // Stars 4.8 against 4.2 put Ash Grill ahead. Brick Grill is listed too, though its row
        // carries sub-category 3321.
        BusinessListFragment page = (BusinessListFragment) tab.pagerAdapter.getItem(index);
        // Default sort (好评优先): the better-rated shop first; the other category's shop is not listed.
        assertTrue(starter.runUntil(a -> page.isAdded() && names(page).equals(List.of("Ash Grill", "Brick Grill")), Duration.ofSeconds(10)));

        tab.requireView().findViewById(R.id.llComprehensiveSort).performClick();
        // More than three rows are needed because position 3 is read below.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.rvSkinList) != null
                && ((RecyclerView) ELifeLoginTest.find(main, R.id.rvSkinList)).getChildCount() > 3, Duration.ofSeconds(10)));
        RecyclerView sorts = (RecyclerView) ELifeLoginTest.find(main, R.id.rvSkinList);
        // The choices open under the sort bar, as wide as the window.
        int[] at = new int[2];
        int[] bar = new int[2];
        sorts.getLocationInWindow(at);
        tab.requireView().findViewById(R.id.llComprehensiveSort).getLocationInWindow(bar);
        // The list's top must sit at or below the bar's bottom edge, both measured in window
        // coordinates.
        assertTrue(at[1] >= bar[1] + tab.requireView().findViewById(R.id.llComprehensiveSort).getHeight());
        assertEquals(main.getWindow().getDecorView().getWidth(), sorts.getWidth());
        View lowestDelivery = sorts.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(ELifeShops.texts(lowestDelivery).contains("配送费最低"));
        lowestDelivery.performClick();
        // Delivery fees 2 against 5 now put Brick Grill first.
        assertTrue(starter.runUntil(a -> names(page).equals(List.of("Brick Grill", "Ash Grill")), Duration.ofSeconds(10)));

        // 商品分类: the category's sub-categories after 不限; choosing one lists only its shops.
        tab.requireView().findViewById(R.id.llCommodityClassification).performClick();
        // The dialog opens no earlier than 200 ms after the tap, once the reply has landed.
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.rvClassifyList) != null
                && ((RecyclerView) ELifeLoginTest.find(main, R.id.rvClassifyList)).getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));
        RecyclerView kinds = (RecyclerView) ELifeLoginTest.find(main, R.id.rvClassifyList);
        // Position 1 is Charcoal; the tap marks it and butSureData applies the choice.
        View charcoal = kinds.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(ELifeShops.texts(charcoal).contains("Charcoal"));
        charcoal.performClick();
        ELifeLoginTest.find(main, R.id.butSureData).performClick();
        // Only Brick Grill carries categoryId 3321; Ash Grill sits on the parent 3301 and drops
        // out.
        assertTrue(starter.runUntil(a -> names(page).equals(List.of("Brick Grill")), Duration.ofSeconds(10)));
    }

    @Test
    public void refreshKeepsOneTabPerCategoryAndShowsTheNewPages() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        StubServer.ensureStarted();
        ClassifyDetailActivityTest.category(3401, "Noodles");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.selectTab(1);
        assertTrue(starter.runUntil(a -> tab(main) != null && tab(main).pagerAdapter != null
                && tab(main).pagerAdapter.getCount() >= 2, Duration.ofSeconds(10)));
        BusinessFragment tab = tab(main);
        // Page count before the refresh, compared later with the rebuilt adapter's.
        int count = tab.pagerAdapter.getCount();
        PagerFragmentAdapter first = tab.pagerAdapter;
        // The wait below compares adapter references, so only a new PagerFragmentAdapter instance
        // ends it.
        LiveDataBus.INSTANCE.<Boolean>getBus("RefreshBusinessList", false).setValue(true);
        assertTrue(starter.runUntil(a -> tab.pagerAdapter != first, Duration.ofSeconds(10)));
        // Still one tab per category, and the page at the pager's index is the one shown.
        assertEquals(count, tab.pagerAdapter.getCount());
        int current = ((ViewPager) main.findViewById(R.id.vpBusiness)).getCurrentItem();
        assertTrue(starter.runUntil(a -> tab.pagerAdapter.getItem(current).isAdded(), Duration.ofSeconds(10)));
    }
}
