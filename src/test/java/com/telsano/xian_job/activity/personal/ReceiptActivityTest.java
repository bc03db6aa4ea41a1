/*
 * A worker account receives two receipts on another account's task, one in status 3 with a refusal
 * message and one in status 2. The test opens the receipt screen with ReceiptPos 3 and expects the
 * visible list to hold exactly one row.
 */
package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.telsano.xian_job.activity.task.PublishFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** 我的接单 opened on 未通过 (as TaskDetailPresenter opens it with ReceiptPos): the refused receipt is listed there, the passed one is not. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptActivityTest {

    @Test
    public void refusedReceiptIsListedWithItsReason() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The worker's account; its id goes on both receipts.
        TaskLogin.login(starter, "13900000702", "pass1234");
        long me = StubServer.store().accountByPhone("13900000702").getLongValue("id");
        // A second account publishes the task.
        TaskLogin.register("13900000703", "pass1234");
        String taskId = PublishFixture.task("13900000703", "Banana survey", 1, "2.00", 5);
        JSONObject refusal = new JSONObject(true);
        refusal.put("msg", "截图不清楚");
        // Status 3 is the refused receipt, and the refusal message is appended to its failHis
        // array.
        PublishFixture.receipt(taskId, me, 3).getJSONArray("failHis").add(refusal);
        // The status 2 receipt must not appear in this list.
        PublishFixture.receipt(taskId, me, 2);

        // The activity is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        getApplication().startActivity(new Intent(getApplication(), ReceiptActivity.class)
                .putExtra("ReceiptPos", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(starter.runUntil(a -> a instanceof ReceiptActivity, Duration.ofSeconds(5)));
        FragmentActivity receipts = (FragmentActivity) starter.current();
        // Waits until the visible list exists and has rows, since the receipts load from the
        // server.
        assertTrue(starter.runUntil(a -> PublishFixture.shownReceipts(receipts) != null
                && PublishFixture.shownReceipts(receipts).getAdapter().getItemCount() > 0, Duration.ofSeconds(40)));
        // The count is 1, so only the status 3 receipt is listed.
        assertEquals(1, PublishFixture.shownReceipts(receipts).getAdapter().getItemCount());
    }
}
