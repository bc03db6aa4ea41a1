/*
 * Exercises the publisher's task list, reached from the Me tab, whose tabs split tasks by stored
 * status: status 1 under 已上架 (tab 0) and status 2 under 已暂停 (tab 1). Each test seeds tasks for its
 * own account, opens the list through PublishFixture and reads rows of one tab. It then checks
 * which row actions exist, and that confirming 上架 or 暂停 changes the stored status and reloads the
 * tab.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.adapter3.PublishManageAdapter;
import start.AppStarter;

/** 发布管理 from the Me tab: the publisher's tasks are listed under their status tab (已上架, 已暂停). */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskActivityTest {

    /**
     * Reads the name from the adapter's data list rather than from a row view, so the row need not
     * be laid out.
     */
    private static String projectName(RecyclerView list, int position) {
        return ((PublishManageAdapter) list.getAdapter()).getData().get(position).getProjectName();
    }

    @Test
    public void tasksAreListedUnderTheirStatusTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007301");
        // Two on-hall tasks and one paused task, with Cherry follow seeded after Apple review.
        PublishFixture.task("13700007301", "Apple review", 1, "1.50", 5);
        PublishFixture.task("13700007301", "Banana survey", 2, "2.00", 3);
        PublishFixture.task("13700007301", "Cherry follow", 1, "0.80", 10);

        PublishTaskActivity screen = PublishFixture.openPublishManage(starter, main);
        // Tab 0 must hold the two status-1 tasks, the later-seeded Cherry follow first, then Apple
        // review.
        RecyclerView onHall = PublishFixture.tabList(starter, screen, 0, 2);
        assertEquals("Cherry follow", projectName(onHall, 0));
        assertEquals("Apple review", projectName(onHall, 1));

        // Tab 1 holds only the status-2 task.
        RecyclerView paused = PublishFixture.tabList(starter, screen, 1, 1);
        assertEquals("Banana survey", projectName(paused, 0));
    }

    /** A paused task's row offers 上架 (which the server takes), not 暂停 or 撤回; an on-hall row offers 暂停, not 上架. */
    @Test
    public void rowsOfferWhatTheirStatusTakes() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007304");
        PublishFixture.task("13700007304", "Apple review", 1, "1.50", 5);
        String paused = PublishFixture.task("13700007304", "Banana survey", 2, "2.00", 3);

        PublishTaskActivity screen = PublishFixture.openPublishManage(starter, main);
        View onHall = PublishFixture.tabList(starter, screen, 0, 1).findViewHolderForAdapterPosition(0).itemView;
        // On an on-hall row the pause action is shown, while the 上架 view is absent from the row
        // altogether.
        assertTrue(onHall.findViewById(R.id.llTaskStop).isShown());
        assertNull(onHall.findViewById(R.id.llTaskGrounding));

        View row = PublishFixture.tabList(starter, screen, 1, 1).findViewHolderForAdapterPosition(0).itemView;
        // Null rather than hidden: a paused row's layout has no 暂停 or 撤回 views at all.
        assertNull(row.findViewById(R.id.llTaskStop));
        assertNull(row.findViewById(R.id.llTaskCancel));
        row.findViewById(R.id.llTaskGrounding).performClick();
        View decor = screen.getWindow().getDecorView();
        // The confirm pop's sure button is tapped only once it has a listener; tapping a bare view
        // would do nothing, and the status would never change.
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.tvSure) != null
                && decor.findViewById(R.id.tvSure).hasOnClickListeners(), Duration.ofSeconds(10)));
        decor.findViewById(R.id.tvSure).performClick();
        // 上架 has taken effect on the server when the stored status turns from 2 to 1.
        assertTrue(starter.runUntil(a -> PublishFixture.row("task", paused).getIntValue("status") == 1, Duration.ofSeconds(40)));
    }

    /** Pausing the only on-hall task leaves 已上架 empty once its list reloads, not showing the paused row. */
    @Test
    public void pausingTheOnlyTaskEmptiesItsTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007306");
        String task = PublishFixture.task("13700007306", "Apple review", 1, "1.50", 5);

        PublishTaskActivity screen = PublishFixture.openPublishManage(starter, main);
        RecyclerView onHall = PublishFixture.tabList(starter, screen, 0, 1);
        // Pauses the only on-hall task from its own row.
        onHall.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llTaskStop).performClick();
        View decor = screen.getWindow().getDecorView();
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.tvSure) != null
                && decor.findViewById(R.id.tvSure).hasOnClickListeners(), Duration.ofSeconds(10)));
        decor.findViewById(R.id.tvSure).performClick();
        // The stored status moving from 1 to 2 shows the pause was accepted.
        assertTrue(starter.runUntil(a -> PublishFixture.row("task", task).getIntValue("status") == 2, Duration.ofSeconds(40)));
        // The RecyclerView was taken before the pause, so this checks that same list reloading
        // down to zero rows.
        assertTrue(starter.runUntil(a -> onHall.getAdapter().getItemCount() == 0, Duration.ofSeconds(40)));
    }
}
