/*
 * Checks that raising the unit price is refused when no places remain. A one-place task whose
 * single place is taken by a submitted receipt reads 剩余：0, so tapping the raise-price button may
 * only show a toast: no input pop opens and the stored price stays 1.50.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/** 发布管理详情: with every task taken there is nothing to raise the price of, refused before any pop or request. */
@RunWith(RobolectricTestRunner.class)
public class PublishManagerDetailFullTaskTest {

    @Test
    public void raisingThePriceOfAFullyTakenTaskIsRefused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007304");
        String taskId = PublishFixture.task("13700007304", "Banana survey", 1, "1.50", 1);
        PublishFixture.submitted(taskId, "13700007313", "Worker C");

        Activity detail = PublishManagerDetailTest.openDetail(starter, main, "剩余：0");
        detail.findViewById(R.id.tvAddSinglePrice).performClick();
        // The predicate never holds, so this simply lets queued work run for one second, giving
        // any pop or request the tap might start time to appear before the checks.
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        assertEquals("当前剩余数量为0，请先增加数量", ShadowToast.getTextOfLatestToast());
        // The pop's input field missing from the whole window shows the pop never opened.
        assertNull(detail.getWindow().getDecorView().findViewById(R.id.editRecommendNum));
        assertEquals("1.50", PublishFixture.row("task", taskId).getString("siglePrice"));
    }
}
