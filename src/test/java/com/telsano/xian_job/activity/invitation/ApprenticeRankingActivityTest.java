package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.fragment.HomeMenuTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.AppStarter;

/** A home menu entry linking "/Invitation/ApprenticeRankingActivity" opens the "收徒排行" page. */
@RunWith(RobolectricTestRunner.class)
public class ApprenticeRankingActivityTest {

    @Test
    public void homeMenuLinkOpensIt() {
        HomeMenuTest.addMenu("收徒排行", "/Invitation/ApprenticeRankingActivity");
        AppStarter starter = HomeMenuTest.openMenu("13700009181", "收徒排行");
        assertTrue(starter.runUntil(a -> a instanceof ApprenticeRankingActivity, Duration.ofSeconds(20)));
        assertEquals("收徒排行", ((TextView) starter.current().findViewById(R.id.tvLinkPageTitle)).getText().toString());
    }
}
