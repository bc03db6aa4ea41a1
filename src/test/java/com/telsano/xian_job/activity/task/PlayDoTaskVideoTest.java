/*
 * Tests two ways into the tutorial video player from a task detail. Both publish a task through
 * TaskDetailAcceptTest, set its video address in the store, and open the task from the home list.
 * Robolectric's ShadowVideoView exposes the path the player was given and its completion listener,
 * which the tests fire by hand to stand for reaching the end. The first goes through the detail's
 * video offer and expects the player to close without setting DoTaskExplainVideo. The second goes
 * through the explanation popup, expects that preference set, and removes it afterwards.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.activity.TaskDetailActivity;
import com.telsano.xian_job.activity.TaskDetailSubmitTest;
import com.telsano.xian_job.widget.pop.DoingTaskExplainPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * A task with a tutorial video: its detail offers the video, which opens full screen playing the task's video
 * address; played to the end it closes, and (a given address) it is not recorded as the newbie explanation seen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDoTaskVideoTest {

    @Test
    public void detailOpensTheTasksTutorialVideo() {
        long taskId = TaskDetailAcceptTest.publish("13800006431", "Papaya app", "register and watch");
        // The address is built on the app.server.url system property, and the player's path is
        // compared against this same string.
        String video = System.getProperty("app.server.url") + "/file/show?key=papaya.mp4";
        JSONObject task = StubServer.store().select("task", t -> t.getLongValue("id") == taskId).get(0);
        // Only this test sets showVideo. The second test leaves it out and reaches the video
        // through the popup.
        task.put("showVideo", true);
        task.put("newUserVideo", video);
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        starter.launch(MainActivity.class);
        // Waits until the home list shows a row for the task, then taps that row by its index.
        assertTrue(starter.runUntil(a -> TaskDetailAcceptTest.homeRow(a, "Papaya app") >= 0, Duration.ofSeconds(40)));
        TaskDetailAcceptTest.tapRow(starter.current(), R.id.rv_home, TaskDetailAcceptTest.homeRow(starter.current(), "Papaya app"));
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity
                && "Papaya app".equals(((TextView) a.findViewById(R.id.tvTaskTitle)).getText().toString()), Duration.ofSeconds(40)));
        View offer = starter.current().findViewById(R.id.tvDoTaskVideo);
        assertEquals(View.VISIBLE, offer.getVisibility());

        offer.performClick();
        // followNextActivity moves the starter onto the activity the click started. It must
        // succeed before current() is the player.
        assertTrue(starter.followNextActivity());
        assertTrue(starter.current() instanceof PlayDoTaskVideoActivity);
        ShadowVideoView player = shadowOf((VideoView) starter.current().findViewById(R.id.videoView));
        assertEquals(video, player.getVideoPath());
        // A plain MediaPlayer only fills the listener's parameter. Calling onCompletion stands for
        // playback reaching the end.
        player.getOnCompletionListener().onCompletion(new MediaPlayer());
        assertTrue(starter.current().isFinishing());
        // The read defaults to false, so this passes only while the preference is unset or false
        // after the detail's own path.
        assertFalse(SPUtils.getInstance().getBoolean("DoTaskExplainVideo", false));
    }

    /** The detail's how-to popup opens the task's video too; watched to the end, the explanation counts as seen. */
    @Test
    public void explanationPopupPlaysTheVideoAndRecordsItSeen() {
        long taskId = TaskDetailAcceptTest.publish("13800006435", "Quince app", "register and watch");
        String video = System.getProperty("app.server.url") + "/file/show?key=quince.mp4";
        StubServer.store().select("task", t -> t.getLongValue("id") == taskId).get(0).put("newUserVideo", video);
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> TaskDetailAcceptTest.homeRow(a, "Quince app") >= 0, Duration.ofSeconds(40)));
        TaskDetailAcceptTest.tapRow(starter.current(), R.id.rv_home, TaskDetailAcceptTest.homeRow(starter.current(), "Quince app"));
        // The popup is present on the detail without any tap, so the wait covers both the screen
        // and its popup.
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity
                && TaskDetailSubmitTest.popup(a, DoingTaskExplainPop.class) != null, Duration.ofSeconds(40)));
        TaskDetailSubmitTest.popup(starter.current(), DoingTaskExplainPop.class).findViewById(R.id.tvPlayVideo).performClick();
        assertTrue(starter.followNextActivity());
        assertTrue(starter.current() instanceof PlayDoTaskVideoActivity);
        // The finally block removes the preference even when an assertion fails, so later tests
        // that read it start without it.
        try {
            ShadowVideoView player = shadowOf((VideoView) starter.current().findViewById(R.id.videoView));
            assertEquals(video, player.getVideoPath());
            player.getOnCompletionListener().onCompletion(new MediaPlayer());
            // Here completion sets the flag, unlike completion after the detail's offer in the
            // first test.
            assertTrue(SPUtils.getInstance().getBoolean("DoTaskExplainVideo", false));
        } finally {
            SPUtils.getInstance().remove("DoTaskExplainVideo");
        }
    }
}
