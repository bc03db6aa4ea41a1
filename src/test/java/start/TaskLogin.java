package start;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.LoginActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.helper.SessionUtils;
import com.blankj.utilcode.util.SPUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.RuntimeEnvironment.getApplication;

/**
 * Logs a task-app user in the way a user does: the account is registered on the server (as RegisterActivity
 * does it: SMS code, then phone and password), then LoginActivity's password form is filled in and sent. The
 * program's own login code stores the session (token, user row).
 */
public final class TaskLogin {

    private TaskLogin() {
    }

    /** Registers phone/password on the server unless it exists. */
    public static void register(String phone, String password) {
        if (StubServer.store().accountByPhone(phone) != null) {
            return;
        }
        post("/user/getCode", new FormBody.Builder().add("phone", phone).add("type", "4").build());
        String code = StubServer.store().lastCode(phone);
        post("/user/registByPhone", new FormBody.Builder().add("phone", phone).add("pwd", password)
                .add("code", code).build());
    }

    /** Registers the account if needed and logs in through LoginActivity (ending an earlier session); returns once the session is stored. */
    public static Activity login(AppStarter starter, String phone, String password) {
        register(phone, password);
        if (SessionUtils.isLoggedIn()) {
            SessionUtils.logout(); // the session an earlier test of the class left (the app's statics outlive a test)
        }
        freshPreferences();
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity login = starter.launch(LoginActivity.class);
        login.findViewById(R.id.tvPasswordLogin).performClick();
        ((TextView) login.findViewById(R.id.login_phone_password)).setText(phone);
        ((TextView) login.findViewById(R.id.login_passWord)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        if (!starter.runUntil(a -> SessionUtils.isLoggedIn(), Duration.ofSeconds(20))) {
            throw new IllegalStateException("login did not finish");
        }
        return starter.current();
    }

    /**
     * utilcodex' SPUtils keeps each preferences file it opened, of the Application of the class's first test, where
     * the app would keep this test's session while its HttpClient reads the current one's: they are dropped.
     */
    private static void freshPreferences() {
        try {
            Field opened = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            opened.setAccessible(true);
            ((Map<?, ?>) opened.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A screen's SMS-code step: taps get-code and waits for the app's "sent" answer, sends a wrong code and waits for
     * the app's refusal, then types the code the server sent to the phone (sending it is left to the caller).
     */
    public static void wrongCodeThenRight(AppStarter starter, Activity screen, String phone, int codeBox, int send) {
        screen.findViewById(R.id.tv_get_code).performClick();
        assertTrue(starter.runUntil(a -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        String code = StubServer.store().lastCode(phone);
        type(screen, codeBox, code.equals("000000") ? "111111" : "000000");
        screen.findViewById(send).performClick();
        assertTrue(starter.runUntil(a -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        type(screen, codeBox, code);
    }

    /** Types the text into the screen's field. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void post(String path, FormBody body) {
        Request request = new Request.Builder().url(StubServer.ensureStarted().url() + path).post(body).build();
        try {
            new OkHttpClient().newCall(request).execute().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
