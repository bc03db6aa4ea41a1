/*
 * Marks tasks for the fast-review zone, sets the zone's hours in the stub server's settings, and
 * opens the zone from a home menu entry. page finds the zone's tab fragment for a FastType, and
 * listed reads that tab's adapter. Both return null or an empty list while the screen is not
 * ready, so runUntil predicates can poll them against whatever activity is current. One test sets
 * a full-day window and checks which tab each task lands in. The other sets an empty window and
 * checks for the notice.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.fragment.HomeMenuTest;
import com.telsano.xian_job.model.SearchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapter3.SearchTaskAdapter;
import app.fragment.FastExamineTaskListFragment;
import start.AppStarter;
import stubserver.StubServer;

/**
 * "秒审专区" from the home menu: each tab lists the hall tasks put in its fast-review zone while the zone's hours
 * are on; outside them the tab shows the time-window notice instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondTrialZoneTest {

    /**
     * Looks up the stored task row by id and sets its zone type, here 1 or 2. get(0) throws if no
     * task has that id.
     */
    private static void fastExamine(long taskId, int type) {
        StubServer.store().select("task", t -> t.getLongValue("id") == taskId).get(0).put("fastExamine", type);
    }

    /** The page of the zone showing this FastType, or null. */
    static FastExamineTaskListFragment page(Activity activity, int fastType) {
        // runUntil calls this with whatever activity is current, so any other screen yields null
        // and the caller keeps waiting.
        if (!(activity instanceof SecondTrialZoneActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Tabs are told apart only by the FastType argument that each fragment was created
            // with.
            if (f instanceof FastExamineTaskListFragment && f.getArguments().getInt("FastType") == fastType) {
                return (FastExamineTaskListFragment) f;
            }
        }
        return null;
    }

    static List<String> listed(Activity activity, int fastType) {
        List<String> names = new ArrayList<>();
        FastExamineTaskListFragment page = page(activity, fastType);
        // Any of the page, its list or the adapter can still be missing while the tab loads. Each
        // of those cases gives an empty list rather than an exception.
        if (page != null && page.recyclerView != null && page.recyclerView.getAdapter() != null) {
            for (SearchModel.DataBean.PageBean.ListBean row : ((SearchTaskAdapter) page.recyclerView.getAdapter()).getData()) {
                names.add(row.getProjectName());
            }
        }
        return names;
    }

    @Test
    public void zoneTabsListTheirFastReviewTasks() {
        fastExamine(TaskDetailAcceptTest.publish("13800006501", "Grape app", "sign up"), 1);
        fastExamine(TaskDetailAcceptTest.publish("13800006501", "Kiwi app", "sign up"), 1);
        fastExamine(TaskDetailAcceptTest.publish("13800006501", "Lime app", "sign up"), 2);
        TaskDetailAcceptTest.publish("13800006501", "Mango app", "sign up");
        // A window from hour 0 to 24 takes in whatever hour the test runs at, so the zone is open.
        // The other test's [0, 0] leaves no hour open.
        StubServer.store().settings.put("fastExamineHours", JSONArray.parseArray("[0, 24]"));
        HomeMenuTest.addMenu("秒审专区", "/UserCenter/SecondTrialZoneActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006502", "秒审专区");

        // Grape and Kiwi are type 1 and Lime is type 2. Both tabs must be filled before the
        // exclusions below are checked.
        assertTrue(starter.runUntil(a -> listed(a, 1).containsAll(List.of("Grape app", "Kiwi app"))
                && listed(a, 2).contains("Lime app"), Duration.ofSeconds(40)));
        assertFalse(listed(starter.current(), 1).contains("Lime app"));
        // Mango was published without a fast-review type, so it must appear on neither tab.
        assertFalse(listed(starter.current(), 1).contains("Mango app") || listed(starter.current(), 2).contains("Mango app"));
    }

    @Test
    public void outsideTheHoursTheZoneShowsItsNotice() {
        fastExamine(TaskDetailAcceptTest.publish("13800006511", "Grape app", "sign up"), 1);
        StubServer.store().settings.put("fastExamineHours", JSONArray.parseArray("[0, 0]"));
        HomeMenuTest.addMenu("秒审专区", "/UserCenter/SecondTrialZoneActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006512", "秒审专区");

        assertTrue(starter.runUntil(a -> {
            FastExamineTaskListFragment page = page(a, 1);
            // isShown requires the tip and all of its ancestors to be visible, not just present in
            // the layout.
            TextView tip = page == null ? null : page.getView().findViewById(R.id.textTip);
            return tip != null && tip.isShown() && "不在秒审时间内，请于早上6点后再试".equals(tip.getText().toString());
        }, Duration.ofSeconds(40)));
        // The notice replaces the list, so the type 1 tab must hold no tasks, even though Grape
        // app is marked for it.
        assertTrue(listed(starter.current(), 1).isEmpty());
    }
}
