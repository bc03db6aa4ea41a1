/*
 * Tests the app-lock watchdog. A fake running-task list decides which package looks foreground.
 * AppLockDao writes the lock table that ProgramDogService reads. The first test expects the
 * service to open ProgramDogActivity for a locked package, and that screen's button to send the
 * user home. The second expects changes to the table to reach an already running service's
 * lockedPackages.
 */
package com.jess.mobilesafe.sevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;

import com.jess.mobilesafe.activity.ProgramDogActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.res3.ViewIds;
import mobilesafe.db.AppLockDao;

/** The app-lock watchdog, started as the host starts a service, over the lock table of AppLockDao. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramDogServiceTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Makes the given package the top activity of the only running task, which is what the
     * watchdog sees as the app in front.
     */
    private void foreground(String packageName) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(packageName, packageName + ".MainActivity");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    @Test
    public void lockedAppInFrontOpensTheLockScreenWhichSendsTheUserHome() throws Exception {
        new AppLockDao(app).add("com.locked.game");
        foreground("com.locked.game");
        // The lock row and the foreground task are set up before create, so the watchdog's first
        // check already sees a locked app in front.
        ServiceController<ProgramDogService> controller = Robolectric.buildService(ProgramDogService.class).create();

        Intent started = null;
        // Polls up to 50 times, 20 ms apart, so about 1 s, because create returns before the lock
        // screen has been started.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            started = shadowOf(app).getNextStartedActivity();
        }
        // The service is destroyed before any assertion can throw, so a failure does not leave the
        // watchdog running.
        controller.destroy();
        assertNotNull(started);
        assertEquals(ProgramDogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.locked.game", started.getStringExtra("package"));

        // The lock screen is built from the intent the watchdog sent, so it gets the same
        // "package" extra.
        ProgramDogActivity screen = Robolectric.buildActivity(ProgramDogActivity.class, started).setup().get();
        screen.findViewById(ViewIds.bt_dog).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyLockListThenAChangeReachesTheRunningWatchdog() {
        foreground("com.some.browser");
        ServiceController<ProgramDogService> controller = Robolectric.buildService(ProgramDogService.class).create();
        ProgramDogService service = controller.get();
        // Nothing was added to the table, so the service starts with an empty list.
        assertTrue(service.lockedPackages.isEmpty());

        AppLockDao dao = new AppLockDao(app);
        dao.add("com.bank.app");
        // The same package is added twice, yet the list must hold it only once.
        dao.add("com.bank.app");
        // Running the main looper lets the table change reach the service before lockedPackages is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("com.bank.app"), service.lockedPackages);

        dao.remove("com.bank.app");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dao.exists("com.bank.app"));
        assertTrue(service.lockedPackages.isEmpty());
        controller.destroy();
    }
}
