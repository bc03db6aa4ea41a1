/*
 * Covers adding a bank card. The test seeds two banks, signs in, and walks from the Me tab through
 * the card list, the add-card screen and the holder-details screen. It then checks the stub
 * server's elife_bank_card rows and a reopened card list. bank seeds a row, type fills an input,
 * and bind runs the details-and-SMS step that both attempts share. The first attempt uses a
 * four-digit number and must bind nothing; the second must leave exactly one card for the account.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.BankActivity;
import com.welsavik.e_life.ui.activity.use.BankInfoActivity;
import com.welsavik.e_life.ui.activity.use.BankManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Objects;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** Me tab → bank cards → add a card: the bank is picked, the card bound with an SMS code, and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeBankTest {

    /**
     * new JSONObject(true) keeps the fields in insertion order in the seeded row.
     */
    static void bank(String id, String name) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("name", name);
        StubServer.store().insert("elife_bank", row);
    }

    /**
     * Fails with a ClassCastException if the id does not name an EditText.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) ELifeLoginTest.find(activity, id)).setText(text);
    }

    /** From the add-card screen with the number typed: next, then the holder's details and the code. */
    static void bind(AppStarter starter, Activity manage, String phone) {
        ELifeLoginTest.find(manage, R.id.butBankNext).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BankInfoActivity && !a.isFinishing(), Duration.ofSeconds(10)));
        Activity info = starter.current();
        assertEquals("区号", ((TextView) ELifeLoginTest.find(info, R.id.tvPhoneCode)).getHint().toString());
        type(info, R.id.editBankUser, "王五");
        type(info, R.id.editBankIdCard, "110101199001011234");
        type(info, R.id.editBankPhoneCode, phone);
        // Records the last code before asking for a new one, so the wait passes only once a fresh
        // code is issued. Objects.equals copes with a null when no code was sent yet.
        String before = StubServer.store().lastCode(phone);
        ELifeLoginTest.find(info, R.id.butGetBankCode).performClick();
        assertTrue(starter.runUntil(a -> !Objects.equals(before, StubServer.store().lastCode(phone)), Duration.ofSeconds(10)));
        type(info, R.id.editSmsCode, StubServer.store().lastCode(phone));
        // The bank service agreement is ticked before the card is submitted.
        ELifeLoginTest.find(info, R.id.tvBankAgreement).performClick();
        ELifeLoginTest.find(info, R.id.butBankNext).performClick();
        // Idles 1.5 seconds for the submit to reach the server, then finishes the details screen,
        // so the next bind starts again from the add-card screen.
        starter.runUntil(a -> false, Duration.ofMillis(1500));
        info.finish();
    }

    @Test
    public void cardIsBoundAndListed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        bank("1", "ABA Bank");
        bank("2", "ACLEDA Bank");
        MainActivity main = ELifeLoginTest.login(starter, "13800138051");
        // The account id comes from the token that the login stored in prefs, and is used to
        // filter card rows by owner.
        long accountId = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", "")).getLongValue("id");
        ELifeLoginTest.find(main, R.id.llBank).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BankActivity, Duration.ofSeconds(10)));
        Activity cards = starter.current();
        ELifeLoginTest.find(cards, R.id.llAddBank).performClick();
        assertTrue(starter.runUntil(a -> a instanceof BankManageActivity, Duration.ofSeconds(10)));
        Activity manage = starter.current();

        ELifeLoginTest.find(manage, R.id.llChoiceBank).performClick();
        // The bank picker opens inside the add-card screen, so the wait is for its list view to
        // appear there rather than for a new activity.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(manage, R.id.rvPayTypeList) != null, Duration.ofSeconds(10)));
        RecyclerView banks = (RecyclerView) ELifeLoginTest.find(manage, R.id.rvPayTypeList);
        // Both seeded banks are offered. Row 1 is the second one, ACLEDA Bank, which the name
        // field then shows.
        assertEquals(2, banks.getAdapter().getItemCount());
        ELifeCouponTest.row(banks, 1).itemView.performClick();
        ELifeLoginTest.find(manage, R.id.butChoiceOk).performClick();
        assertEquals("ACLEDA Bank", ((TextView) ELifeLoginTest.find(manage, R.id.tvBankName)).getText().toString());

        // A short card number is refused: nothing is bound.
        type(manage, R.id.editBankNum, "6222");
        bind(starter, manage, "13800138051");
        // The short card number left no card for this account.
        assertTrue(StubServer.store().select("elife_bank_card", row -> row.getLongValue("accountId") == accountId).isEmpty());

        type(manage, R.id.editBankNum, "6222020200112233445");
        bind(starter, manage, "13800138051");
        // Waits for exactly one card row, so a second row would also fail the check.
        assertTrue(starter.runUntil(a -> StubServer.store().select("elife_bank_card",
                row -> row.getLongValue("accountId") == accountId).size() == 1, Duration.ofSeconds(10)));

        ELifeLoginTest.find(main, R.id.llBank).performClick();
        // Excludes the first card list, so the wait is for a newly opened list that has loaded the
        // new card.
        assertTrue(starter.runUntil(a -> a instanceof BankActivity && a != cards
                && ((RecyclerView) ELifeLoginTest.find(a, R.id.rvBank)).getAdapter().getItemCount() == 1, Duration.ofSeconds(10)));
        RecyclerView list = (RecyclerView) ELifeLoginTest.find(starter.current(), R.id.rvBank);
        TextView number = ELifeCouponTest.row(list, 0).itemView.findViewById(R.id.tvBankNum);
        assertEquals("6222020200112233445", number.getText().toString());
        TextView bankName = ELifeCouponTest.row(list, 0).itemView.findViewById(R.id.tvBankName);
        assertEquals("ACLEDA Bank", bankName.getText().toString());
    }
}
