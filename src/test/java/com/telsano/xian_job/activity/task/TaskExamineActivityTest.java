/*
 * Tests 任务审核, which shows one pending receipt at a time. With two receipts submitted to one task,
 * the publisher refuses the first with a reason through the reply pop, after which the screen
 * moves on to the second. The publisher then passes the second through a confirm pop. The test
 * checks each stored receipt status, the stored refusal reason, and the audited and pending
 * counters.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/**
 * 任务审核 opened from the pending-review count of a listed task: of two submitted receipts the first is
 * refused with a reason, the second passed; the server keeps both results and the screen counts them.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskExamineActivityTest {

    private static String text(TaskExamineActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void refuseOneReceiptAndPassTheOther() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007303");
        String taskId = PublishFixture.task("13700007303", "Apple review", 1, "1.50", 5);
        String first = PublishFixture.submitted(taskId, "13700007311", "Worker A");
        String second = PublishFixture.submitted(taskId, "13700007312", "Worker B");

        PublishTaskActivity list = PublishFixture.openPublishManage(starter, main);
        PublishFixture.tabList(starter, list, 0, 1).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tvTaskNeedExamineCount).performClick();
        assertTrue(starter.runUntil(a -> a instanceof TaskExamineActivity, Duration.ofSeconds(10)));
        TaskExamineActivity screen = (TaskExamineActivity) starter.current();
        // Receipts come up in submission order: Worker A, submitted first, shows first.
        assertTrue(starter.runUntil(a -> "Worker A".equals(text(screen, R.id.tvProjectName)), Duration.ofSeconds(40)));
        // Both receipts are waiting, so the pending count reads 2.
        assertEquals("待审核：2个", text(screen, R.id.tvBeAuditedCount));

        screen.findViewById(R.id.tvReject).performClick();
        View decor = screen.getWindow().getDecorView();
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.editReplyContent) != null, Duration.ofSeconds(5)));
        ((EditText) decor.findViewById(R.id.editReplyContent)).setText("截图不清楚");
        decor.findViewById(R.id.tvReplySubmit).performClick();
        // Submitting the refusal advances the screen to Worker B, the sign that the first receipt
        // is done.
        assertTrue(starter.runUntil(a -> "Worker B".equals(text(screen, R.id.tvProjectName)), Duration.ofSeconds(40)));
        JSONObject refused = PublishFixture.row("taskRec", first);
        assertEquals(3, refused.getIntValue("status"));
        // The reason is stored as the first entry of the receipt's failHis list, next to status 3
        // for the refusal.
        assertEquals("截图不清楚", refused.getJSONArray("failHis").getJSONObject(0).getString("msg"));

        screen.findViewById(R.id.tvPassThrough).performClick();
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.tvSure) != null, Duration.ofSeconds(5)));
        decor.findViewById(R.id.tvSure).performClick();
        // Status 2 marks the pass.
        assertTrue(starter.runUntil(a -> PublishFixture.row("taskRec", second).getIntValue("status") == 2, Duration.ofSeconds(40)));
        // One refused plus one passed: 已审核 counts 2 and 待审核 drops from 2 to 0.
        assertTrue(starter.runUntil(a -> "已审核：2个".equals(text(screen, R.id.tvAuditedCount)), Duration.ofSeconds(10)));
        assertEquals("待审核：0个", text(screen, R.id.tvBeAuditedCount));
    }
}
