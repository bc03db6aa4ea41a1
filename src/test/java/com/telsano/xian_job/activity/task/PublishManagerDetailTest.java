package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.PublishManagerDetailActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/**
 * 发布管理详情 opened from the publisher's list: 3 more tasks are bought, then the unit price is raised;
 * the server keeps both and the detail shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishManagerDetailTest {

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the add pop with the given button and sends value through it. */
    private static void add(AppStarter starter, Activity detail, int button, String value) {
        detail.findViewById(button).performClick();
        View decor = detail.getWindow().getDecorView();
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.editRecommendNum) != null
                && decor.findViewById(R.id.editRecommendNum).isShown(), Duration.ofSeconds(40)));
        ((EditText) decor.findViewById(R.id.editRecommendNum)).setText(value);
        decor.findViewById(R.id.btn_ok).performClick();
    }

    /** Me tab → 发布管理 → the only listed task, once its detail shows remain. */
    static Activity openDetail(AppStarter starter, MainActivity main, String remain) {
        PublishTaskActivity list = PublishFixture.openPublishManage(starter, main);
        PublishFixture.tabList(starter, list, 0, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(starter.runUntil(a -> a instanceof PublishManagerDetailActivity, Duration.ofSeconds(10)));
        Activity detail = starter.current();
        assertTrue(starter.runUntil(a -> remain.equals(text(detail, R.id.tvRemainCount)), Duration.ofSeconds(40)));
        return detail;
    }

    @Test
    public void addCountThenRaisePrice() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007302");
        RechargeRecordActivityTest.ledger("13700007302", "task", "充值", 100, System.currentTimeMillis());
        String taskId = PublishFixture.task("13700007302", "Apple review", 1, "1.50", 5);

        Activity detail = openDetail(starter, main, "剩余：5");
        assertTrue("the 待审核 row can be seen and tapped", detail.findViewById(R.id.llNeedExamineCount).getHeight() > 0);

        add(starter, detail, R.id.tvDosageNum, "3");
        assertTrue(starter.runUntil(a -> "剩余：8".equals(text(detail, R.id.tvRemainCount)), Duration.ofSeconds(40)));
        assertEquals(8, PublishFixture.row("task", taskId).getIntValue("totalCount"));

        add(starter, detail, R.id.tvAddSinglePrice, "2");
        assertTrue(starter.runUntil(a -> "2.00".equals(PublishFixture.row("task", taskId).getString("siglePrice")), Duration.ofSeconds(40)));
        assertTrue(starter.runUntil(a -> text(detail, R.id.tvSinglePrice).startsWith("2"), Duration.ofSeconds(40)));
    }
}
