/*
 * Opens the resume editor from the me tab, adds an education entry and a self-description through
 * its popup, then opens the preview. Each popup step waits for the edit field to exist before
 * typing, and for the 添加成功 toast after confirming. The toast is reset between the two sections so
 * the second wait cannot pass on the first toast. text reads a TextView's current text by id.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.type;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.work.lib_preferred.ui.activity.ResumePreviewXianActivity;
import com.work.lib_preferred.ui.activity.XianModifyResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/** Resume sections written in the resume screen's popup are saved and shown by its preview. */
@RunWith(RobolectricTestRunner.class)
public class JobResumeTest {

    static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void sectionsSavedAndPreviewed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002007");
        JobSession.openMe(starter, main);
        view(main, R.id.llMeResume).performClick();
        assertTrue(starter.runUntil(a -> a instanceof XianModifyResumeActivity, Duration.ofSeconds(10)));
        Activity resume = starter.current();

        assertTrue(JobSession.offers(resume, R.id.tvAddResumeEdu, "教育经历"));
        view(resume, R.id.tvAddResumeEdu).performClick();
        // The wait ends once view finds the popup's edit field through the resume activity.
        assertTrue(starter.runUntil(a -> view(resume, R.id.editResumeContent) != null, Duration.ofSeconds(5)));
        type(resume, R.id.editResumeContent, "2019-2023 师范大学 英语");
        assertTrue(starter.runUntil(a -> JobSession.offers(resume, R.id.btn_ok, "确定"), Duration.ofSeconds(5)));
        view(resume, R.id.btn_ok).performClick();
        assertTrue(starter.runUntil(a -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        // Without this reset the latest toast would still read 添加成功, and the next wait would pass
        // at once.
        ShadowToast.reset();
        view(resume, R.id.tvSelfExperience).performClick();
        assertTrue(starter.runUntil(a -> view(resume, R.id.editResumeContent) != null, Duration.ofSeconds(5)));
        type(resume, R.id.editResumeContent, "做事细心，能吃苦");
        view(resume, R.id.btn_ok).performClick();
        assertTrue(starter.runUntil(a -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));

        view(resume, R.id.tvRight).performClick();
        // The preview is waited for by its self-experience text, which may be set after the screen
        // opens.
        assertTrue("preview", starter.runUntil(a -> a instanceof ResumePreviewXianActivity
                && text(a, R.id.tvPreviewSelfExperience).equals("做事细心，能吃苦"), Duration.ofSeconds(40)));
        Activity preview = starter.current();
        assertEquals("2019-2023 师范大学 英语", text(preview, R.id.tvPreviewEduExplain));
        // No work experience was added, so the preview shows its 暂无 placeholder.
        assertEquals("暂无", text(preview, R.id.tvPreviewWorkExperience));
        assertTrue(JobSession.offers(preview, R.id.tv_title, "预览简历"));
        view(preview, R.id.iv_back).performClick();
        // The back arrow finishes the preview at once.
        assertTrue(preview.isFinishing());
    }
}
