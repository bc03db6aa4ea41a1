/*
 * Drives the Home search screens against shops seeded in the stub store. One test seeds two shops,
 * searches a word that only one name contains, checks the result list and follows its first row to
 * the shop page. The other submits four searches, each through a fresh launch of the search-type
 * screen, then launches it a fifth time and reads the history list's adapter data.
 */
package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import start.AppStarter;
import start.ELifeShops;

/** The Home tab's search box finds a shop by words of its name; a result opens the shop's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class BusinessSearchActivityTest {

    @Test
    public void searchFindsShopByWords() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The ids 2200 and 2201 keep these shops apart from the rows other tests seed.
        ELifeShops.seedShop(2200, "Golden Dumpling House");
        ELifeShops.seedShop(2201, "Green Tea Bar");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        Activity found = ELifeShops.search(starter, main, "Dumpling");
        assertTrue(ELifeShops.texts(found.getWindow().getDecorView()).contains("Golden Dumpling House"));
        // "Green Tea Bar" lacks the word "Dumpling", so it must be filtered out.
        assertTrue(!ELifeShops.texts(found.getWindow().getDecorView()).contains("Green Tea Bar"));

        ((RecyclerView) found.findViewById(R.id.lv)).getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessDetailActivity
                && "Golden Dumpling House".equals(((TextView) a.findViewById(R.id.tvShopName)).getText().toString()),
                Duration.ofSeconds(10)));
    }

    /** The search history shown keeps the three latest searches: a fourth one drops the oldest. */
    @Test
    public void historyKeepsTheLatestThree() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Each search launches a new screen and submits with IME_ACTION_SEARCH, as the keyboard's
        // search key does.
        for (String words : new String[]{"Noodles", "Tea", "Pizza", "Curry"}) {
            EditText box = starter.launch(BusinessSearchTypeActivity.class).findViewById(R.id.editSearchBusiness);
            box.setText(words);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        RecyclerView history = starter.launch(BusinessSearchTypeActivity.class).findViewById(R.id.ivSearchType);
        // The adapter data keeps submission order with "Noodles", the oldest, dropped: four
        // searches leave the last three.
        assertEquals(Arrays.asList("Tea", "Pizza", "Curry"), ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData());
    }
}
