/*
 * Tests withdrawing from the wallet and the details list, all against the stub server. The first
 * test seeds a pay password and an 80.00 recharge record in the store, withdraws 30 with that
 * password, and checks how the three tabs split the two records. The second adds 25 records
 * through the app's own endpoint and checks that the list shows 20, then 25 after a load-more.
 * amounts() reads a tab's adapter and is polled, because each tab loads on its own.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest;
import com.welsavik.e_life.ui.activity.use.EditPasswordActivity;
import com.welsavik.e_life.ui.activity.use.WalletDetailActivity;
import com.welsavik.e_life.ui.activity.use.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.model.RecordBean;
import app.shop.ui.WalletDetailListFragment;
import start.AppStarter;
import stubserver.StubServer;

/**
 * Wallet → withdraw: the amount is taken out with the pay password; the wallet details list it
 * under "all" and "expenses", the earlier recharge under "all" and "income"; past a page of
 * records the list loads the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeWithdrawalTest {

    /** The amounts the details page at the index lists, once it has loaded. */
    static List<String> amounts(WalletDetailActivity details, int page) {
        // Returns an empty list while the page's fragment has no view, so a polling predicate gets
        // false rather than failing.
        List<String> out = new ArrayList<>();
        // Pages are indexed by tab: the assertions show 0 holds all records, 1 income and 2
        // expenses.
        WalletDetailListFragment list = (WalletDetailListFragment) details.getFragments().get(page);
        if (list.getView() == null) {
            return out;
        }
        for (RecordBean record : list.getAdapter().getData()) {
            out.add(record.getMoney());
        }
        return out;
    }

    @Test
    public void withdrawalIsListedAsAnExpense() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138091");
        JSONObject account = StubServer.store().accountByPhone("13800138091");
        // The withdrawal asks for a pay password, so one is seeded in the account row.
        account.put("payPassword", "123456");
        JSONObject recharge = new JSONObject(true);
        recharge.put("accountId", account.getLongValue("id"));
        // The seq comes from the store's own counter for elife_money, so the record fits with
        // those the server writes.
        recharge.put("seq", StubServer.store().nextId("elife_money"));
        recharge.put("money", "80.00");
        recharge.put("typeExplain", "充值");
        recharge.put("createTime", "2026-12-01 10:00:00");
        // This 80.00 record is the whole balance that can be withdrawn.
        StubServer.store().insert("elife_money", recharge);

        Activity wallet = ELifeWalletTest.openWallet(starter, main);
        ELifeLoginTest.find(wallet, R.id.butWithdrawal).performClick();
        // The amount field's hint shows the withdrawable balance, here the seeded 80.00.
        assertTrue(starter.runUntil(a -> a instanceof WithdrawalActivity
                && "可提现余额$80.00".equals(String.valueOf(((EditText) ELifeLoginTest.find(a, R.id.editPayMoney)).getHint())),
                Duration.ofSeconds(10)));
        Activity withdrawal = starter.current();
        ((EditText) ELifeLoginTest.find(withdrawal, R.id.editPayMoney)).setText("30");
        ELifeLoginTest.find(withdrawal, R.id.butWithdrawal).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditPasswordActivity, Duration.ofSeconds(10)));
        // Entering the six digits submits the withdrawal, with no further tap.
        ELifePayPasswordTest.digits(starter.current(), "123456");
        // The withdrawal is stored as a negative money record: 30 becomes "-30.00".
        assertTrue(starter.runUntil(a -> StubServer.store().select("elife_money", row ->
                row.getLongValue("accountId") == account.getLongValue("id") && "-30.00".equals(row.getString("money"))).size() == 1,
                Duration.ofSeconds(10)));
        starter.runUntil(a -> false, Duration.ofMillis(1500)); // the button's debounce
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());

        ELifeLoginTest.find(wallet, R.id.tvSeeMoreWallet).performClick();
        assertTrue(starter.runUntil(a -> a instanceof WalletDetailActivity && amounts((WalletDetailActivity) a, 0).size() == 2,
                Duration.ofSeconds(10)));
        WalletDetailActivity details = (WalletDetailActivity) starter.current();
        // The newer withdrawal is listed first, then the recharge.
        assertEquals(List.of("-30.00", "80.00"), amounts(details, 0));
        ((ViewPager) ELifeLoginTest.find(details, R.id.viewPager)).setCurrentItem(1);
        assertTrue(starter.runUntil(a -> amounts(details, 1).size() == 1, Duration.ofSeconds(10)));
        assertEquals(List.of("80.00"), amounts(details, 1));
        ((ViewPager) ELifeLoginTest.find(details, R.id.viewPager)).setCurrentItem(2);
        assertTrue(starter.runUntil(a -> amounts(details, 2).size() == 1, Duration.ofSeconds(10)));
        assertEquals(List.of("-30.00"), amounts(details, 2));
    }

    @Test
    public void detailsLoadPastTheFirstPage() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138092");
        // Each POST adds a record of 1 through the same endpoint the app uses, 25 in all.
        for (int i = 0; i < 25; i++) {
            OrderDetailCancelTest.post("/customer/cuMoneyRecord/addCuMoneyRecord", JSONObject.parseObject("{\"money\":\"1\"}"));
        }
        Activity wallet = ELifeWalletTest.openWallet(starter, main);
        ELifeLoginTest.find(wallet, R.id.tvSeeMoreWallet).performClick();
        // The first request brings 20 rows, one page, leaving 5 for the next.
        assertTrue(starter.runUntil(a -> a instanceof WalletDetailActivity && amounts((WalletDetailActivity) a, 0).size() == 20,
                Duration.ofSeconds(10)));
        WalletDetailActivity details = (WalletDetailActivity) starter.current();
        // Lets the first page settle before load-more is triggered.
        starter.runUntil(a -> false, Duration.ofMillis(500));
        View all = ((WalletDetailListFragment) details.getFragments().get(0)).getView();
        ((SmartRefreshLayout) all.findViewById(R.id.refresh)).autoLoadMore(); // scrolled to the end
        // 20 + 5 = 25 shows the second page was appended, not swapped in.
        assertTrue(starter.runUntil(a -> amounts(details, 0).size() == 25, Duration.ofSeconds(10)));
    }
}
