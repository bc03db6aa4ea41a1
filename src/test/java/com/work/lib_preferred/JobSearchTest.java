package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.shows;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.work.lib_preferred.ui.activity.XianJobMenusListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/** The home tab's search box and the route /JobTask/JobMenusListActivity find postings by their words. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    @Test
    public void searchFindsJobsByTheirWords() {
        JobSession.postJob("奶茶店员", "餐饮", "一点点茶饮");
        JobSession.postJob("外卖骑手", "配送", "快送物流");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002002");

        // The feed opens (on its first tag, 餐饮, or on all jobs: the home sends both searches at once and shows the
        // answer that comes last).
        assertTrue("feed", starter.runUntil(a -> shows(main, "奶茶店员"), Duration.ofSeconds(40)));
        EditText search = (EditText) view(main, R.id.editSearchWork);
        search.setText("骑手");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("found", starter.runUntil(a -> shows(main, "外卖骑手") && !shows(main, "奶茶店员"), Duration.ofSeconds(40)));
        // The tag chips above the feed: 餐饮 lists the milk-tea job again.
        JobSession.clickRow(main, "餐饮");
        assertTrue("chip", starter.runUntil(a -> shows(main, "奶茶店员") && !shows(main, "外卖骑手"), Duration.ofSeconds(40)));

        // The results screen, reached through its route with a search key: the company's name finds the milk-tea job.
        ARouter.getInstance().build("/JobTask/JobMenusListActivity").withString("SearchKey", "茶饮").navigation(main);
        assertTrue("results", starter.runUntil(a -> a instanceof XianJobMenusListActivity && shows(a, "奶茶店员"), Duration.ofSeconds(40)));
        assertFalse(shows(starter.current(), "外卖骑手"));
    }
}
