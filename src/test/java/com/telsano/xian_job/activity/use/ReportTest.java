/*
 * Builds the report screen directly with Robolectric, passing TaskId and RecId extras, after
 * logging a user in through an AppStarter. The first test submits with no text, then with a picked
 * reason and text, and reads the suggestion row the stub server stored. The second hands the
 * picture picker a stub server URL whose fetch fails, and waits for the failure toast.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.Gallery;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Reporting a task: an empty text is refused; the picked reason and the text reach the server; a picked picture
 * that cannot be fetched is told to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void reportTaskWithReason() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700007777", "pass77");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("TaskId", "31").putExtra("RecId", "41");
        // setup() takes the screen through create, start and resume with the given extras, outside
        // the starter's launch.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        report.findViewById(R.id.tvSubmitSuggestion).performClick();
        // Submitting with no text is refused with a toast, read at once.
        assertEquals("请填写意见", ShadowToast.getTextOfLatestToast());

        // The reasons list must be measured and laid out before a view holder exists at position
        // 2.
        RecyclerView reasons = report.findViewById(R.id.rvReportReason);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        // Position 2 is the third reason, and the stored reasonType is expected to be 3, one more
        // than the position.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((EditText) report.findViewById(R.id.editReason)).setText("任务说明和实际不符");
        report.findViewById(R.id.tvSubmitSuggestion).performClick();
        // The screen finishing is taken as the sign that the submit went through.
        assertTrue(starter.runUntil(a -> report.isFinishing(), Duration.ofSeconds(40)));
        // Rows are matched on the TaskId extra, 31, compared as a string.
        List<JSONObject> rows = StubServer.store().select("suggestion", row -> "31".equals(row.getString("taskId")));
        assertEquals(1, rows.size());
        assertEquals("3", rows.get(0).getString("reasonType"));
        assertEquals("任务说明和实际不符", rows.get(0).getString("reason"));
    }

    @Test
    public void pictureThatCannotBeFetchedIsTold() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700007778", "pass78");
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("TaskId", "32").putExtra("RecId", "42");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        Gallery.resetTapGuard();
        report.findViewById(R.id.flChoicePhoto).performClick();
        // The picked media's path is a URL on the stub server whose download is expected to fail.
        Gallery.handBack(LocalMedia.generateLocalMedia(StubServer.ensureStarted().url() + "/missing.png", "image/png"));
        // Allows 20 seconds for the download to fail and the 文件下载失败 toast to show.
        assertTrue(starter.runUntil(a -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(20)));
    }
}
