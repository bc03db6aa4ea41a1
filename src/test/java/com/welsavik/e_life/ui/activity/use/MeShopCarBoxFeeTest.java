/*
 * Builds carts in two shops whose goods both carry a 0.50 box fee, chooses everything on the Me
 * tab's cart page, and opens the box-fee explanation from there. Each cart is uploaded with
 * MeShopCarActivityTest.fill, and the cart list is laid out with its shown method. The explanation
 * list is then checked by its row texts: the first shop's goods appears and the second shop's does
 * not.
 */
package com.welsavik.e_life.ui.activity.use;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.order.OrderBoxFeeExplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * The Me tab's carts of two shops, all chosen: the box fee explanation lists the box fees of the
 * lines it names (the first shop's), not the whole cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class MeShopCarBoxFeeTest {

    @Test
    public void boxFeesOfTheChosenShopsLines() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeShops.seedShop(3450, "Pho Place");
        ELifeShops.seedShop(3451, "Bun Shop");
        ELifeShops.seedGoods(9451, 3450, "Pho", "5.00");
        ELifeShops.seedGoods(9452, 3451, "Bao", "3.00");
        // Both goods get a box fee in the stub store before any page loads them, so a line missing
        // from the explanation cannot be explained by a zero fee.
        for (int id : new int[]{9451, 9452}) {
            StubServer.store().select("elife_goods", r -> r.getIntValue("commodityId") == id).get(0).put("boxFee", "0.50");
        }
        MainActivity main = ELifeLoginTest.login(starter, "13800138345");
        long accountId = StubServer.store().accountByPhone("13800138345").getLongValue("id");
        main.selectTab(0);
        // Each fill waits for its shop's cart row in the store, so both carts exist before the
        // cart page opens.
        MeShopCarActivityTest.fill(starter, main, accountId, "Pho Place", 3450, "Pho");
        MeShopCarActivityTest.fill(starter, main, accountId, "Bun Shop", 3451, "Bao");

        main.selectTab(3);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(main, R.id.llMeShopCar) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.llMeShopCar).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MeShopCarActivity && MeShopCarActivityTest.shown(a).contains("Bun Shop"),
                Duration.ofSeconds(15)));
        MeShopCarActivity cart = (MeShopCarActivity) starter.current();
        ELifeLoginTest.find(cart, R.id.ivAllChoiceShop).performClick();
        // Laying out the list after the choose-all tap creates the rows, so find can reach the
        // box-fee link.
        MeShopCarActivityTest.shown(cart);
        ELifeLoginTest.find(cart, R.id.tvBoxFeeExplain).performClick();
        // A row reads as the goods name with its count in parentheses; here there is one of each.
        assertTrue(starter.runUntil(a -> a instanceof OrderBoxFeeExplainActivity
                && ELifeShops.texts(a.findViewById(R.id.rvBoxFeeExplain)).contains("Pho(1)"), Duration.ofSeconds(10)));
        List<String> fees = ELifeShops.texts(starter.current().findViewById(R.id.rvBoxFeeExplain));
        // The list's texts are the failure message, so an extra line shows up in it.
        assertFalse(fees.toString(), fees.contains("Bao(1)"));
    }
}
