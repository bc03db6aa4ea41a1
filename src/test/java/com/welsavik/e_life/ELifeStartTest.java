package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.ChoiceAreaActivity;
import com.welsavik.e_life.ui.activity.ChoiceLanguageActivity;
import com.welsavik.e_life.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import app.res3.ViewIds;
import app.shop.ui.HomeFragment2;
import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** e_life starts from its launcher through the language and area pickers (first run) to its Home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeStartTest {

    /** A hot area as the merchant side stores it; returns its name. */
    static String addArea(String name) {
        JSONObject area = new JSONObject(true);
        area.put("id", StubServer.store().nextId("elife_hot_area"));
        area.put("name", name);
        area.put("latitude", "11.5564");
        area.put("longitude", "104.9282");
        StubServer.store().insert("elife_hot_area", area);
        return name;
    }

    static void grantStartPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void firstRunGoesThroughLanguageAndAreaToHomeTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String area = addArea("Phnom Penh " + System.nanoTime());
        grantStartPermissions();
        starter.launch(SplashActivity.class);
        assertTrue("language", starter.runUntil(a -> a instanceof ChoiceLanguageActivity, Duration.ofSeconds(15)));
        view(starter.current(), ViewIds.llChoiceEn).performClick();
        view(starter.current(), ViewIds.butChoiceLanguage).performClick();
        assertTrue("area", starter.runUntil(a -> a instanceof ChoiceAreaActivity
                && ((RecyclerView) view(a, ViewIds.rvAreaChoice)).getChildCount() > 0, Duration.ofSeconds(10)));
        RecyclerView areas = (RecyclerView) view(starter.current(), ViewIds.rvAreaChoice);
        areas.findViewHolderForAdapterPosition(areas.getAdapter().getItemCount() - 1).itemView.performClick();
        assertTrue("main", starter.runUntil(a -> a instanceof MainActivity, Duration.ofSeconds(10)));
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        Fragment tab = ((FragmentActivity) starter.current()).getSupportFragmentManager().findFragmentById(ViewIds.flContent);
        assertTrue(tab instanceof HomeFragment2);
        assertTrue(tab.isAdded());
        assertEquals("en", SpHelper.Companion.getMmkv().decodeString("LanguageType", null));
        assertEquals(area, SpHelper.Companion.getMmkv().decodeString("ChoiceCityName", null));
        assertTrue(SpHelper.Companion.getMmkv().getBoolean("ChoiceCity", false));
    }
}
