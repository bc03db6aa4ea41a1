/*
 * Runs the address book end to end under Robolectric. It signs in, fakes a GPS fix and a geocoder,
 * then adds, edits and deletes addresses through the real screens, and checks both the list rows
 * and the stub server's elife_address rows. The helpers row, stored, save and openEditor wrap the
 * repeated steps, and save goes through the map picker only while the editor has no area. The list
 * activity is built by hand from the started intent, and pausing and resuming its controller makes
 * it reload after each save.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.suke.widget.SwitchButton;
import com.welsavik.e_life.ui.activity.use.AddressActivity;
import com.welsavik.e_life.ui.activity.use.AddressEditActivity;
import com.welsavik.libcommon.ui.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import start.AppStarter;
import stubserver.StubServer;

/**
 * Me tab → addresses: two are added through the map picker (the first save, before a place is picked,
 * is refused), the first is edited into the default, and the second is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, shadows = ELifeAddressTest.PhnomPenhGeocoder.class)
public class ELifeAddressTest {

    /** The device's geocoder: every point lies in Phnom Penh. */
    @Implements(Geocoder.class)
    public static class PhnomPenhGeocoder {
        /**
         * Replaces Geocoder.getFromLocation for the whole class, so every lookup returns the same
         * one-element list whatever the coordinates or maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only the country and the locality are set. The stored province checked later is
            // these two joined together.
            Address address = new Address(Locale.US);
            address.setCountryName("Cambodia");
            address.setLocality("Phnom Penh");
            return List.of(address);
        }
    }

    /**
     * Adds one to the data index because the header takes adapter position 0, so index 0 means the
     * first address.
     */
    private static RecyclerView.ViewHolder row(AddressActivity list, int index) {
        // The list's header (the add button) is adapter position 0.
        return ELifeCouponTest.row(list.getAdapter().getRecyclerView(), index + 1);
    }

    /**
     * Reads the stub store directly, so the checks see what the server saved, whatever the list
     * shows.
     */
    private static List<JSONObject> stored(long accountId) {
        return StubServer.store().select("elife_address", r -> r.getLongValue("accountId") == accountId);
    }

    /** Fills the editor and saves it; a new address first gets its place from the map picker. */
    private static void save(AppStarter starter, AddressEditActivity edit, String name, boolean tapDefault) {
        ((EditText) ELifeLoginTest.find(edit, R.id.tvAddressName)).setText(name);
        ((EditText) ELifeLoginTest.find(edit, R.id.tvAddressPhone)).setText("012345678");
        // toggle(false) flips the switch without animation. Only the edit that makes an address
        // the default passes tapDefault as true.
        if (tapDefault) {
            ((SwitchButton) ELifeLoginTest.find(edit, R.id.switchChoice)).toggle(false);
        }
        // An empty area means no place has been picked yet. An editor opened on an existing
        // address already has one and skips the map.
        if (((TextView) ELifeLoginTest.find(edit, R.id.tvAreaName)).length() == 0) {
            ELifeLoginTest.find(edit, R.id.llChoiceAddress).performClick();
            // Each runUntil waits up to ten seconds, and the assertion fails if the condition
            // never holds.
            assertTrue(starter.runUntil(a -> a instanceof MapActivity, Duration.ofSeconds(10)));
            Activity map = starter.current();
            // The place is looked up off the UI thread: tap once it shows.
            assertTrue(starter.runUntil(a -> ((TextView) map.findViewById(R.id.tvMapAddressDetail)).length() > 0, Duration.ofSeconds(10)));
            // Confirms the place shown. Waiting for the map to finish makes sure its result has
            // reached the editor before saving.
            map.findViewById(R.id.butSure).performClick();
            assertTrue(starter.runUntil(a -> map.isFinishing(), Duration.ofSeconds(10)));
        }
        // The editor finishing is the sign that the save went through. A refused save leaves it
        // open, so the assertion fails.
        ELifeLoginTest.find(edit, R.id.butSaveAddress).performClick();
        assertTrue(starter.runUntil(a -> edit.isFinishing(), Duration.ofSeconds(10)));
    }

    /**
     * Taps a button that starts the editor and returns the current editor once it is not
     * finishing, so an editor that is still closing is never returned.
     */
    private static AddressEditActivity openEditor(AppStarter starter, View button) {
        button.performClick();
        assertTrue(starter.runUntil(a -> a instanceof AddressEditActivity && !a.isFinishing(), Duration.ofSeconds(10)));
        return (AddressEditActivity) starter.current();
    }

    @Test
    public void twoAddedOneMadeDefaultOneDeleted() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138061");
        long accountId = StubServer.store().accountByPhone("13800138061").getLongValue("id");
        Application app = RuntimeEnvironment.getApplication();
        // The location permission and a simulated GPS fix at 11.5564, 104.9282 give the map picker
        // a position to pass to the geocoder.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(11.5564);
        here.setLongitude(104.9282);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // The Me tab opens the list; it is kept here so that coming back to it resumes it.
        ELifeLoginTest.find(main, R.id.rlReceivingAddress).performClick();
        // The Me tab click only records the intent. The list is built from it with a controller so
        // it can later be paused and resumed.
        Intent opened = shadowOf(app).getNextStartedActivity();
        ActivityController<AddressActivity> listing = Robolectric.buildActivity(AddressActivity.class, opened).setup();
        AddressActivity list = listing.get();
        // The add button lives in the adapter's header layout, not among the activity's own views.
        View add = list.getAdapter().getHeaderLayout().findViewById(R.id.butAddressListSure);

        AddressEditActivity first = openEditor(starter, add);
        ((EditText) ELifeLoginTest.find(first, R.id.tvAddressName)).setText("Dara");
        ((EditText) ELifeLoginTest.find(first, R.id.tvAddressPhone)).setText("012345678");
        // Saving before a place is picked is refused with a toast. The editor stays open and is
        // reused by the save call below.
        ELifeLoginTest.find(first, R.id.butSaveAddress).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Idles for 1.1 seconds so the next save click is not swallowed by the
        // one-click-per-second limit.
        starter.runUntil(a -> false, Duration.ofMillis(1100)); // the save button takes one click a second
        save(starter, first, "Dara", false);
        starter.runUntil(a -> false, Duration.ofMillis(1100));
        // A new address is saved as the default (the editor starts so); the latest default wins.
        save(starter, openEditor(starter, add), "Sokha", false);
        // Pausing and resuming the list makes it fetch the addresses again now that the editor has
        // closed.
        listing.pause().resume();
        assertTrue(starter.runUntil(a -> list.getAdapter().getData().size() == 2, Duration.ofSeconds(10)));
        // The stored province is the geocoder's country followed by its locality ("Cambodia" +
        // "Phnom Penh"). The district holds the latitude 11.5564 as text.
        assertEquals("CambodiaPhnom Penh", stored(accountId).get(0).getString("province"));
        assertEquals("11.5564", stored(accountId).get(0).getString("district"));
        // Row 0 (Dara) has lost the default tag because Sokha, saved later, became the default.
        // Row 1 shows the tag.
        assertEquals(View.GONE, row(list, 0).itemView.findViewById(R.id.tvIsDefault).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).itemView.findViewById(R.id.tvIsDefault).getVisibility());

        // The first row edited: renamed and made the default.
        AddressEditActivity edit = openEditor(starter, row(list, 0).itemView.findViewById(R.id.tvEditAddress));
        // The editor opens prefilled with the row's name, which shows that it loaded the right
        // address.
        assertEquals("Dara", ((EditText) ELifeLoginTest.find(edit, R.id.tvAddressName)).getText().toString());
        save(starter, edit, "Dara Keo", true);
        listing.pause().resume();
        // Waits for the reloaded first row to show the new name, then checks that the default tag
        // moved from row 1 to row 0.
        assertTrue(starter.runUntil(a -> "Dara Keo".equals(list.getAdapter().getData().get(0).getName()), Duration.ofSeconds(10)));
        assertEquals(View.VISIBLE, row(list, 0).itemView.findViewById(R.id.tvIsDefault).getVisibility());
        assertEquals(View.GONE, row(list, 1).itemView.findViewById(R.id.tvIsDefault).getVisibility());

        // Deleting asks for confirmation. Its confirm button is looked up from the list's window
        // decor view.
        row(list, 1).itemView.findViewById(R.id.tvAddressDelete).performClick();
        list.getWindow().getDecorView().findViewById(R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> list.getAdapter().getData().size() == 1, Duration.ofSeconds(10)));
        assertEquals("Dara Keo", list.getAdapter().getData().get(0).getName());
        // Only the edited default remains, both in the list and in the store.
        assertEquals(1, stored(accountId).size());
    }
}
