/*
 * Tests the 全部 tab of my applications. Two jobs are posted, and application rows with status 1 and
 * status 2 are written for the user straight into the stub store. The test opens
 * XianPostApplyActivity from the me tab and uses page and row to find each job's list row inside
 * the tab's PreferredListFragment. The hired row must hide its cancel button. Cancelling the
 * applied one must remove it from the list and from the store.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.find;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.work.lib_preferred.ui.activity.XianPostApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import preferred.PreferredListFragment;
import start.AppStarter;
import stubserver.StubServer;

/** My applications (全部): an application still at 已申请 can be withdrawn and leaves the list; a hired one offers no cancel. */
@RunWith(RobolectricTestRunner.class)
public class JobCancelApplyTest {

    /** The list page of the given tab (its ApplyTypeIndex), once its view exists. */
    static View page(Activity applies, int tab) {
        // The tab's fragment is matched by its ApplyTypeIndex argument. The result is null until
        // that fragment exists; once found, its view can still be null.
        for (Fragment f : ((FragmentActivity) applies).getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferredListFragment && f.requireArguments().getInt("ApplyTypeIndex") == tab) {
                return f.getView();
            }
        }
        return null;
    }

    /** The list row of the page holding the text. */
    static View row(View page, String text) {
        // A null page or an absent text gives null. Otherwise the walk climbs to the view whose
        // parent is the RecyclerView, which is the row.
        View v = page == null ? null : find(page, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** An application as the server keeps it (fields as JobRoutes.apply writes them); status 2 is hired. */
    static void application(String phone, int jobId, int status) {
        JSONObject row = new JSONObject(true);
        // nextId gives the id for the new jobApply row.
        row.put("id", StubServer.store().nextId("jobApply"));
        // user_id is stored as a String, and job_id and status as ints.
        row.put("user_id", String.valueOf(JobSession.userId(phone)));
        row.put("job_id", jobId);
        row.put("status", status);
        row.put("create_date", System.currentTimeMillis());
        StubServer.store().insert("jobApply", row);
    }

    @Test
    public void appliedJobIsWithdrawnHiredOneIsNot() {
        int tea = JobSession.postJob("咖啡店员", "餐饮", "星空咖啡");
        int courier = JobSession.postJob("快递分拣", "物流", "顺达快运");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002011");
        // The coffee job's application has status 1 and the courier job's has status 2.
        application("13800002011", tea, 1);
        application("13800002011", courier, 2);

        JobSession.openMe(starter, main);
        view(main, R.id.llApplyWork).performClick();
        // The wait repeats page and row until both rows are on tab 0, since the fragment and its
        // list load later.
        assertTrue(starter.runUntil(a -> a instanceof XianPostApplyActivity
                && row(page(a, 0), "咖啡店员") != null && row(page(a, 0), "快递分拣") != null, Duration.ofSeconds(40)));
        Activity applies = starter.current();
        View hired = row(page(applies, 0), "快递分拣");
        assertEquals("已录用", ((android.widget.TextView) hired.findViewById(R.id.tvJobStatus)).getText().toString());
        // The hired row shows 已录用 and has its cancel button GONE.
        assertEquals(View.GONE, hired.findViewById(R.id.tvCancelJob).getVisibility());

        View applied = row(page(applies, 0), "咖啡店员");
        assertEquals("已申请", ((android.widget.TextView) applied.findViewById(R.id.tvJobStatus)).getText().toString());
        // The test expects no confirmation step: the click alone withdraws the application.
        applied.findViewById(R.id.tvCancelJob).performClick();
        // The row disappears only after the list reloads, so the test waits for it.
        assertTrue(starter.runUntil(a -> row(page(applies, 0), "咖啡店员") == null, Duration.ofSeconds(40)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(row(page(applies, 0), "快递分拣") != null);
        // The stored application row for the job is deleted, not just hidden, while the hired row
        // stays.
        assertTrue(StubServer.store().select("jobApply", r -> r.getIntValue("job_id") == tea).isEmpty());
        assertNull(row(page(applies, 0), "咖啡店员"));
    }
}
