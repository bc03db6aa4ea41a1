/*
 * Publishes two tasks through TaskDetailAcceptTest and marks one as a newbie task in the store. It
 * then logs in a second user and opens the easy-do screen by intent to check which project names
 * its adapter holds. lists scans the adapter's data for a project name.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.adapter3.SearchTaskAdapter;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** "新人易做" (declared, opened by nothing yet) lists the hall's newbie tasks, and no other. */
@RunWith(RobolectricTestRunner.class)
public class NewPeopleEasyDoTaskTest {

    /**
     * Reads the bean list behind the adapter, so no layout is needed. The cast fails if the
     * adapter is not a SearchTaskAdapter.
     */
    private static boolean lists(RecyclerView list, String projectName) {
        return ((SearchTaskAdapter) list.getAdapter()).getData().stream().anyMatch(row -> projectName.equals(row.getProjectName()));
    }

    @Test
    public void easyDoScreenListsTheNewbieTasks() {
        long quince = TaskDetailAcceptTest.publish("13800006711", "Quince app", "sign up");
        // Only Quince gets newUser set to 1. Raisin has no such field and must stay off the list.
        StubServer.store().select("task", t -> t.getLongValue("id") == quince).get(0).put("newUser", 1);
        TaskDetailAcceptTest.publish("13800006711", "Raisin app", "sign up");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006712", "menu123");
        starter.launch(new Intent(getApplication(), NewPeopleEasyDoTaskActivity.class));

        RecyclerView list = starter.current().findViewById(R.id.rv);
        // Raisin is checked absent only after Quince shows, so the list has loaded before the
        // negative check.
        assertTrue(starter.runUntil(a -> list.getAdapter() != null && lists(list, "Quince app"), Duration.ofSeconds(40)));
        assertFalse(lists(list, "Raisin app"));
    }
}
