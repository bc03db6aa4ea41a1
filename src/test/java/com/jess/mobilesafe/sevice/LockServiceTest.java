/*
 * Creates LockService under Robolectric and clicks the two buttons in its lockView. After each
 * click it reads the next activity the application recorded. The right button must start nothing;
 * the left one must start the home screen.
 */
package com.jess.mobilesafe.sevice;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res3.ViewIds;

/** The floating lock window: home button goes home, lock button does nothing without device-admin rights. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockServiceTest {

    @Test
    public void floatingWindowButtons() {
        Application app = ApplicationProvider.getApplicationContext();
        LockService service = Robolectric.buildService(LockService.class).create().get();

        // No device-admin rights are granted in this test, so this click must leave the
        // started-activity queue empty.
        service.lockView.findViewById(ViewIds.iv_right).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        service.lockView.findViewById(ViewIds.iv_left).performClick();
        // getNextStartedActivity removes what it returns, so this intent can only come from the
        // iv_left click.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
