/*
 * Checks that the app's resources load by reading its app_name string.
 */
package com.telsano.xian_job;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Running under the plain platform Application rather than the app's own means only resources are
 * loaded, without any startup code of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appResourcesLoad() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("闲职", app.getString(com.prinezo.xianjz.R.string.app_name));
    }
}
