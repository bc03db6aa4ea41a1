/*
 * Follows one refused receipt across both accounts in a single app session. The publisher opens
 * 任务审核 from the pending-review count of its only task, refuses the receipt with a reason and waits
 * for the stored receipt status to reach 3. The same task list then opens the task detail, which
 * must count one refusal. After logging out, the worker logs in, opens 我的接单, turns to the 未通过 page
 * and follows the row to the reason screen, where the publisher's reason shows under the 任务主
 * label.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.personal.ReceiptActivity;
import com.telsano.xian_job.activity.personal.ReceiptReasonActivity;
import com.telsano.xian_job.activity.use.PublishManagerDetailActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.helper.SessionUtils;
import start.AppStarter;

/**
 * A worker's receipt reviewed, seen on both sides: the publisher refuses it in 任务审核 and the task's detail
 * counts one refusal; the worker, logged in next, finds it under 我的接单 → 未通过 and its detail shows the
 * publisher's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptReviewJoinTest {

    /**
     * Takes any root view, so it serves activity decor views and list rows alike.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void refusalReachesTheWorker() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007341");
        String taskId = PublishFixture.task("13700007341", "Apple review", 1, "1.50", 5);
        // The worker's submitted receipt; its id is used to read the stored status after the
        // refusal.
        String recId = PublishFixture.submitted(taskId, "13700007342", "Worker A");

        PublishTaskActivity list = PublishFixture.openPublishManage(starter, main);
        RecyclerView tasks = PublishFixture.tabList(starter, list, 0, 1);
        tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTaskNeedExamineCount).performClick();
        assertTrue(starter.runUntil(a -> a instanceof TaskExamineActivity, Duration.ofSeconds(10)));
        Activity examine = starter.current();
        // The receipt's worker name shows in tvProjectName once the review screen has loaded it.
        assertTrue(starter.runUntil(a -> "Worker A".equals(text(examine.getWindow().getDecorView(), R.id.tvProjectName)), Duration.ofSeconds(40)));
        examine.findViewById(R.id.tvReject).performClick();
        View decor = examine.getWindow().getDecorView();
        // The reason pop lives under the decor view and must exist before the reason is typed.
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.editReplyContent) != null, Duration.ofSeconds(5)));
        ((EditText) decor.findViewById(R.id.editReplyContent)).setText("截图不清楚");
        decor.findViewById(R.id.tvReplySubmit).performClick();
        // Status 3 is what the stored receipt holds once refused, as in the review screen's own
        // test.
        assertTrue(starter.runUntil(a -> PublishFixture.row("taskRec", recId).getIntValue("status") == 3, Duration.ofSeconds(40)));

        // Reuses the publisher's list taken earlier to open the task's detail.
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(starter.runUntil(a -> a instanceof PublishManagerDetailActivity, Duration.ofSeconds(10)));
        Activity detail = starter.current();
        // tvTaskReject must count the one refusal.
        assertTrue(starter.runUntil(a -> "1".equals(text(detail.getWindow().getDecorView(), R.id.tvTaskReject)), Duration.ofSeconds(40)));

        SessionUtils.logout(); // what 设置's 退出登录 does
        // Logs the worker in on the same starter and opens 我的接单 from that account's Me tab.
        FragmentActivity receipts = RechargeRecordActivityTest.open(starter, RechargeRecordActivityTest.openMine(starter, "13700007342"),
                R.id.llMyReceipt, ReceiptActivity.class);
        ((ViewPager) receipts.findViewById(R.id.vp)).setCurrentItem(3);
        // The page's list can be null until that page's fragment exists, so each call fetches it
        // again, and the wait needs exactly one row with a bound holder.
        assertTrue(starter.runUntil(a -> PublishFixture.shownReceipts(receipts) != null && PublishFixture.shownReceipts(receipts).getAdapter().getItemCount() == 1
                && PublishFixture.shownReceipts(receipts).findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(40)));
        View row = PublishFixture.shownReceipts(receipts).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("未通过", text(row, R.id.tvStatus));
        row.findViewById(R.id.tvFailDesc).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ReceiptReasonActivity, Duration.ofSeconds(10)));
        RecyclerView replies = starter.current().findViewById(R.id.rvReasonReplyList);
        assertTrue(starter.runUntil(a -> replies.getAdapter().getItemCount() == 1
                && replies.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(40)));
        // The publisher's reason reaches the worker unchanged, and its author is labelled 任务主.
        assertEquals("截图不清楚", text(replies.findViewHolderForAdapterPosition(0).itemView, R.id.tvContentMsg));
        assertEquals("任务主", text(replies.findViewHolderForAdapterPosition(0).itemView, R.id.tvDealID));
    }
}
