/*
 * Covers the wallet from the Me tab against the stub server. Two recharges, 50 and 25.5, are made
 * through the recharge screen, each ending when that screen finishes. A fresh wallet then shows
 * the summed balance and two records. An empty amount is refused with a toast, and the recharge
 * screen stays open.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsavik.e_life.ui.activity.use.MeWalletActivity;
import com.welsavik.e_life.ui.activity.use.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/** e_life's Me tab opens the wallet; a recharge is stored as a money record and the balance follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeWalletTest {

    /** Logs in, then opens the wallet from the Me tab. */
    static Activity openWallet(AppStarter starter, MainActivity main) {
        // The caller passes a main screen that is already logged in; this helper only opens the
        // wallet from it.
        ELifeLoginTest.find(main, R.id.llMeFrWallet).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MeWalletActivity, Duration.ofSeconds(10)));
        return starter.current();
    }

    /**
     * The balance text has two decimals; the tests compare it as a string.
     */
    static String balance(Activity wallet) {
        return ((TextView) ELifeLoginTest.find(wallet, R.id.tvBalanceMoney)).getText().toString();
    }

    @Test
    public void rechargeShowsInWallet() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138011");
        Activity wallet = openWallet(starter, main);
        // A new account starts at "0.00"; the value arrives from a request, so it is polled.
        assertTrue(starter.runUntil(a -> "0.00".equals(balance(wallet)), Duration.ofSeconds(10)));
        ELifeLoginTest.find(wallet, R.id.butRecharge).performClick();
        assertTrue(starter.runUntil(a -> a instanceof RechargeActivity, Duration.ofSeconds(10)));
        Activity recharge = starter.current();
        ((EditText) ELifeLoginTest.find(recharge, R.id.editPayMoney)).setText("50");
        ELifeLoginTest.find(recharge, R.id.butRecharge).performClick();
        // A successful recharge closes its screen, so finishing is the success signal.
        assertTrue(starter.runUntil(a -> recharge.isFinishing(), Duration.ofSeconds(10)));
        starter.runUntil(a -> false, Duration.ofMillis(1500)); // the button's debounce

        ELifeLoginTest.find(wallet, R.id.butRecharge).performClick();
        // The identity check keeps the finishing first screen from passing as the second one.
        assertTrue(starter.runUntil(a -> a instanceof RechargeActivity && a != recharge, Duration.ofSeconds(10)));
        Activity second = starter.current();
        ((EditText) ELifeLoginTest.find(second, R.id.editPayMoney)).setText("25.5");
        ELifeLoginTest.find(second, R.id.butRecharge).performClick();
        assertTrue(starter.runUntil(a -> second.isFinishing(), Duration.ofSeconds(10)));

        // A new wallet screen is opened to fetch both values again, instead of relying on the old
        // one to refresh.
        Activity again = openWallet(starter, main);
        RecyclerView list = (RecyclerView) ELifeLoginTest.find(again, R.id.rvWallet);
        // the balance and the records come in two requests
        assertTrue(starter.runUntil(a -> "75.50".equals(balance(again)) && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 2, Duration.ofSeconds(10)));
    }

    @Test
    public void emptyAmountIsRefused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity wallet = openWallet(starter, ELifeLoginTest.login(starter, "13800138012"));
        ELifeLoginTest.find(wallet, R.id.butRecharge).performClick();
        assertTrue(starter.runUntil(a -> a instanceof RechargeActivity, Duration.ofSeconds(10)));
        Activity recharge = starter.current();
        // Tapping with the amount field left empty must be refused.
        ELifeLoginTest.find(recharge, R.id.butRecharge).performClick();
        // Half a second is enough for the toast, since no request is made.
        starter.runUntil(a -> false, Duration.ofMillis(500));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // The refused screen must stay open.
        assertTrue(!recharge.isFinishing());
    }
}
