/*
 * Fills part of a new task, leaves the editor, then reopens it from the home tab's add button and
 * expects the same values back. Clearing the form with confirmation must then remove the draft
 * stored in SessionUtils. openEditor builds each editor from the intent MainActivity starts, so
 * both openings go through the same path. Steps are driven through EditTaskPublishTest's helpers.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import app.helper.SessionUtils;
import start.AppStarter;
import start.TaskLogin;

/**
 * A new task left half done in 发布任务 is kept as a draft: reopened from the home tab it comes back with its
 * details and step, and 清空 (after the confirm) drops the draft and empties the form.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTaskDraftTest {

    /** Opens the editor from the home tab's add button, as the system would create it. */
    private static ActivityController<EditTaskActivity> openEditor(AppStarter starter, MainActivity main) {
        // The click only records the intent. The editor is built from it and brought up with
        // setup, then runs for 1 s so its loading can finish.
        main.findViewById(R.id.ivHomeAddTask).performClick();
        Intent next = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals(EditTaskActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<EditTaskActivity> editor = Robolectric.buildActivity(EditTaskActivity.class, next).setup();
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        return editor;
    }

    @Test
    public void leftTaskComesBackAsDraftUntilCleared() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // type adds task type "31" only if it is missing, so this test does not depend on run
        // order with EditTaskPublishTest.
        EditTaskPublishTest.type("31", "注册", 0.5, 2);
        TaskLogin.login(starter, "13900000741", "pass1234");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> main.findViewById(R.id.ivHomeAddTask) != null, Duration.ofSeconds(20)));

        ActivityController<EditTaskActivity> first = openEditor(starter, main);
        EditTaskActivity edit = first.get();
        EditTaskPublishTest.pickFirstType(starter, edit);
        ((TextView) edit.findViewById(R.id.etProjectTitle)).setText("follow the shop");
        ((TextView) edit.findViewById(R.id.etCount)).setText("3");
        EditTaskPublishTest.addStep(starter, edit, 2, "copy the shop code");
        ((TextView) edit.findViewById(R.id.ed_data)).setText("SHOP7");
        // btn_ok confirms the data step, so the draft holds one step.
        EditTaskPublishTest.click(starter, edit, R.id.btn_ok);
        edit.findViewById(R.id.iv_back).performClick();
        // The first editor goes through its full teardown before the second opens, so the values
        // can only come back from the stored draft.
        first.pause().stop().destroy();

        EditTaskActivity again = openEditor(starter, main).get();
        assertEquals("follow the shop", ((TextView) again.findViewById(R.id.etProjectTitle)).getText().toString());
        assertEquals("3", ((TextView) again.findViewById(R.id.etCount)).getText().toString());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_add)).getAdapter().getItemCount());
        // 清空 is only shown while a draft is loaded.
        assertEquals(View.VISIBLE, again.findViewById(R.id.butCleanDate).getVisibility());

        EditTaskPublishTest.click(starter, again, R.id.butCleanDate);
        // tvSure is the confirm dialog's button; without it nothing is cleared.
        EditTaskPublishTest.click(starter, again, R.id.tvSure);
        assertNull(SessionUtils.getSaveTask());
        assertEquals("", ((TextView) again.findViewById(R.id.etProjectTitle)).getText().toString());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_add)).getAdapter().getItemCount());
        assertEquals(View.GONE, again.findViewById(R.id.butCleanDate).getVisibility());
    }
}
