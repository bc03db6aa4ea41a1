/*
 * Checks that tapping an entry on the all-categories page returns to the Business tab with its
 * pager on page 1. That page's list fragment must report 2 from getPosts and be attached. The
 * nested RecyclerViews have no view holders until measured and laid out, so layOut forces a 1080
 * by 1920 pass before holders are looked up by position. The static category helper seeds one
 * Business tab category group into the stub server's store.
 */
package com.welsavik.e_life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import app.shop.ui.BusinessFragment;
import app.shop.ui.BusinessListFragment;
import start.AppStarter;
import stubserver.StubServer;

/** Business tab → all categories (those shipped with the server replacement) → an entry: the tab comes back on that category's shop list page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ClassifyDetailActivityTest {

    /** A category group of the Business tab (cateType 1) with itself as its one entry. */
    public static void category(int id, String name) {
        // new JSONObject(true) keeps keys in insertion order; the same name fills both name and
        // name_cn.
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("name", name);
        row.put("name_cn", name);
        row.put("cateType", 1);
        row.put("parentId", 0);
        // The group's single menu entry carries the category id as a string, so id 12 gives "12".
        row.put("homemenu", new JSONArray().fluentAdd(new JSONObject().fluentPut("id", String.valueOf(id)).fluentPut("name", name)));
        StubServer.store().insert("elife_shop_category", row);
    }

    private static void layOut(View view) {
        // EXACTLY specs force a 1080 by 1920 pixel size whatever the parent allows, and layout
        // then binds the visible rows, so findViewHolderForAdapterPosition can return holders
        // instead of null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void categoryEntryOpensItsListPage() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The stub server must answer before the main activity's first requests, as this test does
        // not log in.
        StubServer.ensureStarted();
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.selectTab(1);
        assertTrue(starter.runUntil(a -> {
            ViewPager pager = main.findViewById(R.id.vpBusiness);
            // Four pages mean the categories have reached the pager's adapter.
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() == 4;
        }, Duration.ofSeconds(10)));

        main.findViewById(R.id.ivClassify).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ClassifyDetailActivity
                && ((RecyclerView) a.findViewById(R.id.rvClassifyTypeDetail)).getAdapter() != null, Duration.ofSeconds(10)));
        RecyclerView detail = starter.current().findViewById(R.id.rvClassifyTypeDetail);
        layOut(detail);
        // Row 1 of the category list holds a nested list of entries, which needs its own layout
        // pass before its first holder exists.
        RecyclerView entries = detail.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rvShopDetailList);
        layOut(entries);
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();

        ViewPager pager = main.findViewById(R.id.vpBusiness);
        // Here a is the category page, which must be finishing, while the tab's pager must have
        // moved to page 1.
        assertTrue(starter.runUntil(a -> a.isFinishing() && pager.getCurrentItem() == 1, Duration.ofSeconds(10)));
        // The page comes from BusinessFragment's adapter field, so the check reads the fragment
        // the pager shows.
        Fragment page = ((BusinessFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessFragment).findFirst().get()).pagerAdapter.getItem(1);
        // getPosts returns an Integer, hence the boxed expected value.
        assertEquals(Integer.valueOf(2), ((BusinessListFragment) page).getPosts());
        assertTrue(page.isAdded());
    }
}
