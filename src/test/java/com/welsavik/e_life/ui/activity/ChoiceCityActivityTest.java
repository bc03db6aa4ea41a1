package com.welsavik.e_life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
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
import storage.SpHelper;

/** Home tab → city: the stored areas (those shipped with the server replacement) and the picked area's streets are offered; the street picked sets the place, the area the label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ChoiceCityActivityTest {

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void pickedStreetAndAreaAreKept() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.tvChoiceCity) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.tvChoiceCity).performClick();
        // The first area is picked at once and its streets shown.
        assertTrue(starter.runUntil(a -> a instanceof ChoiceCityActivity
                && ELifeShops.texts(list(a, R.id.rvCityDetailList)).contains("Riverside"), Duration.ofSeconds(10)));
        Activity choice = starter.current();
        list(choice, R.id.rvCityList).getChildAt(1).performClick();
        assertTrue(starter.runUntil(a -> list(choice, R.id.rvCityDetailList).getChildCount() == 2
                && ELifeShops.texts(list(choice, R.id.rvCityDetailList)).contains("Old Market"), Duration.ofSeconds(10)));
        list(choice, R.id.rvCityDetailList).getChildAt(1).performClick();
        assertEquals("13.3540", SpHelper.Companion.getMmkv().decodeString("Latitude", null));

        choice.findViewById(R.id.butSureCity).performClick();
        assertTrue(starter.runUntil(a -> choice.isFinishing(), Duration.ofSeconds(5)));
        assertEquals("Siem Reap", SpHelper.Companion.getMmkv().decodeString("ChoiceCityName", null));
        starter.runUntil(a -> false, Duration.ofMillis(300));
        assertEquals("Siem Reap", ((TextView) ELifeLoginTest.find(main, R.id.tvChoiceCity)).getText().toString());
    }
}
