/*
 * Walks a signed-in user through the first step of a shop application and checks what the
 * StubServer stores. The row helpers seed categories and trade areas. The test also grants
 * location and storage permissions and fixes the device's location. It then fills the editor using
 * the map picker, the category picker, a trade-area wheel found by the view search at the end, and
 * gallery results handed in by pick. After the step it checks the stored application row and the
 * upload keys, and finally adds one licence picture on step two.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welsavik.e_life.ui.activity.use.MerchantBusinessCategoryActivity;
import com.welsavik.e_life.ui.activity.use.MerchantEditActivity;
import com.welsavik.libcommon.ui.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import start.AppStarter;
import stubserver.StubServer;

/**
 * Me tab → open a shop, first time: the first step is refused before a place is picked; the place comes from
 * the map picker, the category from its picker, the trade area from those near the place, the logo and two
 * shop pictures from the gallery (uploaded); the step stores the application pending review and moves on to the
 * licences, where the licence picture picked is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, shadows = ELifeAddressTest.PhnomPenhGeocoder.class)
public class ELifeMerchantApplyTest {

    /**
     * Gives each row the store's next id for its table, cast to int, before inserting. It returns
     * what insert returns, and callers read ids from that.
     */
    private static JSONObject row(String table, JSONObject row) {
        row.put("id", (int) StubServer.store().nextId(table));
        return StubServer.store().insert(table, row);
    }

    /**
     * The test passes 0 for the top category and that category's id for the two below it.
     */
    private static JSONObject category(int parentId, String name) {
        return row("elife_shop_category", new JSONObject().fluentPut("name", name).fluentPut("cateType", 2)
                .fluentPut("parentId", parentId));
    }

    /**
     * Each trade area carries coordinates, and the editor's wheel later offers only the one close
     * to the simulated location.
     */
    private static JSONObject tradeArea(String name, double latitude, double longitude) {
        return row("elife_trade_area", new JSONObject().fluentPut("name", name).fluentPut("latitude", latitude)
                .fluentPut("longitude", longitude));
    }

    /** Hands the gallery the pictures picked in it. */
    private static void pick(Activity activity, String... names) throws Exception {
        // For each name, writes a 40 by 30 all-green PNG into the activity's cache directory. Each
        // file is wrapped as image media with its path, real path and file name set.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            File file = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
            media.setRealPath(file.getPath());
            media.setFileName(name);
            picked.add(media);
        }
        // Delivers the list through the result listener held in the gallery selector's config.
        // Each call therefore comes right after the tap that opens the gallery.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    private static void pause(AppStarter starter) {
        // Past the one-second guard of the app's buttons and the gallery's against repeated taps.
        starter.runUntil(a -> false, Duration.ofMillis(1200));
    }

    @Test
    public void firstApplicationIsStoredPendingReview() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138074");
        long accountId = StubServer.store().accountByPhone("13800138074").getLongValue("id");
        JSONObject food = category(0, "美食");
        category(food.getIntValue("id"), "面馆");
        JSONObject bbq = category(food.getIntValue("id"), "烧烤");
        JSONObject market = tradeArea("Central Market", 11.5700, 104.9200);
        tradeArea("Old Market Siem Reap", 13.3540, 103.8550);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so neither the location lookup nor the gallery is held up by
        // permission checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The map picker settles on this simulated fix. Its latitude and longitude come back in
        // the stored application as material and style.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(11.5564);
        here.setLongitude(104.9282);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        ELifeLoginTest.find(main, R.id.rlMerchant).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MerchantEditActivity, Duration.ofSeconds(10)));
        Activity editor = starter.current();
        ((EditText) ELifeLoginTest.find(editor, R.id.editShopName)).setText("老王面馆");
        ELifeLoginTest.find(editor, R.id.butMerchantNext).performClick();
        // Half a second for the refusal toast, since no area has been picked yet.
        starter.runUntil(a -> false, Duration.ofMillis(500));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        ELifeLoginTest.find(editor, R.id.llMerchantArea).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MapActivity, Duration.ofSeconds(10)));
        Activity map = starter.current();
        // The place is looked up off the UI thread: tap once it shows.
        assertTrue(starter.runUntil(a -> ((TextView) map.findViewById(R.id.tvMapAddressDetail)).length() > 0, Duration.ofSeconds(10)));
        map.findViewById(R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> map.isFinishing(), Duration.ofSeconds(10)));
        // The area name joins the country and the city from the geocoder shadow with no separator.
        assertEquals("CambodiaPhnom Penh", ELifeMerchantTest.text(editor, R.id.tvAreaName));

        ELifeLoginTest.find(editor, R.id.llProductCategory).performClick();
        // Waits until the subcategory list holds both children of the food category.
        assertTrue(starter.runUntil(a -> a instanceof MerchantBusinessCategoryActivity
                && ELifeCouponTest.count(a.findViewById(R.id.rvSecondaryClassification)) == 2, Duration.ofSeconds(10)));
        Activity categories = starter.current();
        // Row 1 is the second subcategory, the one whose name and id the checks below expect.
        ELifeCouponTest.row(categories.findViewById(R.id.rvSecondaryClassification), 1).itemView.performClick();
        categories.findViewById(R.id.butSave).performClick();
        assertTrue(starter.runUntil(a -> categories.isFinishing(), Duration.ofSeconds(10)));
        assertEquals("烧烤", ELifeMerchantTest.text(editor, R.id.tvProductCategory));

        // Only the trade area near the picked place is offered.
        ELifeLoginTest.find(editor, R.id.llTradeArea).performClick();
        // The trade-area wheel has no id, so it is searched for through the whole window.
        View decor = editor.getWindow().getDecorView();
        assertTrue(starter.runUntil(a -> find(decor, v -> v instanceof WheelView) != null, Duration.ofSeconds(10)));
        // Central Market lies about 2 km from the simulated fix, while Old Market Siem Reap is
        // over 200 km away. Only one row is in the wheel.
        assertEquals(1, ((WheelView) find(decor, v -> v instanceof WheelView)).getItemsCount());
        // Confirms the wheel's choice through the visible TextView carrying that label.
        find(decor, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        assertEquals("Central Market", ELifeMerchantTest.text(editor, R.id.tvTradeAreaName));
        ((EditText) ELifeLoginTest.find(editor, R.id.editAddress)).setText("St. 63, No. 12");

        ELifeLoginTest.find(editor, R.id.ivShopLogo).performClick();
        pick(editor, "logo.png");
        // The logo's delete icon becomes visible once the picked logo is in place. The 20 seconds
        // leave room for the upload.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(editor, R.id.ivDeleteShopLogo).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(20)));
        pause(starter);
        RecyclerView pictures = (RecyclerView) ELifeLoginTest.find(editor, R.id.rvEnvironmentImgList);
        // Row 0 of the still-empty picture list is the slot that opens the gallery.
        ELifeCouponTest.row(pictures, 0).itemView.performClick();
        pick(editor, "front.png", "inside.png");
        // Three rows: the two pictures plus the add slot, as with the licences below.
        assertTrue(starter.runUntil(a -> pictures.getAdapter().getItemCount() == 3, Duration.ofSeconds(20)));

        ELifeLoginTest.find(editor, R.id.butMerchantNext).performClick();
        // The pager moving to page 1 means the first step was accepted and saved.
        assertTrue(starter.runUntil(a -> ELifeMerchantTest.page(editor) == 1, Duration.ofSeconds(10)));
        List<JSONObject> stored = StubServer.store().select("elife_shop_apply", r -> r.getLongValue("accountId") == accountId);
        assertEquals(1, stored.size());
        JSONObject apply = stored.get(0);
        // 0 marks the row as pending review. The checks below map each form entry to its stored
        // column, for example latitude 11.5564 to material and longitude 104.9282 to style.
        assertEquals(0, apply.getIntValue("examineResultIndex"));
        assertEquals("老王面馆", apply.getString("summary"));
        assertEquals("CambodiaPhnom Penh", apply.getString("label"));
        assertEquals("11.5564", apply.getString("material"));
        assertEquals("104.9282", apply.getString("style"));
        // rank holds the chosen subcategory's id, total holds its parent's id, and code holds its
        // name.
        assertEquals(bbq.getIntValue("id"), apply.getIntValue("rank"));
        assertEquals(food.getIntValue("id"), apply.getIntValue("total"));
        assertEquals("烧烤", apply.getString("code"));
        assertEquals(market.getIntValue("id"), apply.getIntValue("type"));
        assertEquals("Central Market", apply.getString("title"));
        assertEquals("St. 63, No. 12", apply.getString("name"));
        // The two shop pictures are stored as one comma-joined string.
        String[] urls = apply.getString("url").split(",");
        assertEquals(2, urls.length);
        // Uploads are keyed under "user", the account id and a slash. Three are expected, the logo
        // and the two pictures, because the licence is picked only after this count.
        List<String> keys = StubServer.store().select("upload", r -> r.getString("key").startsWith("user" + accountId + "/"))
                .stream().map(r -> r.getString("key")).collect(java.util.stream.Collectors.toList());
        assertEquals(3, keys.size());
        // The stored logo and first picture only need to end with one of the upload keys.
        assertTrue(keys.stream().anyMatch(apply.getString("subtitle")::endsWith));
        assertTrue(keys.stream().anyMatch(urls[0]::endsWith));

        // Step 2: the licence picture picked shows before the add slot.
        pause(starter);
        RecyclerView licences = (RecyclerView) ELifeLoginTest.find(editor, R.id.rvBusinessLicense);
        ELifeCouponTest.row(licences, 0).itemView.performClick();
        pick(editor, "licence.png");
        // Two rows: the licence picture, then the add slot after it.
        assertTrue(starter.runUntil(a -> licences.getAdapter().getItemCount() == 2, Duration.ofSeconds(20)));
    }

    /**
     * Depth-first search in child order that tests a view before its children and returns the
     * first match. A view that is not VISIBLE is skipped along with everything under it. Returns
     * null when nothing matches.
     */
    private static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
