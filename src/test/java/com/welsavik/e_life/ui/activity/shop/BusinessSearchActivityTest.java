package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

import start.AppStarter;
import start.ELifeShops;

/** The Home tab's search box finds a shop by words of its name; a result opens the shop's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class BusinessSearchActivityTest {

    @Test
    public void searchFindsShopByWords() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeShops.seedShop(2200, "Golden Dumpling House");
        ELifeShops.seedShop(2201, "Green Tea Bar");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> a.findViewById(R.id.tvBusinessSearch) != null, Duration.ofSeconds(10)));
        main.findViewById(R.id.tvBusinessSearch).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchTypeActivity, Duration.ofSeconds(10)));
        EditText box = starter.current().findViewById(R.id.editSearchBusiness);
        box.setText("Dumpling");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(starter.runUntil(a -> a instanceof BusinessSearchActivity
                && ((RecyclerView) a.findViewById(R.id.lv)).getChildCount() == 1, Duration.ofSeconds(10)));
        Activity found = starter.current();
        assertTrue(ELifeShops.texts(found.getWindow().getDecorView()).contains("Golden Dumpling House"));
        assertTrue(!ELifeShops.texts(found.getWindow().getDecorView()).contains("Green Tea Bar"));

        ((RecyclerView) found.findViewById(R.id.lv)).getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BusinessDetailActivity
                && "Golden Dumpling House".equals(((TextView) a.findViewById(R.id.tvShopName)).getText().toString()),
                Duration.ofSeconds(10)));
    }
}
