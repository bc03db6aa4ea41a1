/*
 * From the Me tab the test opens the real-name screen, waits for 3 tries, and switches to the
 * simple tab. An empty name gets a toast. A 10-digit ID number gets a dialog, and the button stays
 * enabled with its label back. An 18-character number ending in X then succeeds, the screen
 * finishes, and the server stores the name with realNameType 1. Reopening shows the name in a
 * disabled field and 2 tries left.
 */
package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * Real-name check from the Me tab, simple tab (no photo): an empty name and a malformed ID number are refused
 * (the latter uses no try, and the button reads 识别验证身份 again), name and ID number are stored on the server, and the next visit shows them locked, with
 * one try fewer (the advanced tab it opens on asks for the upgrade).
 */
@RunWith(RobolectricTestRunner.class)
public class RealPersonAuthenticationTest {

    /**
     * Reads the text of the TextView with this id on a.
     */
    private static String text(RealPersonAuthenticationActivity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void simpleRealNameSubmitted() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The account is the one with this phone; the helper returns the main screen on its Me
        // tab.
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009502");
        // Opens the screen by clicking the llRealPersonAuthentication row on the main screen.
        RealPersonAuthenticationActivity auth = RechargeRecordActivityTest.open(starter, main,
                R.id.llRealPersonAuthentication, RealPersonAuthenticationActivity.class);
        assertTrue(starter.runUntil(a -> text(auth, R.id.tvRealNameSurplusNum).startsWith("你还有3次认证机会"),
                Duration.ofSeconds(40)));

        // The screen opens on the advanced tab, so the simple tab is chosen first.
        auth.findViewById(R.id.llTabSimpleRealName).performClick();
        // The name is still empty, so the toast must come without any dialog.
        auth.findViewById(R.id.tvRealNameBut).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) auth.findViewById(R.id.editRealName)).setText("赵六");
        ((EditText) auth.findViewById(R.id.editCardNum)).setText("1101011990");
        // Ten digits are too short for the ID number check.
        auth.findViewById(R.id.tvRealNameBut).performClick();
        // The dialog view may not exist yet, so it is null-checked before its text is read.
        assertTrue(starter.runUntil(a -> auth.getWindow().getDecorView().findViewById(R.id.tvContent) != null
                && "身份证号码格式不正确".equals(text(auth.getWindow().getDecorView().findViewById(R.id.tvContent))),
                Duration.ofSeconds(40)));
        // After the refusal the button shows its label again and stays enabled.
        assertEquals("识别验证身份", text(auth, R.id.tvRealNameBut));
        assertTrue(auth.findViewById(R.id.tvRealNameBut).isEnabled());
        ((EditText) auth.findViewById(R.id.editCardNum)).setText("11010119900307950X");
        auth.findViewById(R.id.tvRealNameBut).performClick();
        // On success the screen finishes itself; the toast is checked only after that.
        assertTrue(starter.runUntil(a -> auth.isFinishing(), Duration.ofSeconds(40)));
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        JSONObject me = StubServer.store().accountByPhone("13700009502");
        assertEquals("赵六", me.getString("realName"));
        // The simple check stores realNameType 1.
        assertEquals(1, me.getIntValue("realNameType"));

        // A second visit has to load the saved data from the server.
        RealPersonAuthenticationActivity again = RechargeRecordActivityTest.open(starter, main,
                R.id.llRealPersonAuthentication, RealPersonAuthenticationActivity.class);
        assertTrue(starter.runUntil(a -> "姓   名：赵六".equals(text(again, R.id.tvRealNameResultName)),
                Duration.ofSeconds(40)));
        assertEquals("赵六", text(again, R.id.editRealName));
        assertFalse(again.findViewById(R.id.editRealName).isEnabled());
        // Tries fell from 3 to 2, which shows that only the accepted submit used one.
        assertTrue(text(again, R.id.tvRealNameSurplusNum).startsWith("你还有2次认证机会"));
    }
}
