/*
 * Covers the personal page from two doors: the publisher avatar on a task detail and the Me tab
 * entry. Each test stores tasks on the stub server before the page opens, then polls with runUntil
 * until the adapter holds the expected count. Rows are read through
 * findViewHolderForAdapterPosition, which needs the list to be measured and laid out first, hence
 * the explicit 1080 by 1920 layout. The last test builds the task fragment by hand and hands it
 * rows before it is attached.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.TaskDetailActivity;
import com.telsano.xian_job.activity.task.PublishFixture;
import com.telsano.xian_job.fragment.PersonalPageTaskFragment;
import com.telsano.xian_job.model.json.task_list.TaskListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The publisher's avatar on a task's detail opens their personal page, whose task tab lists the tasks they publish
 * with price, places left and average time; a row opens that task's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    /**
     * Casts without checks, so the id must name a TextView on the given activity or the call
     * throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void publisherPageListsTheirTasks() {
        // Both tasks come from one publisher. The second one's id opens the detail, so the avatar
        // leads to a page listing both.
        TaskDetailAcceptTest.publish("13700006101", "Fig app", "sign up");
        long second = TaskDetailAcceptTest.publish("13700006101", "Guava app", "rate it");
        // The nickname lets the wait below tell this publisher's page from any other
        // PersonalPageActivity.
        StubServer.store().accountByPhone("13700006101").put("nickName", "发布者甲");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700006102", "pass62");

        Activity detail = starter.launch(new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class)
                .putExtra("TaskId", String.valueOf(second)));
        // Waits on the launched detail itself, held by reference, until its title has loaded.
        assertTrue(starter.runUntil(a -> "Guava app".equals(text(detail, R.id.tvTaskTitle)), Duration.ofSeconds(40)));
        detail.findViewById(R.id.ivHeader).performClick();
        assertTrue(starter.runUntil(a -> a instanceof PersonalPageActivity && "发布者甲".equals(text(a, R.id.nicName)),
                Duration.ofSeconds(40)));
        Activity page = starter.current();
        RecyclerView tasks = page.findViewById(R.id.rvPublishTask);
        // The message gives the row count seen, or "no adapter", so a timeout shows how far the
        // load got.
        assertTrue("rows: " + (tasks.getAdapter() == null ? "no adapter" : tasks.getAdapter().getItemCount()),
                starter.runUntil(a -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 2,
                        Duration.ofSeconds(40)));
        // Until the list is measured and laid out it has no bound rows, and
        // findViewHolderForAdapterPosition returns null.
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        // Rows are expected in publish order, Fig before Guava.
        assertEquals("Fig app", ((TextView) tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv2))
                .getText().toString());
        assertEquals("Guava app", ((TextView) tasks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv2))
                .getText().toString());
        View row = tasks.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the price with a leading plus, the places left after 剩余数: and the average
        // minutes. For the freshly published Fig task these read 2.00, 3 and 0.
        assertEquals("+2.00", ((TextView) row.findViewById(R.id.tv_sigleprice)).getText().toString());
        assertEquals("剩余数: 3", ((TextView) row.findViewById(R.id.tv4)).getText().toString());
        assertEquals("人均用0分钟", ((TextView) row.findViewById(R.id.tvAverageTime)).getText().toString());

        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        // a != detail requires a new detail screen, not the one whose avatar was clicked.
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity && a != detail
                && "Fig app".equals(text(a, R.id.tvTaskTitle)), Duration.ofSeconds(40)));
    }

    /** One's own page from the Me tab: no 私信 and no 已封禁; its task tab lists the tasks on the hall, not a paused one. */
    @Test
    public void ownPageListsTasksOnTheHall() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700006103");
        // Only Fig is expected on the page, so the 2 given to Lime, against Fig's 1, marks the
        // paused task the tab leaves out.
        PublishFixture.task("13700006103", "Fig app", 1, "2.00", 3);
        PublishFixture.task("13700006103", "Lime app", 2, "2.00", 3);
        PersonalPageActivity page = RechargeRecordActivityTest.open(starter, main, R.id.ivPersonalPage, PersonalPageActivity.class);
        RecyclerView tasks = page.findViewById(R.id.rvPublishTask);
        // Also waiting for a view holder at position 0 covers the case where the count is reached
        // before the row is bound. This test does no manual layout.
        assertTrue(starter.runUntil(a -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1
                && tasks.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(40)));
        assertEquals("Fig app", ((TextView) tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv2))
                .getText().toString());
        // isShown is false if the view or any ancestor is not visible, so both checks pass whether
        // the views or their container are hidden.
        assertFalse(page.findViewById(R.id.tvMessage).isShown());
        assertFalse(page.findViewById(R.id.flBanned).isShown());
    }

    /** A pull to refresh on the task tab lists each task once, not the page again below itself. */
    @Test
    public void refreshListsEachTaskOnce() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700006104");
        PublishFixture.task("13700006104", "Fig app", 1, "2.00", 3);
        PublishFixture.task("13700006104", "Kiwi app", 1, "2.00", 3);
        PersonalPageActivity page = RechargeRecordActivityTest.open(starter, main, R.id.ivPersonalPage, PersonalPageActivity.class);
        RecyclerView tasks = page.findViewById(R.id.rvPublishTask);
        assertTrue(starter.runUntil(a -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 2,
                Duration.ofSeconds(40)));
        ((SmartRefreshLayout) page.findViewById(R.id.sfl)).autoRefresh();
        // The predicate never holds, so this just runs the app for three seconds to let the
        // refresh finish. Its false result is ignored.
        starter.runUntil(a -> false, Duration.ofSeconds(3));
        // Still 2 after the refresh. A list that appended the reloaded page below the old one
        // would count 4.
        assertEquals(2, tasks.getAdapter().getItemCount());
    }

    /** A first page handed to the task tab (setTasks) before the pager has made its view is listed once the view is made. */
    @Test
    public void tasksSetBeforeTheTabsViewAreListed() {
        // Created and not kept, for what its constructor sets up before the fragment runs.
        new AppStarter(new File("target/screens-test"));
        TaskListBeen row = new TaskListBeen();
        row.setProjectName("Fig app");
        PersonalPageTaskFragment tab = new PersonalPageTaskFragment();
        // setTasks is called while the fragment has no view yet, which is the case under test.
        tab.setTasks(Collections.singletonList(row));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, taking the fragment through view creation, so
        // the count can be read next without idling the looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(1, tab.getTaskCount());
    }
}
