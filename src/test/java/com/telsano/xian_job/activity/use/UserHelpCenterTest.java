/*
 * Seeds help questions into the stub server's store, opens the help center and checks the grouped
 * list, one answer, and the consult button. Questions are grouped by their group field into parent
 * rows. Each parent row holds a nested list of its questions.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * The help center lists the server's questions by group; a tapped question shows its answer, and the consult
 * button opens the customer-service screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHelpCenterTest {

    private static void question(int id, String group, String question, String answer) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("group", group);
        row.put("question", question);
        row.put("answer", answer);
        StubServer.store().insert("helpQuestion", row);
    }

    @Test
    public void answerShownForTappedQuestion() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        question(9501, "任务问题", "如何领取任务", "在任务大厅点开任务后领取");
        question(9502, "任务问题", "任务多久审核", "发布者一般在一天内审核");
        question(9503, "提现问题", "提现多久到账", "一个工作日内到账");

        Activity help = starter.launch(UserHelpCenterActivity.class);
        RecyclerView groups = help.findViewById(R.id.rvHelpData);
        // Three questions in two distinct groups must give exactly two parent rows.
        assertTrue(starter.runUntil(a -> groups.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        groups.measure(0, 0);
        // The list is laid out so that its view holders exist before the second group's row is
        // read.
        groups.layout(0, 0, 1080, 1920);
        View second = groups.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("提现问题", ((TextView) second.findViewById(R.id.tvHelpTitle)).getText().toString());
        RecyclerView questions = second.findViewById(R.id.rvHelpChild);
        assertEquals(1, questions.getAdapter().getItemCount());
        TextView first = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvQuestionName);
        // Questions are numbered within their group, so the only withdrawal question shows with
        // the prefix 1、.
        assertEquals("1、提现多久到账", first.getText().toString());

        ((View) first.getParent()).performClick();
        // The click above goes to the question title's parent row. The wait then looks up the
        // answer text in the help screen's window until the tapped question's answer appears.
        assertTrue(starter.runUntil(a -> {
            TextView content = help.getWindow().getDecorView().findViewById(R.id.tvContent);
            return content != null && "一个工作日内到账".equals(content.getText().toString());
        }, Duration.ofSeconds(40)));

        help.findViewById(R.id.tvGoCusConsultation).performClick();
        // followNextActivity must succeed before current() can be checked for the customer-service
        // screen.
        assertTrue(starter.followNextActivity());
        assertTrue(starter.current() instanceof CustomerServiceConsultationActivity);
    }
}
