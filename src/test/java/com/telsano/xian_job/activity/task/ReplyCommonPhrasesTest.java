/*
 * Tests the saved-phrase screen reached from the refusal pop of 任务审核. The publisher opens the
 * review of a task with one submitted receipt, taps 常用语 in the refusal pop and adds phrases
 * through addPhrase: an empty one must be refused with a toast, then two are added. The first
 * comes from the empty-list control and the second from the list's add row. Picking the second
 * phrase closes the screen and fills the refusal text, and the server keeps both phrases under the
 * task id, in the order added.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/**
 * 常用语 from the refusal popup of 任务审核: an empty phrase is refused, two are added (from the empty
 * view, then from the add row), the second one picked fills the refusal text; the server keeps both.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyCommonPhrasesTest {

    /**
     * Taps the given add control, waits up to 5 seconds for the phrase pop, then types and
     * confirms; it does not wait for the outcome, so callers check the toast or the list
     * afterwards.
     */
    private static void addPhrase(AppStarter starter, ReplyCommonPhrasesActivity screen, View add, String text) {
        View decor = screen.getWindow().getDecorView();
        add.performClick();
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.editPhrasesContent) != null, Duration.ofSeconds(5)));
        ((EditText) decor.findViewById(R.id.editPhrasesContent)).setText(text);
        decor.findViewById(R.id.tvPhrasesSure).performClick();
    }

    /**
     * Waits until the list holds exactly count items and the holder at position is bound, then
     * returns that holder; a timeout fails the assert.
     */
    private static RecyclerView.ViewHolder row(AppStarter starter, RecyclerView list, int count, int position) {
        assertTrue(starter.runUntil(a -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(position) != null, Duration.ofSeconds(20)));
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void addTwoPhrasesAndPickOneForTheRefusal() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007403");
        String taskId = PublishFixture.task("13700007403", "Phrase review", 1, "1.00", 3);
        PublishFixture.submitted(taskId, "13700007411", "Worker P");

        PublishTaskActivity manage = PublishFixture.openPublishManage(starter, main);
        PublishFixture.tabList(starter, manage, 0, 1).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tvTaskNeedExamineCount).performClick();
        assertTrue(starter.runUntil(a -> a instanceof TaskExamineActivity, Duration.ofSeconds(10)));
        TaskExamineActivity examine = (TaskExamineActivity) starter.current();
        examine.findViewById(R.id.tvReject).performClick();
        View examineDecor = examine.getWindow().getDecorView();
        assertTrue(starter.runUntil(a -> examineDecor.findViewById(R.id.tvReplyCommonPhrases) != null, Duration.ofSeconds(5)));
        examineDecor.findViewById(R.id.tvReplyCommonPhrases).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ReplyCommonPhrasesActivity, Duration.ofSeconds(10)));
        ReplyCommonPhrasesActivity screen = (ReplyCommonPhrasesActivity) starter.current();

        // With no phrases yet, the screen offers llAddPhrases as its add control.
        assertTrue(starter.runUntil(a -> screen.findViewById(R.id.llAddPhrases) != null, Duration.ofSeconds(20)));
        addPhrase(starter, screen, screen.findViewById(R.id.llAddPhrases), "");
        // An empty phrase brings the toast 请输入常用语 and stores nothing, as the final count of two
        // confirms.
        assertTrue(starter.runUntil(a -> "请输入常用语".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20)));
        addPhrase(starter, screen, screen.findViewById(R.id.llAddPhrases), "截图不清楚");
        RecyclerView list = screen.findViewById(R.id.rv);
        // After one phrase the list holds 2 items, and position 0 carries the add control, so item
        // counts run one above the phrase count.
        addPhrase(starter, screen, row(starter, list, 2, 0).itemView.findViewById(R.id.llItemAddPhrases), "请按步骤重做");
        // With two phrases the list holds 3 items; position 2 holds the newest phrase, and tapping
        // its text picks it.
        row(starter, list, 3, 2).itemView.findViewById(R.id.editTextContent).performClick();

        // Picking a phrase finishes this screen, and the refusal field of the review screen below
        // receives the text.
        assertTrue(screen.isFinishing());
        assertEquals("请按步骤重做", ((EditText) examineDecor.findViewById(R.id.editReplyContent)).getText().toString());
        // Only this task's phrases are read, and they are expected in the order they were added.
        List<JSONObject> kept = StubServer.store().select("commonReply", r -> taskId.equals(r.getString("taskId")));
        assertEquals(2, kept.size());
        assertEquals("截图不清楚", kept.get(0).getString("content"));
        assertEquals("请按步骤重做", kept.get(1).getString("content"));
    }
}
