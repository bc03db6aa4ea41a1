/*
 * Exercises the Me tab's shopping-cart page end to end. fill builds one shop's cart through the
 * real shop page and waits for the upload to appear in the stub store. shown lays out the cart
 * list and returns its texts. The tests then choose lines, check the server-priced total and
 * settle into the confirm-order page. fill and shown are package-visible and are reused by
 * MeShopCarBoxFeeTest. settleShop builds a one-shop cart, sets the stored line's requiredFlag
 * before the cart page loads, and taps the shop's own settle button, leaving the final assertion
 * to its caller.
 */
package com.welsavik.e_life.ui.activity.use;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.order.ConfirmOrderActivity;
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity;
import com.welsavik.e_life.ui.activity.shop.ShopCartReopenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** Me tab → shopping carts: the carts filled in two shops are listed under the shops' names, priced when chosen, and settled. */
@RunWith(RobolectricTestRunner.class)
// The shop page stacks its header above the menu pager: a taller screen (see ELifeShopGoodsTest).
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class MeShopCarActivityTest {

    /** Adds the goods in the shop the search finds, then leaves the shop (its pause uploads the cart). */
    static void fill(AppStarter starter, MainActivity main, long accountId, String words, int shopId, String goods) {
        ((RecyclerView) ELifeShops.search(starter, main, words).findViewById(R.id.lv)).getChildAt(0).performClick();
        // Under Robolectric the search result's click only records the started intent, so the
        // intent is taken and the shop page is built by hand with it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the page through create, start and resume, so its menu starts loading.
        ActivityController<BusinessDetailActivity> page = Robolectric.buildActivity(BusinessDetailActivity.class, opened).setup();
        Activity shop = page.get();
        // Waits until the menu list shows the goods, so the add below has a row to tap.
        assertTrue(starter.runUntil(a -> ELifeShops.texts(shop.findViewById(R.id.rvShopList)).contains(goods), Duration.ofSeconds(10)));
        assertTrue(ShopCartReopenTest.add(shop.findViewById(R.id.rvShopList), goods));
        // A cart count of "1" confirms the single add took effect before the page is left.
        assertTrue(starter.runUntil(a -> "1".equals(ShopCartReopenTest.cartCount(shop)), Duration.ofSeconds(5)));
        // Pausing triggers the cart upload described above; stop and destroy then end the
        // hand-built page so it does not linger beside the next shop's page.
        page.pause().stop().destroy();
        // The wait ends once the store holds at least one cart row for this account and shop.
        assertTrue(starter.runUntil(a -> !StubServer.store().select("elife_cart", r -> r.getLongValue("accountId") == accountId
                && r.getIntValue("storeId") == shopId).isEmpty(), Duration.ofSeconds(10)));
    }

    /**
     * Lays the list out 4000 pixels tall, taller than in the follow test, so the rows of both
     * shops and their lines are created before the texts are read; only laid-out rows are seen.
     */
    static List<String> shown(Activity a) {
        View list = a.findViewById(R.id.lv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return ELifeShops.texts(list);
    }

    @Test
    public void cartsOfTwoShopsListedWithTheirNames() throws InterruptedException {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeShops.seedShop(3400, "Harbor Noodles");
        ELifeShops.seedShop(3401, "Hill Bakery");
        ELifeShops.seedGoods(9341, 3400, "Beef Noodles", "6.00");
        ELifeShops.seedGoods(9342, 3401, "Rye Bread", "3.00");
        MainActivity main = ELifeLoginTest.login(starter, "13800138341");
        long accountId = StubServer.store().accountByPhone("13800138341").getLongValue("id");
        main.selectTab(0);
        // Each fill searches by a word from one shop's name and adds that shop's single goods.
        fill(starter, main, accountId, "Harbor", 3400, "Beef Noodles");
        fill(starter, main, accountId, "Hill", 3401, "Rye Bread");

        main.selectTab(3);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.llMeShopCar) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.llMeShopCar).performClick();
        // The result is kept rather than asserted at once, so a failure message can show what the
        // page did list.
        boolean listed = starter.runUntil(a -> a instanceof MeShopCarActivity && shown(a).contains("Harbor Noodles")
                && shown(a).contains("Hill Bakery"), Duration.ofSeconds(15));
        // The failure message is the shown texts when the cart page is current, and otherwise a
        // fixed note.
        assertTrue(starter.current() instanceof MeShopCarActivity ? shown(starter.current()).toString() : "no cart page", listed);

        // Settle with nothing chosen, then choose all: the chosen lines are priced by the server per shop.
        Activity cart = starter.current();
        // Settling with no line chosen must raise the prompt toast and not navigate.
        cart.findViewById(R.id.tvButSettlement).performClick();
        assertTrue(starter.runUntil(a -> "请选择商品".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(5)));
        // Choosing all lines of both shops gets them priced by the server: 6.00 + 3.00 = 9.00, the
        // total the next wait expects.
        cart.findViewById(R.id.ivAllChoiceShop).performClick();
        assertTrue(starter.runUntil(a -> ELifeShops.texts(cart.getWindow().getDecorView()).contains("合计 9.00"), Duration.ofSeconds(10)));
        // Settling opens the confirm page with both shops' chosen goods.
        Thread.sleep(1100); // the button takes one tap a second (wall clock)
        cart.findViewById(R.id.tvButSettlement).performClick();
        // containsAll checks that both shops' goods reached one confirm page.
        assertTrue(starter.runUntil(a -> a instanceof ConfirmOrderActivity && ELifeShops.texts(a.getWindow().getDecorView())
                .containsAll(List.of("Beef Noodles", "Rye Bread")), Duration.ofSeconds(10)));
    }

    /** One shop's cart (its line with the requiredFlag given), all chosen and priced; then the shop's own settle button. */
    static AppStarter settleShop(String phone, int shopId, String shopName, int goodsId, String goods, int requiredFlag) {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeShops.seedShop(shopId, shopName);
        ELifeShops.seedGoods(goodsId, shopId, goods, "6.00");
        MainActivity main = ELifeLoginTest.login(starter, phone);
        long accountId = StubServer.store().accountByPhone(phone).getLongValue("id");
        main.selectTab(0);
        fill(starter, main, accountId, shopName, shopId, goods);
        // The flag is set on the account's stored cart row after fill's upload and before the cart
        // page loads, so the page receives it with the line.
        StubServer.store().select("elife_cart", r -> r.getLongValue("accountId") == accountId).get(0).put("requiredFlag", requiredFlag);

        main.selectTab(3);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.llMeShopCar) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.llMeShopCar).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MeShopCarActivity && shown(a).contains(shopName), Duration.ofSeconds(15)));
        Activity cart = starter.current();
        cart.findViewById(R.id.ivAllChoiceShop).performClick();
        // One line at 6.00 gives a total of 6.00.
        assertTrue(starter.runUntil(a -> ELifeShops.texts(cart.getWindow().getDecorView()).contains("合计 6.00"), Duration.ofSeconds(10)));
        // Laying the list out again creates the shop's row, where the settle button is looked up
        // next.
        shown(cart);
        // The caller asserts where this tap leads.
        ELifeLoginTest.find(cart, R.id.butGoPay).performClick();
        return starter;
    }

    @Test
    public void shopSettleButtonOpensConfirmWithNoMinimumToReach() {
        // With requiredFlag 0, the latest toast text becomes the failure message, so a refusal
        // shows its reason.
        AppStarter starter = settleShop("13800138342", 3402, "Lake Grill", 9343, "Lamb Skewer", 0);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                starter.runUntil(a -> a instanceof ConfirmOrderActivity, Duration.ofSeconds(10)));
    }

    @Test
    public void shopSettleButtonOpensConfirmWithTheRequiredLineChosen() {
        // Same path with requiredFlag 1 on the stored line; the confirm page must still open.
        AppStarter starter = settleShop("13800138343", 3403, "Moss Cafe", 9344, "Oat Latte", 1);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                starter.runUntil(a -> a instanceof ConfirmOrderActivity, Duration.ofSeconds(10)));
    }
}
