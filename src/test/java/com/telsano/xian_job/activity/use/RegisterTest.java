/*
 * Walks from the login screen through phone login to the register screen, following each started
 * activity, then fills the form by typing into its fields. The stub server records the SMS code it
 * sends, and the first test reads it back and types it in before registering. The other tests
 * check that the code countdown restarts on the main looper's clock, and that differing passwords
 * are refused with a toast and no stored account.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.TaskLogin.type;

import android.os.Looper;
import android.widget.TextView;

import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** Register by phone: login screen → phone login → register, with the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Set by openRegister at the start of each test, then used for that test's waits.
     */
    private AppStarter starter;

    private RegisterActivity openRegister() {
        starter = new AppStarter(new File("target/screens-test"));
        // Each followNextActivity moves the starter on to the screen the click started, so
        // current() returns it.
        starter.launch(WXLoginActivity.class).findViewById(R.id.tvPhoneLogin).performClick();
        starter.followNextActivity();
        starter.current().findViewById(R.id.tvRegister).performClick();
        starter.followNextActivity();
        return (RegisterActivity) starter.current();
    }

    @Test
    public void registerStoresAccount() {
        RegisterActivity register = openRegister();
        type(register, R.id.register_phone, "13800001111");
        register.findViewById(R.id.tv_get_code).performClick();
        // lastCode stays null until the server has sent a code to that phone, so this waits for
        // the request to land.
        assertTrue(starter.runUntil(a -> StubServer.store().lastCode("13800001111") != null, Duration.ofSeconds(40)));
        type(register, R.id.register_sms, StubServer.store().lastCode("13800001111"));
        type(register, R.id.register_passWord, "abc123");
        type(register, R.id.register_re_passWord, "abc123");
        register.findViewById(R.id.btn_login).performClick();
        assertTrue(starter.runUntil(a -> register.isFinishing(), Duration.ofSeconds(40)));
        // The stored pwd must equal the typed text exactly.
        assertEquals("abc123", StubServer.store().accountByPhone("13800001111").getString("pwd"));
    }

    /** A second code, asked for once the first countdown has run out, counts down again. */
    @Test
    public void secondCodeCountsDownAgain() {
        RegisterActivity register = openRegister();
        TextView codeView = register.findViewById(R.id.tv_get_code);
        type(register, R.id.register_phone, "13800003333");
        codeView.performClick();
        // The code view is disabled while its countdown runs.
        assertTrue(starter.runUntil(a -> !codeView.isEnabled(), Duration.ofSeconds(40)));
        // idleFor moves the main looper's clock 61 seconds ahead and runs what falls due in that
        // span, after which the countdown must have ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(codeView.isEnabled());
        // A second click must disable the view again, which holds only if the countdown starts
        // over.
        codeView.performClick();
        assertTrue(starter.runUntil(a -> !codeView.isEnabled(), Duration.ofSeconds(40)));
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        RegisterActivity register = openRegister();
        type(register, R.id.register_phone, "13800002222");
        // A made-up code, since none was requested; the refusal is expected on the passwords
        // alone.
        type(register, R.id.register_sms, "123456");
        type(register, R.id.register_passWord, "abc123");
        type(register, R.id.register_re_passWord, "abc124");
        register.findViewById(R.id.btn_login).performClick();
        // The toast is read right away with no wait, so the refusal must happen on the click
        // itself.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.store().accountByPhone("13800002222"));
    }
}
