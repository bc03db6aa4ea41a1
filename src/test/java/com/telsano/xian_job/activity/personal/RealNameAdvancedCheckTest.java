/*
 * A logged-in account opens the real-name screen and waits for the remaining-tries count of 3.
 * Submitting a name and ID number with no head photo brings up a dialog, and the submit button
 * stays enabled. With camera permission granted, a tap on the head area gives the detection-failed
 * toast. After that the image key is still an empty string and no real name is stored.
 */
package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.prinezo.xianjz.R;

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
 * The advanced check (the tab the screen opens on) needs a head photo from the liveness check: without one the
 * form is refused, and a liveness check that does not pass (no camera here) uploads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameAdvancedCheckTest {

    @Test
    public void advancedCheckNeedsLivePhoto() {
        // Screens from this run are written under target/screens-test.
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700009505", "pw9505");
        RealPersonAuthenticationActivity auth = (RealPersonAuthenticationActivity) starter.launch(RealPersonAuthenticationActivity.class);
        TextView remain = auth.findViewById(R.id.tvRealNameSurplusNum);
        // The tries text comes from the server, so the test waits for it before going on.
        assertTrue(starter.runUntil(a -> remain.getText().toString().startsWith("你还有3次"), Duration.ofSeconds(40)));

        ((EditText) auth.findViewById(R.id.editRealName)).setText("钱七");
        ((EditText) auth.findViewById(R.id.editCardNum)).setText("110101199003079505");
        auth.findViewById(R.id.tvRealNameBut).performClick();
        // Searched from the decor view because the message sits in a dialog, not in the activity's
        // own layout.
        TextView content = auth.getWindow().getDecorView().findViewById(R.id.tvContent);
        assertEquals("请上传头像", content.getText().toString());
        assertTrue(auth.findViewById(R.id.tvRealNameBut).isEnabled());

        // The permission is granted before the tap so that the check itself runs and fails.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA);
        auth.findViewById(R.id.flRealNameHead).performClick();
        assertTrue(starter.runUntil(a -> "检测失败，请重新检测".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20)));
        assertEquals("", auth.getImageKey());
        // The server must hold no real name for the account after the failed check.
        assertNull(StubServer.store().accountByPhone("13700009505").getString("realName"));
    }
}
