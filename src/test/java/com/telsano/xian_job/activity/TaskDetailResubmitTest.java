/*
 * Checks that a refused receipt, with status 3, written straight into the stub store before the
 * worker logs in, opens in the task detail with its stored step answer filled in. The first test
 * corrects that answer and submits again, expecting status 1, the new text and the stored answer
 * id. The second test appends a picture step to the task, corrects the text, uploads a picture and
 * checks that the steps drawn again still hold the corrected text. Both tests build the receipt
 * the same way: a JSON record whose doingArr entry points back at it through recId.
 */
package com.telsano.xian_job.activity;

import static com.telsano.xian_job.activity.TaskDetailSubmitTest.popup;
import static com.telsano.xian_job.activity.TaskDetailSubmitTest.receipt;
import static com.telsano.xian_job.activity.TaskDetailSubmitTest.stepAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.widget.pop.TaskSubmitTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.Gallery;
import start.TaskLogin;
import stubserver.StubServer;

/** A refused receipt opens in the detail with what was submitted filled in, and is submitted again corrected. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailResubmitTest {

    @Test
    public void refusedReceiptIsSubmittedAgainWithItsAnswerFilledIn() {
        // The worker is registered here rather than logged in, so its account id exists for the
        // receipt before the app starts.
        long taskId = TaskDetailAcceptTest.publish("13800006411", "Lemon app", "register with your name");
        TaskLogin.register("13800006412", "work123");
        // As the publisher's review leaves a refused receipt: status 3 with what was submitted.
        JSONObject rec = new JSONObject(true);
        // The id is stored as a string, and the doingArr entry's recId is built from the same
        // string, so the answer refers to this receipt.
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        rec.put("taskId", taskId);
        rec.put("userId", StubServer.store().accountByPhone("13800006412").getLongValue("id"));
        rec.put("status", 3);
        rec.put("createTime", System.currentTimeMillis());
        // The stored val differs from the text typed later, so the filled-in text and the
        // corrected text cannot be mistaken for each other.
        rec.put("doingArr", JSONArray.parseArray("[{\"id\":\"7\",\"recId\":\"" + rec.getString("id")
                + "\",\"type\":\"7\",\"stepId\":\"1\",\"val\":\"Lemon Wrker\"}]"));
        StubServer.store().insert("taskRec", rec);

        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006412", "work123");
        starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> TaskDetailAcceptTest.homeRow(a, "Lemon app") >= 0, Duration.ofSeconds(40)));
        TaskDetailAcceptTest.tapRow(starter.current(), R.id.rv_home, TaskDetailAcceptTest.homeRow(starter.current(), "Lemon app"));
        // stepAnswer returns null until the step list has an adapter, so the null check must come
        // before reading the text.
        assertTrue("answer filled in", starter.runUntil(a -> a instanceof TaskDetailActivity && stepAnswer(a) != null
                && "Lemon Wrker".equals(stepAnswer(a).getText().toString()), Duration.ofSeconds(40)));
        Activity detail = starter.current();
        EditText answer = stepAnswer(detail);

        answer.setText("Lemon Worker");
        detail.findViewById(R.id.tvApplyTask).performClick();
        // The submit notice comes first and must be confirmed before anything is sent.
        popup(detail, TaskSubmitTipDialog.class).findViewById(R.id.tvSure).performClick();
        // Status moves from 3, refused, to 1, submitted.
        assertTrue("submitted again", starter.runUntil(a -> receipt(taskId).getIntValue("status") == 1, Duration.ofSeconds(40)));
        JSONObject sent = receipt(taskId).getJSONArray("doingArr").getJSONObject(0);
        assertEquals("Lemon Worker", sent.getString("val"));
        // The resubmitted answer keeps the stored answer's id "7" rather than getting a new one.
        assertEquals("7", sent.getString("id"));
    }

    @Test
    public void answerTypedBeforeAPictureUploadIsKept() throws Exception {
        long taskId = TaskDetailAcceptTest.publish("13800006413", "Peach app", "register with your name");
        JSONObject picture = new JSONObject(true);
        // Given sort 2, the picture step follows the text step, so it sits at adapter position 1.
        // The step is added to the task object returned by select.
        picture.put("id", 2);
        picture.put("sort", 2);
        picture.put("type", "6");
        picture.put("explain", "a screenshot of your profile page");
        StubServer.store().select("task", t -> t.getLongValue("id") == taskId).get(0).getJSONArray("steps").add(picture);
        TaskLogin.register("13800006414", "work123");
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        rec.put("taskId", taskId);
        rec.put("userId", StubServer.store().accountByPhone("13800006414").getLongValue("id"));
        rec.put("status", 3);
        rec.put("createTime", System.currentTimeMillis());
        // Only step 1 has a stored answer; the picture step starts empty.
        rec.put("doingArr", JSONArray.parseArray("[{\"id\":\"8\",\"recId\":\"" + rec.getString("id")
                + "\",\"type\":\"7\",\"stepId\":\"1\",\"val\":\"Peach Wrker\"}]"));
        StubServer.store().insert("taskRec", rec);

        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006414", "work123");
        starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> TaskDetailAcceptTest.homeRow(a, "Peach app") >= 0, Duration.ofSeconds(40)));
        TaskDetailAcceptTest.tapRow(starter.current(), R.id.rv_home, TaskDetailAcceptTest.homeRow(starter.current(), "Peach app"));
        assertTrue("answer filled in", starter.runUntil(a -> a instanceof TaskDetailActivity && stepAnswer(a) != null
                && "Peach Wrker".equals(stepAnswer(a).getText().toString()), Duration.ofSeconds(40)));
        Activity detail = starter.current();
        // The correction exists only in the view at this point; nothing has been sent.
        stepAnswer(detail).setText("Peach Worker");

        // The picture step is uploaded after the answer is corrected; the steps are drawn again.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tap guard is reset before the upload frame is tapped.
        Gallery.resetTapGuard();
        RecyclerView steps = detail.findViewById(R.id.rvStep);
        // The holder at position 1 exists because stepAnswer has just measured and laid out the
        // list at 1080 by 1920.
        steps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.flSaveImg).performClick();
        Gallery.handBack(detail, "peach.png", Color.GREEN);
        // stepAnswer lays the list out again on each check, so the picture row's holder is current
        // when its visibility is read.
        assertTrue("uploaded", starter.runUntil(a -> stepAnswer(a) != null && steps.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.fvUpLoadImg).getVisibility() == View.VISIBLE, Duration.ofSeconds(40)));
        // Drawing the steps again after the upload must not put back the stored "Peach Wrker".
        assertEquals("Peach Worker", stepAnswer(detail).getText().toString());
    }
}
