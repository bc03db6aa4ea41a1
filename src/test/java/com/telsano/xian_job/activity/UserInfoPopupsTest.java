package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.Gallery;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The profile screen's bottom sheets: the job sheet's pick shows as the job; the avatar sheet's "pick" opens the
 * gallery and the picked picture is uploaded and stored as the account's head image.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoPopupsTest {

    @Test
    public void jobShownAndAvatarStored() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700005901", "pass91");
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = starter.launch(UserInfoActivity.class);
        assertTrue(starter.runUntil(a -> "13700005901".equals(((TextView) info.findViewById(R.id.tvSetBindPhone))
                .getText().toString()), Duration.ofSeconds(40)));

        info.findViewById(R.id.rl_job).performClick();
        info.findViewById(R.id.tv_2).performClick();
        assertEquals("教师", ((TextView) info.findViewById(R.id.tv_job)).getText().toString());
        assertNull(info.findViewById(R.id.tv_2));

        JSONObject account = StubServer.store().accountByPhone("13700005901");
        assertNull(account.getString("headImg"));
        info.findViewById(R.id.iv_avater).performClick();
        Gallery.resetTapGuard();
        info.findViewById(R.id.tv_pick).performClick();
        Gallery.handBack(info, "avatar.png", Color.BLUE);

        assertTrue(starter.runUntil(a -> account.getString("headImg") != null, Duration.ofSeconds(40)));
        List<JSONObject> files = StubServer.store().select("file", f -> account.getString("id").equals(f.getString("userId")));
        assertEquals(1, files.size());
        assertTrue(account.getString("headImg").contains(files.get(0).getString("key")));
    }
}
