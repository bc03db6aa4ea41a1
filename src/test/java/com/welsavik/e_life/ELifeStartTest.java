/*
 * Runs the first start from the splash screen to the shop Home tab. The test grants the
 * permissions the start asks for, chooses English on the language screen, then picks the last of
 * the areas the stub server returns. It waits for the main screen's Home fragment and checks the
 * language and city saved in MMKV. Views are looked up by ViewIds through the window's decor view.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.List;

import app.res3.ViewIds;
import app.shop.ui.ShopHomeFragment;
import start.AppStarter;
import start.ELifeShops;
import storage.SpHelper;

/** e_life starts from its launcher through the language and area pickers (first run, the areas shipped with the server replacement) to its Home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeStartTest {

    /**
     * Granting these up front keeps a permission prompt from stopping the splash screen.
     */
    static void grantStartPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Searches the whole window, so views inside fragments are found as well.
     */
    static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void firstRunGoesThroughLanguageAndAreaToHomeTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        grantStartPermissions();
        starter.launch(SplashActivity.class);
        // A first run with no saved language goes to the language picker; 15 s covers the splash
        // delay.
        assertTrue("language", starter.runUntil(a -> a instanceof ChoiceLanguageActivity, Duration.ofSeconds(15)));
        // Each option is a row with its label; the button has its word.
        assertTrue(ELifeShops.texts(view(starter.current(), ViewIds.llChoiceEn)).contains("English"));
        assertEquals("下一步", ((TextView) view(starter.current(), ViewIds.butChoiceLanguage)).getText().toString());
        view(starter.current(), ViewIds.llChoiceEn).performClick();
        view(starter.current(), ViewIds.butChoiceLanguage).performClick();
        // The area list is filled from a request, so the wait lasts until the RecyclerView has
        // rows.
        assertTrue("area", starter.runUntil(a -> a instanceof ChoiceAreaActivity
                && ((RecyclerView) view(a, ViewIds.rvAreaChoice)).getChildCount() > 0, Duration.ofSeconds(10)));
        RecyclerView areas = (RecyclerView) view(starter.current(), ViewIds.rvAreaChoice);
        // These are the two areas the stub server returns, in order.
        assertEquals(List.of("Phnom Penh", "Siem Reap"), ELifeShops.texts(areas));
        // Taps the last position, Siem Reap, through its view holder, so the item's own click
        // listener runs.
        areas.findViewHolderForAdapterPosition(areas.getAdapter().getItemCount() - 1).itemView.performClick();
        assertTrue("main", starter.runUntil(a -> a instanceof MainActivity, Duration.ofSeconds(10)));
        // One more second lets the main screen attach its first tab fragment before it is looked
        // up.
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        Fragment tab = ((FragmentActivity) starter.current()).getSupportFragmentManager().findFragmentById(ViewIds.flContent);
        assertTrue(tab instanceof ShopHomeFragment);
        assertTrue(tab.isAdded());
        // The picks are saved: language code "en", the chosen city's name, and the flag that a
        // city was chosen.
        assertEquals("en", SpHelper.Companion.getMmkv().decodeString("LanguageType", null));
        assertEquals("Siem Reap", SpHelper.Companion.getMmkv().decodeString("ChoiceCityName", null));
        assertTrue(SpHelper.Companion.getMmkv().getBoolean("ChoiceCity", false));
    }
}
