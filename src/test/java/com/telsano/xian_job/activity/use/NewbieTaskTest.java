/*
 * Inserts newbie tasks and quiz questions into the store, adds a menu entry and opens it. Helpers
 * read an adapter row, lay out the list to find a row's button, and find the guide's confirm on
 * the window. One test taps the guide and waits for the read step to be recorded. The other
 * answers the quiz, waits for the done record and the reload, then taps claim twice and checks
 * that only one cash ledger row appears.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.NewbieTaskAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailSubmitTest;
import com.telsano.xian_job.activity.active.AnswerActivity;
import com.telsano.xian_job.fragment.HomeMenuTest;
import com.telsano.xian_job.widget.pop.FollowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * "新人活动" from the home menu lists the newbie tasks with their total reward; its quiz task opens the quiz,
 * which won't go on without an answer; answered through, the quiz task (reported as its step, 2) is recorded done
 * and waits to be claimed;
 * claimed, its reward goes once into the balance. The guide over the first task opens its page, which counts as read
 * after its time; once a step is done the guide no longer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewbieTaskTest {

    /**
     * Inserts one task row, with remark built from the title. In these tests stepType is 1 for the
     * read-guide task and 2 for the quiz, and the done records are matched on that value rather
     * than on the task id.
     */
    private static void newbieTask(int id, String title, String reward, int stepType) {
        JSONObject task = new JSONObject(true);
        task.put("id", id);
        task.put("title", title);
        task.put("remark", title + " to earn");
        task.put("reward", reward);
        task.put("stepType", stepType);
        StubServer.store().insert("newbieTask", task);
    }

    private static void question(String title, int rightAnswer, String... answers) {
        JSONObject q = new JSONObject(true);
        q.put("title", title);
        // The answers go under the key answsers, as a JSONArray made by round-tripping the varargs
        // array through JSON text.
        q.put("answsers", JSONArray.parseArray(JSONArray.toJSONString(answers)));
        q.put("rightAnswer", rightAnswer);
        StubServer.store().insert("question", q);
    }

    /** The action button of the newbie row at this position, laid out, or null. */
    private static Object task(Activity newbie, int position) {
        // Returns the adapter's data object at the position, not a button; the quiz test compares
        // it by identity to tell when a reload has replaced the list.
        return ((NewbieTaskAdapter) ((RecyclerView) newbie.findViewById(R.id.rvNewbieTask)).getAdapter()).getData().get(position);
    }

    private static Button rowButton(Activity newbie, int position) {
        RecyclerView list = newbie.findViewById(R.id.rvNewbieTask);
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
            return null;
        }
        // Measured and laid out at a fixed 1080 by 1920 so the RecyclerView creates and binds
        // holders that can be looked up by position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Null when no holder is bound at the position, so callers wait until a button comes back.
        return row == null ? null : row.itemView.findViewById(R.id.butNewbieTask);
    }

    /** The newbie guide's confirm over the screen, or null. */
    private static View guide(Activity newbie) {
        // Looked up from the whole window's decor view, so it is found even when it lies outside
        // the content layout.
        return newbie.getWindow().getDecorView().findViewById(R.id.tvGuideSure);
    }

    @Test
    public void guidePageCountsAsReadAfterItsTime() {
        StubServer.ensureStarted();
        newbieTask(21, "Read the guide", "0.50", 1);
        // Sets the task's time field to 1, which the assert message below treats as one second of
        // reading.
        StubServer.store().select("newbieTask", t -> t.getIntValue("id") == 21).get(0).put("time", 1);
        HomeMenuTest.addMenu("新人活动", "/UserCenter/NewbieTaskActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006602", "新人活动");
        long me = StubServer.store().accountByPhone("13800006602").getLongValue("id");
        assertTrue(starter.runUntil(a -> a instanceof NewbieTask2Activity && guide(a) != null, Duration.ofSeconds(40)));
        Activity newbie = starter.current();

        guide(newbie).performClick();
        assertTrue(starter.runUntil(a -> a instanceof UseProtocolActivity, Duration.ofSeconds(10)));
        // taskId 1 in the done record is the step type, not the task's id of 21.
        assertTrue("read for its second, the step is done", starter.runUntil(a -> !StubServer.store().select("newbieDone",
                d -> d.getLongValue("userId") == me && d.getIntValue("taskId") == 1).isEmpty(), Duration.ofSeconds(40)));
        assertTrue(starter.runUntil(a -> "待领取".equals(rowButton(newbie, 0).getText().toString()), Duration.ofSeconds(10)));

        // A second launch checks the state kept on the server: the row still reads 待领取 and the
        // guide no longer shows.
        Activity again = starter.launch(new Intent(newbie, NewbieTask2Activity.class));
        assertTrue(starter.runUntil(a -> rowButton(again, 0) != null && "待领取".equals(rowButton(again, 0).getText().toString()),
                Duration.ofSeconds(40)));
        // Gives the guide 300 ms to appear if it were going to, so the null check is not made too
        // early.
        starter.runUntil(a -> false, Duration.ofMillis(300));
        assertNull(guide(again));
    }

    @Test
    public void quizTaskIsRecordedDoneWhenTheQuizIsAnswered() {
        StubServer.ensureStarted();
        newbieTask(11, "Read the guide", "0.50", 1);
        newbieTask(12, "Take the quiz", "1.00", 2);
        // The taps below choose list positions 1 and 0, which are the answers marked right here
        // when those values are counted from one.
        question("Who checks a receipt?", 2, "the worker", "the publisher");
        question("When is a receipt paid?", 1, "after the check", "at once");
        HomeMenuTest.addMenu("新人活动", "/UserCenter/NewbieTaskActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006601", "新人活动");
        long me = StubServer.store().accountByPhone("13800006601").getLongValue("id");

        assertTrue(starter.runUntil(a -> a instanceof NewbieTask2Activity && rowButton(a, 1) != null, Duration.ofSeconds(40)));
        Activity newbie = starter.current();
        // 1.50 is the sum of the two rewards, 0.50 plus 1.00.
        assertEquals("1.50", ((TextView) newbie.findViewById(R.id.tvNewPersonTotalAward)).getText().toString());
        assertEquals("去完成", rowButton(newbie, 1).getText().toString());
        // Kept to detect the reload later: a different data object at row 1 means the list was
        // refilled.
        Object shownRow = task(newbie, 1);
        rowButton(newbie, 1).performClick();
        assertTrue(starter.runUntil(a -> a instanceof AnswerActivity
                && "Who checks a receipt?".equals(((TextView) a.findViewById(R.id.tvAnswerTitle)).getText().toString()), Duration.ofSeconds(40)));
        Activity quiz = starter.current();
        assertEquals("下一题", ((Button) quiz.findViewById(R.id.butNext)).getText().toString());

        // Tapping next with no answer chosen is refused on the spot: the toast shows and the
        // counter stays at 1/2.
        quiz.findViewById(R.id.butNext).performClick();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        assertEquals("1/2", ((TextView) quiz.findViewById(R.id.tvAnswerNum)).getText().toString());

        RecyclerView answers = quiz.findViewById(R.id.rvAnswerList);
        // Laid out before each pick so the rows of the question now shown have holders to click.
        answers.measure(0, 0);
        answers.layout(0, 0, 1080, 1920);
        answers.findViewHolderForAdapterPosition(1).itemView.performClick();
        quiz.findViewById(R.id.butNext).performClick();
        assertEquals("2/2", ((TextView) quiz.findViewById(R.id.tvAnswerNum)).getText().toString());
        assertEquals("提交", ((Button) quiz.findViewById(R.id.butNext)).getText().toString());
        answers.measure(0, 0);
        answers.layout(0, 0, 1080, 1920);
        answers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // On the last question the button reads 提交, so this tap submits the answers and closes the
        // quiz.
        quiz.findViewById(R.id.butNext).performClick();

        assertTrue(quiz.isFinishing());
        assertTrue("quiz task done", starter.runUntil(a -> !StubServer.store().select("newbieDone",
                d -> d.getLongValue("userId") == me && d.getIntValue("taskId") == 2).isEmpty(), Duration.ofSeconds(40)));
        // No step-1 record exists for any user, so answering the quiz completed only the quiz
        // step.
        assertTrue(StubServer.store().select("newbieDone", d -> d.getIntValue("taskId") == 1).isEmpty());
        assertTrue(starter.runUntil(a -> "待领取".equals(rowButton(newbie, 1).getText().toString()), Duration.ofSeconds(40)));
        // The screen reloads the tasks once the server has the quiz; the claim waits for that reload.
        assertTrue(starter.runUntil(a -> task(newbie, 1) != shownRow, Duration.ofSeconds(40)));

        // Claimed with a double tap: one claim pays the reward into the balance, the other is refused.
        Button claim = rowButton(newbie, 1);
        // Two taps come back to back before any reply; the asserts expect the refused toast and
        // exactly one 1.00 cash ledger row for the user.
        claim.performClick();
        claim.performClick();
        assertTrue(starter.runUntil(a -> TaskDetailSubmitTest.popup(newbie, FollowDialog.class) != null
                && "奖励已领取".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        // The popup text carries the quiz task's reward of 1.00 and says it went into the balance.
        assertEquals("恭喜您，成功获取1.00元现金,已自动存入余额", ((TextView) TaskDetailSubmitTest.popup(newbie, FollowDialog.class)
                .findViewById(R.id.tvContent)).getText().toString());
        assertTrue(starter.runUntil(a -> "已完成".equals(rowButton(newbie, 1).getText().toString()), Duration.ofSeconds(10)));
        // Exactly one matching row proves that the double tap paid out only once.
        assertEquals(1, StubServer.store().select("ledger", r -> r.getLongValue("userId") == me
                && "cash".equals(r.getString("kind")) && r.getDoubleValue("amount") == 1.0).size());
    }
}
