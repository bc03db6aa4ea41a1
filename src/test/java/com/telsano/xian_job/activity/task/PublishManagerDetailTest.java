/*
 * Drives the publisher's task-detail screen under Robolectric, with AppStarter stepping the app
 * and PublishFixture seeding tasks and reading back stored rows. Two shared helpers do most of the
 * work: openDetail walks from the Me tab to the detail of the single listed task and waits for its
 * remaining count, and add opens a value pop from a detail button and submits one entry. The tests
 * then check that the screen and the stored task row agree on count, price, menu and paused
 * status.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.EditTaskActivity;
import com.telsano.xian_job.activity.EditTaskPublishTest;
import com.telsano.xian_job.activity.TaskDetailActivity;
import com.telsano.xian_job.activity.use.PublishManagerDetailActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/**
 * 发布管理详情 opened from the publisher's list: 3 more tasks are bought, then the unit price is raised;
 * the server keeps both and the detail shows them. A paused task edited through 修改 is saved and stays paused.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishManagerDetailTest {

    /**
     * Reads a TextView's current text; the id must belong to a TextView on that screen, or the
     * cast fails.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the add pop with the given button and sends value through it. */
    private static void add(AppStarter starter, Activity detail, int button, String value) {
        detail.findViewById(button).performClick();
        View decor = detail.getWindow().getDecorView();
        // The pop is searched from the decor view rather than the content view, and the wait needs
        // it shown, not just inflated, before typing.
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.editRecommendNum) != null
                && decor.findViewById(R.id.editRecommendNum).isShown(), Duration.ofSeconds(40)));
        ((EditText) decor.findViewById(R.id.editRecommendNum)).setText(value);
        // Confirming sends the typed value; the helper returns without waiting, so callers poll
        // for the result themselves.
        decor.findViewById(R.id.btn_ok).performClick();
    }

    /** Me tab → 发布管理 → the only listed task, once its detail shows remain. */
    static Activity openDetail(AppStarter starter, MainActivity main, String remain) {
        PublishTaskActivity list = PublishFixture.openPublishManage(starter, main);
        // Tab 0 is the on-hall list, and the last argument matches the one task each caller seeds
        // there; tapping the first row opens its detail.
        PublishFixture.tabList(starter, list, 0, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(starter.runUntil(a -> a instanceof PublishManagerDetailActivity, Duration.ofSeconds(10)));
        Activity detail = starter.current();
        // The detail loads its numbers after it opens, so callers pass the exact remaining text to
        // know the data has arrived, e.g. 剩余：5 for a task seeded with a last argument of 5.
        assertTrue(starter.runUntil(a -> remain.equals(text(detail, R.id.tvRemainCount)), Duration.ofSeconds(40)));
        return detail;
    }

    @Test
    public void addCountThenRaisePrice() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007302");
        // Gives the publisher a 充值 entry of 100 before extra tasks are bought; the fully-taken
        // test adds none because nothing is bought there.
        RechargeRecordActivityTest.ledger("13700007302", "task", "充值", 100, System.currentTimeMillis());
        // Seeds an on-hall task (status 1) priced 1.50 with 5 places.
        String taskId = PublishFixture.task("13700007302", "Apple review", 1, "1.50", 5);

        Activity detail = openDetail(starter, main, "剩余：5");
        // A positive height shows the 待审核 row was laid out, not collapsed to zero.
        assertTrue("the 待审核 row can be seen and tapped", detail.findViewById(R.id.llNeedExamineCount).getHeight() > 0);

        add(starter, detail, R.id.tvDosageNum, "3");
        // Buying 3 more on top of 5 must read 剩余：8 on screen and store a totalCount of 8.
        assertTrue(starter.runUntil(a -> "剩余：8".equals(text(detail, R.id.tvRemainCount)), Duration.ofSeconds(40)));
        assertEquals(8, PublishFixture.row("task", taskId).getIntValue("totalCount"));

        add(starter, detail, R.id.tvAddSinglePrice, "2");
        // An input of 2 is expected to be stored as the text 2.00; the screen check only needs the
        // leading 2, leaving its display format open.
        assertTrue(starter.runUntil(a -> "2.00".equals(PublishFixture.row("task", taskId).getString("siglePrice")), Duration.ofSeconds(40)));
        assertTrue(starter.runUntil(a -> text(detail, R.id.tvSinglePrice).startsWith("2"), Duration.ofSeconds(40)));
    }

    /** On the window's own size the detail scrolls: the ten entries of an on-hall task's menu and 查看任务详情 are laid out. */
    @Test
    public void wholeMenuAndTaskDetailReachable() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007305");
        String taskId = PublishFixture.task("13700007305", "Cherry follow", 1, "0.80", 6);
        Activity detail = openDetail(starter, main, "剩余：6");
        RecyclerView menu = detail.findViewById(R.id.rvTaskManageMore);
        // The menu fills asynchronously; an on-hall task must end with exactly ten entries, and
        // the tenth, index 9, must read 定时推荐.
        assertTrue(starter.runUntil(a -> menu.getChildCount() == 10, Duration.ofSeconds(5)));
        assertEquals("定时推荐", ((TextView) menu.getChildAt(9).findViewById(R.id.tvOperationMore)).getText().toString());
        View look = detail.findViewById(R.id.llLookTaskDetail);
        // A positive height means the entry was laid out within the window's own size rather than
        // clipped away.
        assertTrue(look.getHeight() > 0);
        look.performClick();
        // The task detail must open for this very task, which the detail receives as the TaskId
        // extra.
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity
                && taskId.equals(a.getIntent().getStringExtra("TaskId")), Duration.ofSeconds(10)));
    }

    @Test
    public void editingAPausedTaskKeepsItPaused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Registers task type 31, the type the row below is given, so it exists when the edit
        // screen loads the task.
        EditTaskPublishTest.type("31", "注册", 0.5, 2);
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007303");
        // Seeds a paused task (status 2) priced 1.20 with 4 places.
        String taskId = PublishFixture.task("13700007303", "Banana survey", 2, "1.20", 4);
        // The final checks read this same object, so the store hands back its live row: fields put
        // here are what the screens load, and the server's save shows up here.
        JSONObject task = PublishFixture.row("task", taskId);
        task.put("typeId", "31");
        task.put("remarks", "answer the survey");
        task.put("paid", 5.28);
        // Two ordered steps give the edit screen steps to load and send back with the save.
        task.put("steps", JSONArray.parseArray("[{\"sort\":1,\"type\":\"4\",\"explain\":\"copy the code\",\"val\":\"AB12\"},"
                + "{\"sort\":2,\"type\":\"6\",\"explain\":\"screenshot of the answers\"}]"));

        PublishTaskActivity list = PublishFixture.openPublishManage(starter, main);
        // Tab 1 is 已暂停, holding only this task.
        PublishFixture.tabList(starter, list, 1, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for both the detail screen and its loaded 剩余：4, the place count seeded above.
        assertTrue(starter.runUntil(a -> a instanceof PublishManagerDetailActivity
                && "剩余：4".equals(text(a, R.id.tvRemainCount)), Duration.ofSeconds(40)));
        RecyclerView menu = starter.current().findViewById(R.id.rvTaskManageMore);
        // Measuring and laying out the menu by hand at 1080×1920 creates its rows, so the holder
        // at position 2, the entry expected to open the edit screen, can be found.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The edit screen is ready once the project name has loaded from the task.
        assertTrue(starter.runUntil(a -> a instanceof EditTaskActivity
                && "Banana survey".equals(text(a, R.id.etProjectName)), Duration.ofSeconds(40)));
        EditTaskActivity edit = (EditTaskActivity) starter.current();
        ((TextView) edit.findViewById(R.id.etProjectTitle)).setText("answer the new survey");
        // Next leads to a confirm pop; its sure button is tapped only once it has a click
        // listener, since an earlier tap would do nothing.
        edit.findViewById(R.id.butNext).performClick();
        View decor = edit.getWindow().getDecorView();
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.tvSure) != null
                && decor.findViewById(R.id.tvSure).hasOnClickListeners(), Duration.ofSeconds(10)));
        decor.findViewById(R.id.tvSure).performClick();
        // The saved title appearing in the live row shows the edit reached the server.
        assertTrue(starter.runUntil(a -> "answer the new survey".equals(task.getString("title")), Duration.ofSeconds(40)));
        // The status must still be 2, paused, after the save.
        assertEquals(2, task.getIntValue("status"));
    }
}
