/*
 * Builds a paused task Main whose single step points at task Apple, adds hall tasks Apple and
 * Pear, and opens EditTaskActivity for Main in modify mode. The test opens the step's popup on
 * PublicTaskFinishStepFragment and goes through 选择任务 to RelatedTaskListActivity. There it loads a
 * second page, picks Pear and confirms. The popup text, the step row and the step model's val must
 * then all point at Pear.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsano.xian_job.activity.task.RelatedTaskListActivity;
import com.telsano.xian_job.fragment.public_task.PublicTaskFinishStepFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * A related-task step of a paused task opened for 修改 (as 发布管理详情 opens the editor): its popup shows the stored
 * related task; 选择任务 lists the publisher's tasks on the hall (the next on pulling up), not the task being edited;
 * the chosen one replaces it in the popup and on the step.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatedTaskStepTest {

    /**
     * Inserts a task of typeId 31 with status 1, the state of the hall tasks here, and returns its
     * id as a string.
     */
    private static String task(long userId, String projectName) {
        JSONObject task = new JSONObject(true);
        String id = String.valueOf(StubServer.store().nextId("task"));
        task.put("id", id);
        task.put("userId", userId);
        task.put("projectName", projectName);
        task.put("title", projectName + " task");
        task.put("siglePrice", "1.50");
        task.put("totalCount", 5);
        task.put("status", 1);
        task.put("typeId", "31");
        StubServer.store().insert("task", task);
        return id;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenTaskReplacesTheRelatedTaskOfAStep() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Sets up task type 31, the typeId that every task created below carries.
        EditTaskPublishTest.type("31", "注册", 0.5, 2);
        String phone = "13900000741";
        TaskLogin.login(starter, phone, "pass1234");
        long me = StubServer.store().accountByPhone(phone).getLongValue("id");
        String main = task(me, "Main");
        // Main is switched to status 2 right after insertion, so it stays out of the hall list the
        // chooser shows.
        StubServer.store().select("task", t -> main.equals(t.getString("id"))).get(0).put("status", 2);
        String apple = task(me, "Apple");
        String pear = task(me, "Pear");

        // The step's val holds Apple's id, the related task the popup must show first. sort and
        // explain fill in the rest of the step.
        JSONObject step = new JSONObject(true);
        step.put("type", "8");
        step.put("sort", "1");
        step.put("explain", "先完成关联任务");
        step.put("val", apple);
        JSONArray steps0 = new JSONArray();
        steps0.add(step);
        StubServer.store().select("task", t -> main.equals(t.getString("id"))).get(0).put("steps", steps0);

        // The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required. TaskID and IsTaskModify open the editor on Main for modification.
        getApplication().startActivity(new Intent(getApplication(), EditTaskActivity.class).putExtra("TaskID", main)
                .putExtra("IsTaskModify", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(starter.runUntil(a -> a instanceof EditTaskActivity, Duration.ofSeconds(10)));
        EditTaskActivity edit = (EditTaskActivity) starter.current();
        RecyclerView steps = edit.findViewById(R.id.rv_add);
        assertTrue(starter.runUntil(a -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        steps.measure(0, 0); // the step list sits below the fold of the editor
        // Laying the list out by hand at 1080 by 1920 makes it bind row 0, so
        // findViewHolderForAdapterPosition does not return null.
        steps.layout(0, 0, 1080, 1920);
        steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_edit).performClick();
        // The popup belongs to the fragment held in taskFinishStep. typeFourPop is read directly
        // and stays null until the popup is built.
        PublicTaskFinishStepFragment stepFragment = (PublicTaskFinishStepFragment) edit.getSupportFragmentManager().findFragmentById(R.id.taskFinishStep);
        assertTrue(starter.runUntil(a -> stepFragment.typeFourPop != null
                && "Apple".equals(text(stepFragment.typeFourPop, R.id.tvContent)), Duration.ofSeconds(40)));

        stepFragment.typeFourPop.findViewById(R.id.tvChoiceTask).performClick();
        assertTrue(starter.runUntil(a -> a instanceof RelatedTaskListActivity, Duration.ofSeconds(10)));
        Activity choose = starter.current();
        RecyclerView rv = choose.findViewById(R.id.rv);
        // The first page holds one row, Apple. Main is excluded by its status, and Pear is
        // expected only after loading more.
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        assertEquals("only tasks on the hall, not the paused one being edited", "Apple",
                ((com.telsano.xian_job.model.json.task_list.TaskListBeen) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                        rv.getAdapter()).getData().get(0)).getProjectName());
        ((SmartRefreshLayout) choose.findViewById(R.id.sflTaskManage)).autoLoadMore();
        // autoLoadMore triggers the pull-up load. The count growing to two shows that the next
        // page brought Pear.
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Position 1 is the row the second page added. The click selects it, and tvRight confirms
        // the choice.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        choose.findViewById(R.id.tvRight).performClick();
        // After the chooser finishes, the half second of running lets its result reach the editor
        // before the popup is read.
        assertTrue(starter.runUntil(a -> choose.isFinishing(), Duration.ofSeconds(5)));
        starter.runUntil(a -> false, Duration.ofMillis(500));
        assertEquals("Pear", text(stepFragment.typeFourPop, R.id.tvContent));

        // btn_ok applies the popup to the step. The list must still hold one step, now showing the
        // open-link label and the explanation text.
        stepFragment.typeFourPop.findViewById(R.id.btn_ok).performClick();
        starter.runUntil(a -> false, Duration.ofMillis(500));
        assertEquals(1, steps.getAdapter().getItemCount());
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 1920);
        View row = steps.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("打开关联任务", text(row, R.id.tv_open_link));
        assertTrue(text(row, R.id.tv_task_step).startsWith("先完成关联任务"));
        // getVal holding Pear's id proves that the step model itself changed, not just the popup's
        // text.
        assertEquals(pear, ((com.telsano.xian_job.model.TaskEditStepModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                steps.getAdapter()).getData().get(0)).getVal());
    }
}
