/*
 * Seeds three published tasks owned by a second registered account, then logs in as another user
 * and opens the task form from the home tab's add button. The form's project-name field opens the
 * search screen. Typing a name that a published task already carries and tapping add must raise
 * the duplicate toast. Typing a prefix must list a single match, and picking it must close the
 * search screen and fill the form's name and its highest-price tip.
 */
package com.telsano.xian_job.fragment.public_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.EditTaskActivity;
import com.telsano.xian_job.activity.task.TaskProjectNameSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * 发布任务's project name, picked in the search screen the field opens: adding a name a published task
 * already carries is refused; the found name, picked, fills the form with the platform's highest price.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectNameSearchTest {

    /**
     * The owner must already be registered, since accountByPhone is read here; ids come from the
     * store's task counter and are stored as strings.
     */
    private static void published(String projectName, String price) {
        JSONObject task = new JSONObject(true);
        task.put("id", String.valueOf(StubServer.store().nextId("task")));
        task.put("userId", StubServer.store().accountByPhone("13900000762").getLongValue("id"));
        task.put("projectName", projectName);
        task.put("siglePrice", price);
        task.put("status", 1);
        StubServer.store().insert("task", task);
    }

    @Test
    public void pickedProjectFillsTheForm() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13900000762", "pass1234");
        published("Apple review", "1.50");
        // Two tasks share "Apple review" at 1.50 and 3.20; the tip expected below, 平台最高价：3元, comes
        // from the higher of the two, shown without its .20.
        published("Apple review", "3.20");
        // Banana doesn't start with Apple, and the two Apple review tasks have to come back as one
        // row, which is why the search expects exactly one.
        published("Banana", "9.00");
        TaskLogin.login(starter, "13900000761", "pass1234");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        // MainActivity's views come after launch, so the add button is waited for before it is
        // clicked.
        assertTrue(starter.runUntil(a -> main.findViewById(R.id.ivHomeAddTask) != null, Duration.ofSeconds(20)));
        main.findViewById(R.id.ivHomeAddTask).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditTaskActivity, Duration.ofSeconds(10)));
        Activity edit = starter.current();

        edit.findViewById(R.id.etProjectName).performClick();
        assertTrue(starter.runUntil(a -> a instanceof TaskProjectNameSearchActivity, Duration.ofSeconds(10)));
        Activity search = starter.current();
        ((TextView) search.findViewById(R.id.ed_search)).setText("Apple review");
        search.findViewById(R.id.tvAddProject).performClick();
        assertTrue(starter.runUntil(a -> "项目名称已存在！".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));

        ((TextView) search.findViewById(R.id.ed_search)).setText("Apple");
        RecyclerView found = search.findViewById(R.id.rv);
        // The holder must also exist, because the click below goes to its itemView.
        assertTrue(starter.runUntil(a -> found.getAdapter().getItemCount() == 1
                && found.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(40)));
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a result closes the search screen; the form's fields are read only after it is
        // finishing.
        assertTrue(starter.runUntil(a -> search.isFinishing(), Duration.ofSeconds(10)));
        assertEquals("Apple review", ((TextView) edit.findViewById(R.id.etProjectName)).getText().toString());
        TextView tip = edit.findViewById(R.id.tvProjectSelectTip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("平台最高价：3元", tip.getText().toString());
    }
}
