/*
 * Two tests drive the login screen through its agreement checkbox. Each starts the app signed out
 * through ELifeLoginTest's helpers. The first stores the agreement text and submits with the box
 * unticked. It then checks the popup and its two buttons, follows the link in the checkbox text to
 * the agreement screen, agrees in the popup and finishes an SMS login, ending with a saved token.
 * The second shows that unticking the box after agreeing brings the popup back on the next submit.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welsavik.e_life.ui.activity.ServiceAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/**
 * Login without the agreement ticked asks for it in a popup; the agreement's user link shows the
 * user agreement, and agreeing in the popup lets the login go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeLoginAgreementTest {

    @Test
    public void agreementIsAskedBeforeLogin() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Stores the agreement text on the StubServer. The agreement screen reached through the
        // checkbox link must later show exactly this string.
        ELifeRulesTest.rule(2, 3, 4, "用户协议正文");
        Activity login = ELifeLoginTest.openLogin(starter, ELifeLoginTest.meTab(starter));
        CheckBox agreement = (CheckBox) ELifeLoginTest.find(login, R.id.tvLoginAgreement);
        // The box is still unticked, so submitting raises the popup instead of logging in. The
        // wait below looks for the popup's agree button.
        ELifeLoginTest.find(login, R.id.butSubmitLogin).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(login, R.id.butSure) != null, Duration.ofSeconds(5)));
        assertEquals("取消", ((TextView) ELifeLoginTest.find(login, R.id.butCancel)).getText().toString());
        assertEquals("同意", ((TextView) ELifeLoginTest.find(login, R.id.butSure)).getText().toString());
        assertNull(ELifeLoginTest.find(login, R.id.btn_login)); // e_life's login alone, not the task app's

        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // The click just above goes to the first clickable span in the checkbox's own text. The
        // wait passes only once the agreement screen is current and shows the text stored at the
        // start.
        assertTrue(starter.runUntil(a -> a instanceof ServiceAgreementActivity
                && "用户协议正文".equals(((TextView) ELifeLoginTest.find(a, R.id.tvServiceAgreementContent)).getText().toString()),
                Duration.ofSeconds(10)));

        // Agreeing in the popup lets the login go on (the box is ticked with it).
        starter.runUntil(a -> false, Duration.ofMillis(1200)); // the buttons' debounce
        // Phone and code are filled only after this click. The final submit then logs in without a
        // second popup, which shows that agreeing ticked the box.
        ELifeLoginTest.find(login, R.id.butSure).performClick();
        String phone = "13800138096";
        ((EditText) ELifeLoginTest.find(login, R.id.editPhone)).setText(phone);
        ELifeLoginTest.find(login, R.id.butSendBut).performClick();
        // The StubServer records the last code it sent for each phone, so a non-null code confirms
        // the send request reached it.
        assertTrue(starter.runUntil(a -> StubServer.store().lastCode(phone) != null, Duration.ofSeconds(10)));
        ((EditText) ELifeLoginTest.find(login, R.id.editSmsCode)).setText(StubServer.store().lastCode(phone));
        ELifeLoginTest.find(login, R.id.butSubmitLogin).performClick();
        // The login screen finishing, together with a non-empty token in prefs, marks the sign-in
        // as done.
        assertTrue(starter.runUntil(a -> login.isFinishing(), Duration.ofSeconds(10)));
        assertFalse(SpHelper.Companion.prefs().getString("token", "").isEmpty());
    }

    /** After agreeing in the popup, a tap on the ticked box withdraws the agreement: login asks again. */
    @Test
    public void tapAfterAgreeingInThePopupWithdraws() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity login = ELifeLoginTest.openLogin(starter, ELifeLoginTest.meTab(starter));
        ELifeLoginTest.find(login, R.id.butSubmitLogin).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(login, R.id.butSure) != null, Duration.ofSeconds(5)));
        starter.runUntil(a -> false, Duration.ofMillis(1200)); // the buttons' debounce
        ELifeLoginTest.find(login, R.id.butSure).performClick();
        // The agree button disappearing shows the popup has closed with the box ticked.
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(login, R.id.butSure) == null, Duration.ofSeconds(5)));

        // Tapping the ticked box unticks it, so the next submit must ask for the agreement again.
        ELifeLoginTest.find(login, R.id.tvLoginAgreement).performClick();
        ELifeLoginTest.find(login, R.id.butSubmitLogin).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(login, R.id.butSure) != null, Duration.ofSeconds(5)));
    }
}
