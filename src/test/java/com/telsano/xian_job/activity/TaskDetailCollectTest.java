/*
 * Checks, against the stub server's store, that the task detail's collect button adds and removes
 * a taskCollect record for the logged-in worker, with the button's icon following each change. One
 * phone publishes the task and a second account logs in and waits for the task's row on the home
 * list. The same main activity then opens the detail twice. The second detail is a new instance,
 * so it must show the collected icon by itself, and tapping it there removes the record.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The detail's collect button keeps the task among the worker's collected tasks on the server and fills its icon;
 * opened again the detail shows it collected, and a second tap takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailCollectTest {

    /**
     * Compares the resource id the drawable was created from, read through the Robolectric shadow,
     * rather than pixels, so both icon states can be told apart only if each was set from a
     * drawable resource.
     */
    private static int icon(Activity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_next)).getDrawable()).getCreatedFromResId();
    }

    /**
     * True when at least one taskCollect row matches both ids; the final assertFalse therefore
     * needs every matching row gone, not just one.
     */
    private static boolean collected(long taskId, long userId) {
        return !StubServer.store().select("taskCollect",
                c -> c.getLongValue("taskId") == taskId && c.getLongValue("userId") == userId).isEmpty();
    }

    /**
     * Passing the previous activity as `before` keeps the wait from accepting the detail that is
     * still current from an earlier open. The result is starter.current(), which relies on the
     * activity that met the wait still being current.
     */
    private static Activity open(AppStarter starter, Activity main, Activity before) {
        TaskDetailAcceptTest.tapRow(main, R.id.rv_home, TaskDetailAcceptTest.homeRow(main, "Guava app"));
        assertTrue(starter.runUntil(a -> a != before && a instanceof TaskDetailActivity
                && "Guava app".equals(((TextView) a.findViewById(R.id.tvTaskTitle)).getText().toString()), Duration.ofSeconds(40)));
        return starter.current();
    }

    @Test
    public void collectingKeepsTheTaskAndASecondTapTakesItOut() {
        long taskId = TaskDetailAcceptTest.publish("13800006441", "Guava app", "register and rate");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006442", "work123");
        long me = StubServer.store().accountByPhone("13800006442").getLongValue("id");
        starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> TaskDetailAcceptTest.homeRow(a, "Guava app") >= 0, Duration.ofSeconds(40)));
        Activity main = starter.current();
        Activity detail = open(starter, main, main);
        // The _n variant is the icon of a task that is not collected yet.
        assertEquals(R.drawable.icon_collection_task_n, icon(detail));

        detail.findViewById(R.id.iv_next).performClick();
        assertTrue("collected", starter.runUntil(a -> icon(a) == R.drawable.icon_collection_task, Duration.ofSeconds(40)));
        assertTrue(collected(taskId, me));

        // The first detail is passed as `before`, so only a newly opened detail for the same task
        // can satisfy the wait.
        Activity again = open(starter, main, detail);
        assertTrue(starter.runUntil(a -> icon(a) == R.drawable.icon_collection_task, Duration.ofSeconds(40)));
        again.findViewById(R.id.iv_next).performClick();
        assertTrue("taken out", starter.runUntil(a -> icon(a) == R.drawable.icon_collection_task_n, Duration.ofSeconds(40)));
        assertFalse(collected(taskId, me));
    }
}
