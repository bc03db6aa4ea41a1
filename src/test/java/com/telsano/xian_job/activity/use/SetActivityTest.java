/*
 * Drives the settings screen reached from the Me tab. First it checks that a toggled voice switch
 * survives closing and reopening the screen. Then it logs out through a real touch and the
 * confirmation popup. tap is a shared helper that sends a down and up pair through the window's
 * decor view. Unlike performClick, this sends the touch through the screen's normal touch
 * dispatch.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.TaskDetailSubmitTest;
import com.telsano.xian_job.widget.pop.FollowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.helper.SessionUtils;
import start.AppStarter;
import stubserver.StubServer;

/**
 * The Me tab's settings: a switch turned on is on again on the next visit; logging out (a tap on 退出登录), once
 * confirmed, ends the session on the server and in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void switchKeptThenLoggedOut() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007401");
        SetActivity set = RechargeRecordActivityTest.open(starter, main, R.id.llMeSet, SetActivity.class);
        assertNull(set.findViewById(R.id.butQuitLogin)); // the task app's settings alone, not e_life's
        CompoundButton voice = set.findViewById(R.id.sb_use_voice);
        // The switch starts off for a fresh account. One click turns it on, and the reopened
        // screen must read it back as on.
        assertFalse(voice.isChecked());
        voice.performClick();
        set.finish();
        set = RechargeRecordActivityTest.open(starter, main, R.id.llMeSet, SetActivity.class);
        assertTrue(((CompoundButton) set.findViewById(R.id.sb_use_voice)).isChecked());

        // The session token is read from SPUtils before logout, so the server-side session can be
        // checked for removal afterwards.
        String token = SPUtils.getInstance().getString("token");
        assertNotNull(StubServer.store().accountByToken(token));
        // The logout control is reached through tap and not performClick, so the touch goes
        // through the window's dispatch.
        tap(set, set.findViewById(R.id.btn_login)); // a finger on 退出登录
        // The lambda needs an effectively final variable, and set was reassigned when the screen
        // was reopened, so it is copied here.
        SetActivity screen = set;
        assertTrue(starter.runUntil(a -> TaskDetailSubmitTest.popup(screen, FollowDialog.class) != null,
                Duration.ofSeconds(10)));
        // Only the popup's confirm button starts the logout. The tap alone just shows the popup.
        TaskDetailSubmitTest.popup(screen, FollowDialog.class).findViewById(R.id.tvSure).performClick();
        assertTrue(starter.runUntil(a -> "退出成功".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        // The three checks cover each side of logout: the app session, the settings screen
        // closing, and the token no longer resolving to an account in the store.
        assertFalse(SessionUtils.isLoggedIn());
        assertTrue(screen.isFinishing());
        assertNull(StubServer.store().accountByToken(token));
    }

    /** A touch at the view's centre, dispatched to the screen as a finger's would be. */
    public static void tap(Activity screen, View view) {
        // Scrolls the view into the visible area first, so the computed centre lands on the view
        // and not outside the window.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a view at (100, 400) in the window that is 200 by 80, the touch lands at (200, 440).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = screen.getWindow().getDecorView();
        // The down event is at time 0 and the up event at 10 ms, both at the same point, so the
        // pair is read as a single tap.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
