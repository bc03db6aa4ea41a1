/*
 * Drives UserInfoActivity under Robolectric for a user logged in against the stub server, and
 * checks every step by polling with starter.runUntil inside assertTrue, so a timeout fails the
 * test. The screen is read through text(), toasts through toastText(), and the saved result
 * through StubServer.store(). A nickname edit is therefore confirmed twice: on the server record,
 * and again on a fresh launch of the screen. The order is fixed: log in, launch, wait for the
 * data, refuse the empty name, save the new one, finish, and relaunch.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.ModifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Editing the nickname on the profile screen: an empty name is refused, a new one is stored and shows on the next
 * visit, with the bound phone; the 修改密码 row opens the password screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as a Button. toString()
     * turns the CharSequence into a String so it can be compared with equals.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** This screen toasts through utilcode's ToastUtils, which shows its text in the toast's own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null while there is no toast yet or the toast has no view of its own, so a
        // runUntil predicate keeps polling instead of throwing.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        // Looks up the standard message id inside the toast's view. If that view has no such
        // child, null is returned as well.
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void nicknameShowsOnNextVisit() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700002222", "pass22");
        Activity info = starter.launch(UserInfoActivity.class);
        // The bound phone showing up proves the profile has loaded. Only then can the nickname row
        // be tapped safely.
        assertTrue(starter.runUntil(a -> "13700002222".equals(text(info, R.id.tvSetBindPhone)), Duration.ofSeconds(40)));

        // Tapping the nickname opens the edit dialog, and its two buttons are checked by their
        // labels before use.
        info.findViewById(R.id.tv_nickname).performClick();
        assertEquals("取消", text(info, R.id.butCancel));
        assertEquals("确定", text(info, R.id.butSure));
        ((EditText) info.findViewById(R.id.editNickName)).setText("");
        info.findViewById(R.id.butSure).performClick();
        // The empty name must be refused with the 请输入昵称 toast, and the dialog stays usable for the
        // next attempt.
        assertTrue(starter.runUntil(a -> "请输入昵称".equals(toastText()), Duration.ofSeconds(40)));

        ((EditText) info.findViewById(R.id.editNickName)).setText("小张");
        info.findViewById(R.id.butSure).performClick();
        // Checks the stub server's account record rather than the screen, which proves the save
        // reached the server.
        assertTrue(starter.runUntil(a -> "小张".equals(StubServer.store().accountByPhone("13700002222")
                .getString("nickName")), Duration.ofSeconds(40)));
        // Finishes this instance so the next launch has to load the nickname from the server
        // again.
        info.finish();

        Activity again = starter.launch(UserInfoActivity.class);
        assertTrue(starter.runUntil(a -> "小张".equals(text(again, R.id.tv_nickname)), Duration.ofSeconds(40)));

        again.findViewById(R.id.llSetModifyPassword).performClick();
        // followNextActivity must report that it moved into the activity the password row started.
        assertTrue(starter.followNextActivity());
        assertTrue(starter.current() instanceof ModifyPasswordActivity);
    }
}
