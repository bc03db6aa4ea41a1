/*
 * With the server's showPacket setting at 1, signs in through JobSession and stores two ledger
 * credits for the user: 12.5 of kind task and 3 of kind cash. It then opens the wallet from the me
 * tab and expects the task balance alone, shown with two decimals. It also checks that the
 * withdraw-record link and the withdraw button are on screen. Tapping withdraw must open
 * BalanceWithdrawalSetActivity, because this user has no binding stored.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telsano.xian_job.activity.use.withdrawal.BalanceWithdrawalSetActivity;
import com.work.lib_preferred.ui.activity.XianJobRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** With the wallet switched on, the me tab's wallet shows the balance; withdrawing first asks for real name and a payout account. */
@RunWith(RobolectricTestRunner.class)
public class JobWalletTest {

    @Test
    public void balanceShownAndWithdrawAsksForBinding() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // showPacket is put in the settings before sign-in, so the main screen already sees it
        // when it loads.
        StubServer.store().settings.put("showPacket", 1);
        Activity main = JobSession.signIn(starter, "13800002012");
        JSONObject earned = new JSONObject(true);
        earned.put("userId", JobSession.userId("13800002012"));
        earned.put("kind", "task");
        // The stored 12.5 is expected back as "12.50", with two decimals.
        earned.put("amount", 12.5);
        StubServer.store().insert("ledger", earned);
        // A cash credit too: the wallet shows the task balance, the one its 提现 draws.
        JSONObject cash = new JSONObject(true);
        cash.put("userId", JobSession.userId("13800002012"));
        cash.put("kind", "cash");
        // The cash 3 is left out of the expected "12.50", not summed to 15.50, so the screen must
        // keep the two kinds apart.
        cash.put("amount", 3);
        StubServer.store().insert("ledger", cash);

        JobSession.openMe(starter, main);
        view(main, R.id.llMeWallet).performClick();
        // The wait checks both the screen type and the balance text, since the text can arrive
        // after the screen opens.
        assertTrue("balance", starter.runUntil(a -> a instanceof XianJobRechargeActivity
                && "12.50".equals(((TextView) view(a, R.id.taskAccountMoney)).getText().toString()), Duration.ofSeconds(40)));
        // offers searches only under the given view id, so this check and the next stay apart even
        // though "提现记录" also contains "提现".
        assertTrue(JobSession.offers(starter.current(), R.id.tvRight, "提现记录"));
        assertTrue(JobSession.offers(starter.current(), R.id.butRecharge, "提现"));
        view(starter.current(), R.id.butRecharge).performClick();
        // This user has no real name or payout account stored, so withdraw opens the binding
        // screen first.
        assertTrue("binding first", starter.runUntil(a -> a instanceof BalanceWithdrawalSetActivity, Duration.ofSeconds(40)));
    }
}
