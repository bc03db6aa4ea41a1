/*
 * Drives the Home tab's city picker through AppStarter, whose runUntil pumps the app until a
 * condition holds or the time runs out. The first test picks the second area and then its second
 * street. The street's latitude must be stored at once. The area name is stored, and shown back on
 * the Home tab, only after the confirm button closes the picker. The second test puts a saved
 * address straight into the stub server's store and picks it from the address list opened from the
 * title bar; that must close the picker and store the address's two coordinates.
 */
package com.welsavik.e_life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.use.AddressActivity;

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

/** Home tab → city: the stored areas (those shipped with the server replacement) and the picked area's streets are offered; the street picked sets the place, the area the label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ChoiceCityActivityTest {

    /**
     * Lets the lambdas below read either of the picker's lists by id; the activity passed in must
     * hold that id, or null comes back.
     */
    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void pickedStreetAndAreaAreKept() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        // The Home tab fills in asynchronously, so the city label is awaited before it is tapped.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.tvChoiceCity) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.tvChoiceCity).performClick();
        // The first area is picked at once and its streets shown.
        assertTrue(starter.runUntil(a -> a instanceof ChoiceCityActivity
                && ELifeShops.texts(list(a, R.id.rvCityDetailList)).contains("Riverside"), Duration.ofSeconds(10)));
        Activity choice = starter.current();
        // Child 1 is the second area; tapping it replaces the street list, which the next wait
        // checks by its count of two and by one street name.
        list(choice, R.id.rvCityList).getChildAt(1).performClick();
        assertTrue(starter.runUntil(a -> list(choice, R.id.rvCityDetailList).getChildCount() == 2
                && ELifeShops.texts(list(choice, R.id.rvCityDetailList)).contains("Old Market"), Duration.ofSeconds(10)));
        list(choice, R.id.rvCityDetailList).getChildAt(1).performClick();
        // A street tap writes its latitude to MMKV straight away, before any confirm.
        assertEquals("13.3540", SpHelper.Companion.getMmkv().decodeString("Latitude", null));

        choice.findViewById(R.id.butSureCity).performClick();
        // The area name is checked only after the confirm button has finished the picker.
        assertTrue(starter.runUntil(a -> choice.isFinishing(), Duration.ofSeconds(5)));
        assertEquals("Siem Reap", SpHelper.Companion.getMmkv().decodeString("ChoiceCityName", null));
        // No condition is ever met, so this just runs the app for 300 ms, letting the Home tab
        // resume and redraw its label from the stored name.
        starter.runUntil(a -> false, Duration.ofMillis(300));
        assertEquals("Siem Reap", ((TextView) ELifeLoginTest.find(main, R.id.tvChoiceCity)).getText().toString());
    }

    @Test
    public void pickedSavedAddressSetsItsPlace() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Logging in gives the address list an account to load for.
        MainActivity main = ELifeLoginTest.login(starter, "13800138063");
        // A saved address as the editor stores it: district the latitude, detailAddress the longitude.
        JSONObject address = new JSONObject(true);
        address.put("addressId", 7001);
        // The account id ties the row to the logged-in phone, so the address list's query finds
        // it.
        address.put("accountId", StubServer.store().accountByPhone("13800138063").getLongValue("id"));
        address.put("type", 1);
        address.put("name", "Dara");
        address.put("province", "CambodiaPhnom Penh");
        address.put("district", "11.5564");
        address.put("detailAddress", "104.9282");
        StubServer.store().insert("elife_address", address);
        main.selectTab(0);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.tvChoiceCity) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.tvChoiceCity).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ChoiceCityActivity, Duration.ofSeconds(10)));
        Activity choice = starter.current();
        ((ViewGroup) choice.findViewById(R.id.nav)).getChildAt(2).performClick(); // the title bar's right-hand action
        // The data counts the one seeded address only; the list's add button sits outside the
        // adapter's data.
        assertTrue(starter.runUntil(a -> a instanceof AddressActivity
                && ((AddressActivity) a).getAdapter().getData().size() == 1, Duration.ofSeconds(10)));
        RecyclerView rows = ((AddressActivity) starter.current()).getAdapter().getRecyclerView();
        // Child views appear only after layout, so the wait is for two: the add button and the one
        // address.
        starter.runUntil(a -> rows.getChildCount() == 2, Duration.ofSeconds(5));
        rows.getChildAt(1).findViewById(R.id.llItemAddress).performClick(); // child 0: the add button
        // Picking an address closes the picker behind the address list, not only the list itself.
        assertTrue(starter.runUntil(a -> choice.isFinishing(), Duration.ofSeconds(5)));
        assertEquals("11.5564", SpHelper.Companion.getMmkv().decodeString("Latitude", null));
        assertEquals("104.9282", SpHelper.Companion.getMmkv().decodeString("Longitude", null));
    }
}
