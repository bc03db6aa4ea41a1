/*
 * Shows that picking a saved address from a shop page stores that address's coordinates as the
 * app's place. The test logs an account in, seeds one address and a shop, opens the shop through
 * Home search, then opens the address list in city-choice mode and taps its single row. Login must
 * come first because seedAddress looks up the account id by phone. The address is inserted before
 * the list opens, so the list loads exactly one row.
 */
package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

/** A delivery address picked from a shop's page becomes the place the shop is measured from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class BusinessDetailActivityTest {

    /** A saved address of the account as the editor stores it: district the latitude, detailAddress the longitude. */
    static void seedAddress(String phone, String latitude, String longitude) {
        JSONObject address = new JSONObject(true);
        // The id is 7000 plus the phone's last two digits, so "13800138064" gives 7064 and each
        // test phone gets its own row.
        address.put("addressId", 7000 + Integer.parseInt(phone.substring(phone.length() - 2)));
        // accountByPhone needs the account to exist already, so this only works after login.
        address.put("accountId", StubServer.store().accountByPhone(phone).getLongValue("id"));
        address.put("type", 1);
        address.put("name", "Dara");
        address.put("province", "CambodiaPhnom Penh");
        address.put("district", latitude);
        address.put("detailAddress", longitude);
        StubServer.store().insert("elife_address", address);
    }

    /** Taps the one row of the address list once it is shown. */
    static void pickOnlyAddress(AppStarter starter) {
        // Waits until the list's adapter holds exactly one address, the one just seeded.
        assertTrue(starter.runUntil(a -> a instanceof AddressActivity
                && ((AddressActivity) a).getAdapter().getData().size() == 1, Duration.ofSeconds(10)));
        RecyclerView rows = ((AddressActivity) starter.current()).getAdapter().getRecyclerView();
        // The recycler holds the header's add button as child 0 and the address row as child 1.
        // This waits for both to be laid out. Its result is not checked; the click below fails if
        // the row is missing.
        starter.runUntil(a -> rows.getChildCount() == 2, Duration.ofSeconds(5));
        rows.getChildAt(1).findViewById(R.id.llItemAddress).performClick(); // child 0: the add button
    }

    @Test
    public void pickedAddressSetsThePlace() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138064");
        main.selectTab(0);
        seedAddress("13800138064", "11.5564", "104.9282");
        ELifeShops.seedShop(2810, "Mango Corner");
        Activity shop = ShopSearchActivityTest.openShop(starter, main, "Mango");
        // As the delivery-area pop's button opens it.
        shop.startActivity(new Intent(shop, AddressActivity.class).putExtra("IsChoiceCityAddress", true));
        pickOnlyAddress(starter);
        // Picking an address finishes the list screen.
        assertTrue(starter.runUntil(a -> a.isFinishing(), Duration.ofSeconds(10)));
        // A predicate that is never true just runs the main looper for 300 ms, so the pick's
        // writes to storage land before they are read.
        starter.runUntil(a -> false, Duration.ofMillis(300));
        // The stored values are the same strings seeded as district and detailAddress, unchanged.
        assertEquals("11.5564", SpHelper.Companion.getMmkv().decodeString("Latitude", null));
        assertEquals("104.9282", SpHelper.Companion.getMmkv().decodeString("Longitude", null));
    }
}
