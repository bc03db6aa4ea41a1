/*
 * Sets job, sex and birthday through the profile screen's pop-ups and picks an avatar from the
 * stubbed gallery. It then checks the stub store for one uploaded file whose key appears in the
 * account's headImg. Last, it finishes the profile and launches it again, so the three picked
 * values must come back from what was kept rather than from the old views.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.Gallery;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The profile screen's bottom sheets: the job, sex and birthday picks show and are kept, so the next visit shows
 * them; the avatar sheet's "pick" opens the gallery and the picked picture is uploaded and stored as the account's
 * head image.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoPopupsTest {

    @Test
    public void profileFieldsKeptAndAvatarStored() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700005901", "pass91");
        // Storage permissions are granted before launch, so the avatar pick later runs with them
        // already held.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = starter.launch(UserInfoActivity.class);
        // The bound phone showing means the profile's data has loaded, so later picks are not
        // overwritten by a late load.
        assertTrue(starter.runUntil(a -> "13700005901".equals(text(info, R.id.tvSetBindPhone)), Duration.ofSeconds(40)));

        info.findViewById(R.id.rl_job).performClick();
        info.findViewById(R.id.tv_2).performClick();
        assertEquals("教师", text(info, R.id.tv_job));
        // Once the sheet closes after the pick, tv_2 is no longer in the activity's views.
        assertNull(info.findViewById(R.id.tv_2));
        info.findViewById(R.id.rl_sex).performClick();
        info.findViewById(R.id.tv_woman).performClick();
        info.findViewById(R.id.tl_birthday).performClick();
        ArrayList<View> submit = new ArrayList<>();
        // The birthday picker is reached as the latest dialog, and the first view whose text is
        // "确定" is clicked without changing the date, so the kept birthday is the picker's starting
        // date.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(submit, "确定", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        // The expected birthday is today's date in the same yyyy-MM-dd form as tv_birthday.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        JSONObject account = StubServer.store().accountByPhone("13700005901");
        // headImg starts null, so a later non-null value can only come from this upload.
        assertNull(account.getString("headImg"));
        info.findViewById(R.id.iv_avater).performClick();
        Gallery.resetTapGuard();
        info.findViewById(R.id.tv_pick).performClick();
        Gallery.handBack(info, "avatar.png", Color.BLUE);

        // `account` is the store's object, so each check reads the value the upload wrote.
        assertTrue(starter.runUntil(a -> account.getString("headImg") != null, Duration.ofSeconds(40)));
        // The user id is compared as a string against the account's id read as a string.
        List<JSONObject> files = StubServer.store().select("file", f -> account.getString("id").equals(f.getString("userId")));
        assertEquals(1, files.size());
        // Only containment is checked: headImg holds the file key, possibly inside a longer value.
        assertTrue(account.getString("headImg").contains(files.get(0).getString("key")));

        // The first profile is finished so the relaunch starts a new instance that must load the
        // saved values.
        info.finish();
        Activity again = starter.launch(UserInfoActivity.class);
        // Birthday is the value waited on; sex and job are then read from the same loaded screen.
        assertTrue(starter.runUntil(a -> today.equals(text(again, R.id.tv_birthday)), Duration.ofSeconds(40)));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("教师", text(again, R.id.tv_job));
    }

    /**
     * Reads the text of a TextView on the given activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
