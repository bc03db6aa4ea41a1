package com.welsavik.e_life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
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
import stubserver.StubServer;

/** Home tab → city: the stored areas and the picked area's streets are offered; the street picked sets the place, the area the label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ChoiceCityActivityTest {

    static void row(String table, int id, int areaId, String name, String lat) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("areaId", areaId);
        row.put("name", name);
        row.put("latitude", lat);
        row.put("longitude", "104.9");
        StubServer.store().insert(table, row);
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void pickedStreetAndAreaAreKept() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        row("elife_hot_area", 61, 0, "Phnom Penh", "11.55");
        row("elife_hot_area", 62, 0, "Siem Reap", "13.36");
        row("elife_hot_address", 71, 61, "Riverside", "11.56");
        row("elife_hot_address", 72, 62, "Pub Street", "13.35");
        row("elife_hot_address", 73, 62, "Old Market", "13.354");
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
        assertEquals("13.354", SpHelper.Companion.getMmkv().decodeString("Latitude", null));

        choice.findViewById(R.id.butSureCity).performClick();
        assertTrue(starter.runUntil(a -> choice.isFinishing(), Duration.ofSeconds(5)));
        assertEquals("Siem Reap", SpHelper.Companion.getMmkv().decodeString("ChoiceCityName", null));
        starter.runUntil(a -> false, Duration.ofMillis(300));
        assertEquals("Siem Reap", ((TextView) ELifeLoginTest.find(main, R.id.tvChoiceCity)).getText().toString());
    }
}
