/*
 * Checks that InvitePosterActivity opens with its title bar and builds one pager page per poster
 * URL in the stub server's invitePosters setting. It also checks that the save button reports
 * success. Both poster URLs point at the stub server's own file endpoint, so the expected page
 * count is 2.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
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

/** 生成更多海报 opens (BaseBackActivity finds its title-bar views), shows one page per poster the operator set, and 保存海报 saves the shown one. */
@RunWith(RobolectricTestRunner.class)
public class InvitePosterActivityTest {

    @Test
    public void opensWithAPagePerPoster() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        String url = StubServer.ensureStarted().url();
        // The poster list lives in the stub server's settings, so it is set before the screen is
        // opened.
        StubServer.store().settings.put("invitePosters", new JSONArray().fluentAdd(url + "/file/show?name=p1.png")
                .fluentAdd(url + "/file/show?name=p2.png"));
        TaskLogin.login(starter, "13700009211", "pw9211");

        // Launched straight from an Intent carrying the ShareUrl extra rather than through the
        // invitation tab.
        Activity poster = starter.launch(new Intent(getApplication(), InvitePosterActivity.class).putExtra("ShareUrl", url));
        assertEquals("生成更多海报", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pages = poster.findViewById(R.id.vpInvitePoster);
        // The pager has no adapter until the poster data arrives, so the poll checks for null
        // before counting pages.
        assertTrue(starter.runUntil(a -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2, Duration.ofSeconds(20)));

        poster.findViewById(R.id.butGetPosterImg).performClick();
        // Read right after the click without any wait, so the test expects the success toast to be
        // shown at once.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
