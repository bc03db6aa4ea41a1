/*
 * Holds two checks of the pending-release list. The first seeds a task with four submitted
 * receipts and sets one to status 2 and one to status 0. From the publish-management detail it
 * expects a count of 3 and the three remaining workers in insertion order. The second opens the
 * list by intent for a task with twelve status-1 receipts and pages through it with the refresh
 * layout's load-more. name reads a label from a row that has been laid out.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;
import com.telsano.xian_job.model.json.pending_release.PendingReleasePageListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import start.AppStarter;

/**
 * 待释放接单 opened from 发布管理详情: the receipts still holding a place (doing or in review), as many as the
 * detail's 待释放 count, are listed with their release time; a receipt already passed is not.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingReleaseTaskTest {

    /**
     * Works only on rows the list has laid out. heldReceipts waits for three child views before
     * calling it.
     */
    private static String name(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void heldReceiptsAreListed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007331");
        String taskId = PublishFixture.task("13700007331", "Apple review", 1, "1.50", 5);
        PublishFixture.submitted(taskId, "13700007332", "Worker A");
        PublishFixture.submitted(taskId, "13700007333", "Worker B");
        // Worker C's receipt is set to status 2 and must drop out. Worker D's, set to 0, must
        // stay, so here statuses 0 and 1 both count as holding a place.
        PublishFixture.row("taskRec", PublishFixture.submitted(taskId, "13700007334", "Worker C")).put("status", 2);
        PublishFixture.row("taskRec", PublishFixture.submitted(taskId, "13700007335", "Worker D")).put("status", 0);

        Activity detail = PublishManagerDetailTest.openDetail(starter, main, "剩余：1");
        // 3 counts Workers A, B and D, the same rows the list is expected to show below.
        assertEquals("3", PublishManagerDetailTest.text(detail, R.id.tvPendingRelease));
        detail.findViewById(R.id.llPendingRelease).performClick();
        assertTrue(starter.runUntil(a -> a instanceof PendingReleaseTaskActivity, Duration.ofSeconds(10)));
        RecyclerView rv = starter.current().findViewById(R.id.rv);
        // Also waiting for three child views means the rows are laid out before name reads them.
        assertTrue(starter.runUntil(a -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3
                && rv.getChildCount() == 3, Duration.ofSeconds(40)));
        assertEquals("Worker A", name(rv, 0, R.id.tvDoingTaskName));
        assertEquals("Worker B", name(rv, 1, R.id.tvDoingTaskName));
        assertEquals("Worker D", name(rv, 2, R.id.tvDoingTaskName));
        assertTrue(name(rv, 0, R.id.tvDoingTaskTime).startsWith("释放时间："));
    }

    /** Twelve held receipts: the first page shows ten, and loading more adds the other two. */
    @Test
    public void loadMoreAddsTheNextPage() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007341");
        String taskId = PublishFixture.task("13700007341", "Busy task", 1, "1.00", 20);
        for (int i = 0; i < 12; i++) {
            // User ids 7341000 to 7341011 are all distinct, so the set below can show that no row
            // repeats across pages.
            PublishFixture.receipt(taskId, 7341000L + i, 1);
        }
        // Opens the list directly with the TaskID extra instead of going through the detail
        // screen.
        main.startActivity(new Intent(main, PendingReleaseTaskActivity.class).putExtra("TaskID", taskId));
        assertTrue(starter.runUntil(a -> a instanceof PendingReleaseTaskActivity, Duration.ofSeconds(10)));
        Activity list = starter.current();
        RecyclerView rv = list.findViewById(R.id.rv);
        // The first page is expected to stop at ten of the twelve rows.
        assertTrue(starter.runUntil(a -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10, Duration.ofSeconds(40)));
        ((SmartRefreshLayout) list.findViewById(R.id.sflTaskManage)).autoLoadMore();
        // This wait's result is not asserted. The exact count of 12 below is what fails if the
        // second page did not load or loaded short.
        starter.runUntil(a -> rv.getAdapter().getItemCount() > 10, Duration.ofSeconds(40));
        Set<String> users = new HashSet<>();
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            users.add(((PendingReleasePageListBeen) row).getUserId());
        }
        assertEquals(12, rv.getAdapter().getItemCount());
        // Twelve distinct user ids show that the second page appended the two new receipts rather
        // than repeating rows from the first page.
        assertEquals(12, users.size());
    }
}
