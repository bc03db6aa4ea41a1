/*
 * Tests of goods with specs on a shop's menu. Each test sets the goods row's specType to 2 and
 * seeds its spec list, and sometimes attribute groups, in elife_goods_spec. It then opens
 * BusinessDetailActivity, adds the goods and works the spec popup, which it reaches through its
 * confirm button's parent. It checks toasts, the cart count and bar price, and the cart rows
 * uploaded to the stub server. tapRow is the shared helper that clicks the list row showing a
 * given text. Confirm clicks are spaced more than a second apart, so the timed waits between steps
 * must stay.
 */
package com.welsavik.libcommon.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity;
import com.welsavik.e_life.ui.activity.shop.ShopCartReopenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * Goods sold in specs, on a shop's menu: its add button opens the spec choice, which refuses a
 * confirm with no spec picked; a picked spec and count (the counter's, or the one it shows at first)
 * go into the cart as that spec's line, priced as that spec on the cart bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ShopMultiSpecificationsPopTest {

    /** Clicks the list row showing the text. */
    public static boolean tapRow(View view, String text) {
        // On a matching TextView the walk climbs to the view whose parent is the RecyclerView,
        // which is the row itself, and returns that row's performClick result.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.performClick();
        }
        // Otherwise the search goes depth-first through the children and stops at the first row
        // clicked. A leaf that does not match gives false.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pickedSpecAddedToTheCart() throws InterruptedException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String phone = "13800138741";
        ELifeLoginTest.login(starter, phone);
        // The account id is kept so that cart rows can later be filtered to this user.
        long accountId = StubServer.store().accountByPhone(phone).getLongValue("id");
        ELifeShops.seedShop(2740, "Tea Stop");
        ELifeShops.seedGoods(9741, 2740, "Milk Tea", "5.00");
        // The goods row found by commodityId 9741 is changed in the store before the shop opens.
        // The spec list is keyed by productId 9741, that same id.
        StubServer.store().select("elife_goods", r -> r.getIntValue("commodityId") == 9741).get(0).put("specType", 2);
        StubServer.store().insert("elife_goods_spec", JSON.parseObject("{\"productId\":9741,\"specList\":["
                + "{\"id\":741,\"name\":\"Large\",\"price\":\"7.00\",\"stock\":10},"
                + "{\"id\":742,\"name\":\"Small\",\"price\":\"5.00\",\"stock\":10}]}"));

        // The shop id goes in as a String extra under "ShopId".
        Activity shop = starter.launch(new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class)
                .putExtra("ShopId", "2740"));
        // The menu must list the goods before the add button can be tapped.
        assertTrue(starter.runUntil(a -> ELifeShops.texts(shop.findViewById(R.id.rvShopList)).contains("Milk Tea"), Duration.ofSeconds(10)));
        assertTrue(ShopCartReopenTest.add(shop.findViewById(R.id.rvShopList), "Milk Tea"));
        // The popup counts as open only once its list shows a seeded spec's row text, so the rows
        // have been bound.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain) != null
                && ELifeShops.texts(ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain)).contains("Small $5.00"), Duration.ofSeconds(10)));
        // The popup is reached through the confirm button's parent, and later lookups are scoped
        // to it.
        View pop = (View) ELifeLoginTest.find(shop, R.id.butChoiceOk).getParent();

        // No spec picked yet: refused.
        pop.findViewById(R.id.butChoiceOk).performClick();
        // The toast is read right after the click with no wait, so the refusal is expected to
        // happen at once.
        assertEquals(shop.getString(R.string.请选择规格), ShadowToast.getTextOfLatestToast());

        // Large, two of them.
        assertTrue(tapRow(pop.findViewById(R.id.rvMultiSpecificationMain), "Large $7.00"));
        // Picking a row changes the chosen-spec label to that spec's name.
        assertTrue(starter.runUntil(a -> "已选规格：Large".equals(((TextView) pop.findViewById(R.id.tvChoiceSpecificationContent)).getText().toString()),
                Duration.ofSeconds(5)));
        // The popup price follows the picked spec: $7.00 for Large, not the goods' own 5.00.
        assertEquals("$7.00", ((TextView) pop.findViewById(R.id.tvPrice)).getText().toString());
        // One tap on the counter's plus takes it from its starting 1 to 2.
        pop.findViewById(R.id.llNumChange).findViewById(R.id.ivAddShopNum).performClick();
        starter.runUntil(a -> false, Duration.ofMillis(1100)); // the confirm button takes one click a second
        pop.findViewById(R.id.butChoiceOk).performClick();
        // The confirm must close the popup and set the cart count to "2".
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain) == null
                && "2".equals(ShopCartReopenTest.cartCount(shop)), Duration.ofSeconds(5)));

        // Small, as many as the counter shows at first (one).
        starter.runUntil(a -> false, Duration.ofMillis(1100));
        // This add also waits past the confirm button's one-second guard first.
        assertTrue(ShopCartReopenTest.add(shop.findViewById(R.id.rvShopList), "Milk Tea"));
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain) != null
                && ELifeShops.texts(ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain)).contains("Small $5.00"), Duration.ofSeconds(10)));
        View again = (View) ELifeLoginTest.find(shop, R.id.butChoiceOk).getParent();
        // The popup is found again because a new one opens for this add.
        assertTrue(tapRow(again.findViewById(R.id.rvMultiSpecificationMain), "Small $5.00"));
        assertTrue(starter.runUntil(a -> "已选规格：Small".equals(((TextView) again.findViewById(R.id.tvChoiceSpecificationContent)).getText().toString()),
                Duration.ofSeconds(5)));
        // Confirming without touching the counter adds its starting count of 1, so the cart goes
        // from 2 to 3.
        again.findViewById(R.id.butChoiceOk).performClick();
        assertTrue(starter.runUntil(a -> "3".equals(ShopCartReopenTest.cartCount(shop)), Duration.ofSeconds(5)));
        assertEquals("$19.00", ((TextView) shop.findViewById(R.id.tvShopDetailShoppingCarPrice)).getText().toString()); // 2 x 7.00 + 5.00

        // Leaving the page uploads the cart: a line per spec, priced as that spec.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> InstrumentationRegistry.getInstrumentation().callActivityOnPause(shop));
        // Pausing the activity is what triggers the upload. The wait is for two rows for this
        // account, one for each spec, not one for the goods.
        assertTrue(starter.runUntil(a -> StubServer.store().select("elife_cart", r -> r.getLongValue("accountId") == accountId).size() == 2,
                Duration.ofSeconds(10)));
        List<JSONObject> lines = StubServer.store().select("elife_cart", r -> r.getLongValue("accountId") == accountId);
        // Sorting by specId puts 741 (Large) before 742 (Small), whatever the upload order.
        lines.sort(java.util.Comparator.comparing(r -> r.getIntValue("specId")));
        // The expected list is Large with count 2 at 7.00, then Small with count 1 at 5.00.
        assertEquals(List.of(741, 2, "7.00", 742, 1, "5.00"), List.of(lines.get(0).getIntValue("specId"), lines.get(0).getIntValue("count"),
                lines.get(0).getString("salePrice"), lines.get(1).getIntValue("specId"), lines.get(1).getIntValue("count"), lines.get(1).getString("salePrice")));
    }

    @Test
    public void everyAttributeGroupMustBePicked() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeLoginTest.login(starter, "13800138742");
        ELifeShops.seedShop(2741, "Juice Bar");
        ELifeShops.seedGoods(9742, 2741, "Lemon Tea", "6.00");
        StubServer.store().select("elife_goods", r -> r.getIntValue("commodityId") == 9742).get(0).put("specType", 2);
        // One spec and two attribute groups, each with a single option. Only the spec and the
        // Sugar option are picked below.
        StubServer.store().insert("elife_goods_spec", JSON.parseObject("{\"productId\":9742,"
                + "\"specList\":[{\"id\":743,\"name\":\"Large\",\"price\":\"6.00\",\"stock\":10}],\"attrList\":["
                + "{\"attrId\":51,\"attrName\":\"Sugar\",\"options\":[{\"id\":511,\"name\":\"Less sugar\"}]},"
                + "{\"attrId\":52,\"attrName\":\"Ice\",\"options\":[{\"id\":521,\"name\":\"No ice\"}]}]}"));

        Activity shop = starter.launch(new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class)
                .putExtra("ShopId", "2741"));
        assertTrue(starter.runUntil(a -> ELifeShops.texts(shop.findViewById(R.id.rvShopList)).contains("Lemon Tea"), Duration.ofSeconds(10)));
        assertTrue(ShopCartReopenTest.add(shop.findViewById(R.id.rvShopList), "Lemon Tea"));
        // "No ice" is an option of the second group; waiting for it ensures the attribute rows
        // have been bound.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain) != null
                && ELifeShops.texts(ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain)).contains("No ice"), Duration.ofSeconds(10)));
        View pop = (View) ELifeLoginTest.find(shop, R.id.butChoiceOk).getParent();

        // The spec and the sugar picked, the ice not: refused, naming the group left.
        assertTrue(tapRow(pop.findViewById(R.id.rvMultiSpecificationMain), "Large $6.00"));
        // Ice is left unpicked, so confirming has to fail on that group.
        assertTrue(tapRow(pop.findViewById(R.id.rvMultiSpecificationMain), "Less sugar"));
        pop.findViewById(R.id.butChoiceOk).performClick();
        // The toast is the 请选择 resource string followed directly by the missing group's attrName.
        assertEquals(shop.getString(R.string.请选择) + "Ice", ShadowToast.getTextOfLatestToast());
        starter.runUntil(a -> false, Duration.ofMillis(500));
        // After half a second the popup is still there, because the refusal does not close it.
        assertTrue(ELifeLoginTest.find(shop, R.id.rvMultiSpecificationMain) != null);
    }
}
