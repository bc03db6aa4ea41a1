/*
 * Two tests of the favourites list. The first seeds two jobs, favourites one from its detail, and
 * finds it alone in the me tab's favourites. It then reopens the job's detail from that list and
 * removes it, checking that the stub store's jobCollect table is empty and that the favourites
 * screen, still open under the detail, drops the row. The second opens favourites directly for a
 * user with none and checks that the loading frame's first child goes from GONE to VISIBLE.
 * detailOf is the shared wait condition for a detail screen showing a given title.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.shows;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.work.lib_preferred.ui.activity.CollectXianActivity;
import com.work.lib_preferred.ui.activity.XianPostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * A job favourited on its detail shows under the me tab's favourites; un-favouriting it from there removes it on the
 * server and from the favourites list still open under the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class JobCollectTest {

    /**
     * Matching the title as well as the class keeps a detail screen for another job, or one not
     * yet filled, from ending the wait.
     */
    static boolean detailOf(Activity a, String title) {
        return a instanceof XianPostDetailActivity && title.equals(((TextView) view(a, R.id.tvJobTitle)).getText().toString());
    }

    @Test
    public void favouriteListedThenRemoved() {
        JobSession.postJob("奶茶店员", "餐饮", "一点点茶饮");
        JobSession.postJob("外卖骑手", "配送", "快送物流");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002004");
        assertTrue("feed", starter.runUntil(a -> shows(main, "奶茶店员"), Duration.ofSeconds(40)));
        JobSession.clickRow(main, "奶茶店员");
        assertTrue("detail", starter.runUntil(a -> detailOf(a, "奶茶店员"), Duration.ofSeconds(40)));
        assertTrue(JobSession.offers(starter.current(), R.id.tvPostJobCollect, "收藏"));
        view(starter.current(), R.id.tvPostJobCollect).performClick();
        // The toast text is the only sign that the collect request was answered, since no screen
        // change follows it.
        assertTrue("collected", starter.runUntil(a -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));

        JobSession.openMe(starter, main);
        view(main, R.id.llMeCollect).performClick();
        assertTrue("favourites", starter.runUntil(a -> a instanceof CollectXianActivity && shows(a, "奶茶店员"), Duration.ofSeconds(40)));
        Activity favourites = starter.current();
        // Only the favourited job is listed, not every posted one.
        assertFalse(shows(favourites, "外卖骑手"));

        JobSession.clickRow(favourites, "奶茶店员");
        assertTrue("detail again", starter.runUntil(a -> detailOf(a, "奶茶店员"), Duration.ofSeconds(40)));
        view(starter.current(), R.id.tvPostJobCollect).performClick();
        assertTrue("removed", starter.runUntil(a -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        // Checked right after the toast: no favourite row is left in the store.
        assertTrue(StubServer.store().select("jobCollect", row -> true).isEmpty());
        // favourites was captured before the detail opened, so this checks that the covered list
        // reloads.
        assertTrue("list reloaded", starter.runUntil(a -> !shows(favourites, "奶茶店员"), Duration.ofSeconds(40)));
    }

    /** No favourites shows the empty state; the base list's showContent then shows the list again. */
    @Test
    public void emptyFavouritesThenShowContent() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JobSession.signIn(starter, "13800002014");
        CollectXianActivity favourites = (CollectXianActivity) starter.launch(CollectXianActivity.class);
        ViewGroup frame = (ViewGroup) view(favourites, R.id.frame_loading);
        // The loading frame's first child going GONE is taken as the empty state having replaced
        // the list.
        assertTrue("empty", starter.runUntil(a -> frame.getChildAt(0).getVisibility() == View.GONE, Duration.ofSeconds(40)));
        favourites.showContent();
        // showContent makes that child visible again with no wait in between.
        assertEquals(View.VISIBLE, frame.getChildAt(0).getVisibility());
    }
}
