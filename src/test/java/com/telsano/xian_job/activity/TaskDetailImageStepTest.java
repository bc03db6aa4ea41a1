package com.telsano.xian_job.activity;

import static com.telsano.xian_job.activity.TaskDetailSubmitTest.popup;
import static com.telsano.xian_job.activity.TaskDetailSubmitTest.receipt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.widget.pop.FollowDialog;
import com.telsano.xian_job.widget.pop.TaskSubmitTipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.Gallery;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * A task whose step asks for a picture: submitted with no picture the detail names the step and sends nothing;
 * the picture picked in the gallery is uploaded through the app's upload path and shown on the step; picked again,
 * the new upload replaces the first (deleted on the server), and the submit stores its key as the step's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailImageStepTest {

    /** The picture step's row, laid out. */
    private static View stepRow(Activity detail) {
        RecyclerView steps = detail.findViewById(R.id.rvStep);
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 1920);
        return steps.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void pickedPictureIsUploadedAndSubmittedAsTheStepAnswer() throws Exception {
        long taskId = TaskDetailAcceptTest.publish("13800006421", "Mango app", "upload your profile page");
        JSONObject step = StubServer.store().select("task", t -> t.getLongValue("id") == taskId).get(0)
                .getJSONArray("steps").getJSONObject(0);
        step.put("type", "6");
        step.put("explain", "a screenshot of your profile page");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006422", "work123");
        long me = StubServer.store().accountByPhone("13800006422").getLongValue("id");
        starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> TaskDetailAcceptTest.homeRow(a, "Mango app") >= 0, Duration.ofSeconds(40)));
        TaskDetailAcceptTest.tapRow(starter.current(), R.id.rv_home, TaskDetailAcceptTest.homeRow(starter.current(), "Mango app"));
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity
                && "Mango app".equals(((TextView) a.findViewById(R.id.tvTaskTitle)).getText().toString()), Duration.ofSeconds(40)));
        Activity detail = starter.current();
        detail.findViewById(R.id.tvApplyTask).performClick();
        assertTrue(starter.runUntil(a -> ((TextView) a.findViewById(R.id.tvApplyTask)).getText().toString().contains(":"),
                Duration.ofSeconds(40)));

        // No picture yet: the step is named and nothing is sent.
        detail.findViewById(R.id.tvApplyTask).performClick();
        popup(detail, TaskSubmitTipDialog.class).findViewById(R.id.tvSure).performClick();
        assertTrue(starter.runUntil(a -> popup(a, FollowDialog.class) != null, Duration.ofSeconds(10)));
        assertEquals("第1步需要上传图片", ((TextView) popup(detail, FollowDialog.class).findViewById(R.id.tvContent)).getText().toString());
        popup(detail, FollowDialog.class).dismiss();
        assertEquals(0, receipt(taskId).getIntValue("status"));

        // The upload frame opens the gallery, which hands back the picked picture to its result listener.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        stepRow(detail).findViewById(R.id.flSaveImg).performClick();
        File picked = Gallery.handBack(detail, "profile.png", Color.GREEN);

        assertTrue("uploaded and shown", starter.runUntil(a -> stepRow(a).findViewById(R.id.fvUpLoadImg).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(40)));
        List<JSONObject> files = StubServer.store().select("file", f -> f.getLongValue("userId") == me);
        assertEquals(1, files.size());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), (byte[]) files.get(0).get("bytes"));

        // Picked again from the shown picture: the new one replaces it and the first upload is deleted.
        stepRow(detail).findViewById(R.id.iv_upLoad_image).performClick();
        Gallery.handBack(detail, "profile2.png", Color.GREEN);
        assertTrue("replaced", starter.runUntil(a -> StubServer.store().select("file", f -> f.getLongValue("userId") == me
                && !f.getString("key").equals(files.get(0).getString("key"))).size() == 1
                && StubServer.store().select("file", f -> f.getLongValue("userId") == me).size() == 1, Duration.ofSeconds(40)));
        JSONObject kept = StubServer.store().select("file", f -> f.getLongValue("userId") == me).get(0);

        detail.findViewById(R.id.tvApplyTask).performClick();
        assertTrue("receipt submitted", starter.runUntil(a -> receipt(taskId).getIntValue("status") == 1, Duration.ofSeconds(40)));
        JSONObject answer = receipt(taskId).getJSONArray("doingArr").getJSONObject(0);
        assertEquals("6", answer.getString("type"));
        assertEquals(kept.getString("key"), answer.getString("val"));
    }
}
