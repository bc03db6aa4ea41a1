package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * A worker who accepted a task submits its step: the first submit shows the submit notice, and with the
 * text step still empty the detail refuses to send (it names the step); typed in, the submit stores the
 * receipt's answer on the server and the receipt goes to review.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailSubmitTest {

    /** The first popup of this type laid over the activity, or null. */
    public static <T extends View> T popup(Activity activity, Class<T> type) {
        return find((ViewGroup) activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text box of the detail's first step, laid out, or null. */
    static EditText stepAnswer(Activity detail) {
        RecyclerView steps = detail.findViewById(R.id.rvStep);
        if (steps.getAdapter() == null) {
            return null;
        }
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = steps.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(R.id.editContent);
    }

    static JSONObject receipt(long taskId) {
        return StubServer.store().select("taskRec", r -> r.getLongValue("taskId") == taskId).get(0);
    }

    @Test
    public void acceptedTaskSubmitsItsStepAnswer() {
        long taskId = TaskDetailAcceptTest.publish("13800006401", "Fig app", "register with your name");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006402", "work123");
        starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> TaskDetailAcceptTest.homeRow(a, "Fig app") >= 0, Duration.ofSeconds(40)));
        Activity main = starter.current();
        TaskDetailAcceptTest.tapRow(main, R.id.rv_home, TaskDetailAcceptTest.homeRow(main, "Fig app"));
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity
                && "Fig app".equals(((TextView) a.findViewById(R.id.tvTaskTitle)).getText().toString()), Duration.ofSeconds(40)));
        Activity detail = starter.current();
        detail.findViewById(R.id.tvApplyTask).performClick();
        assertTrue(starter.runUntil(a -> ((TextView) a.findViewById(R.id.tvApplyTask)).getText().toString().contains(":"),
                Duration.ofSeconds(40)));

        // Submitted with the text step empty: the notice first, then the step is named and nothing is sent.
        detail.findViewById(R.id.tvApplyTask).performClick();
        TaskSubmitTipDialog tip = popup(detail, TaskSubmitTipDialog.class);
        assertNotNull("submit notice", tip);
        tip.findViewById(R.id.tvSure).performClick();
        assertTrue(starter.runUntil(a -> popup(a, FollowDialog.class) != null, Duration.ofSeconds(10)));
        assertEquals("第1步需按要求输入信息", ((TextView) popup(detail, FollowDialog.class).findViewById(R.id.tvContent)).getText().toString());
        assertEquals(0, receipt(taskId).getIntValue("status"));
        popup(detail, FollowDialog.class).dismiss();

        stepAnswer(detail).setText("  Fig Worker ");
        detail.findViewById(R.id.tvApplyTask).performClick();
        assertTrue("receipt submitted", starter.runUntil(a -> receipt(taskId).getIntValue("status") == 1, Duration.ofSeconds(40)));
        JSONObject answer = receipt(taskId).getJSONArray("doingArr").getJSONObject(0);
        assertEquals("Fig Worker", answer.getString("val"));
        assertEquals("7", answer.getString("type"));
        assertEquals(receipt(taskId).getString("id"), answer.getString("recId"));
    }
}
