/*
 * Seeds two job tags and an approved company for the signing-in user. It checks that the me tab
 * offers posting and that an empty form is rejected, then fills and submits a job with the first
 * tag and the hourly unit, and reads back the single stored job. It then opens my posted jobs,
 * expects the new job under review, goes back, and searches through the route with a word from the
 * job's detail. The tags must be set before the form loads them, and the company inserted before
 * the me tab reads its certification.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.shows;
import static com.work.lib_preferred.JobSession.type;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.work.lib_preferred.ui.activity.PostingRecruitmentWorkXianActivity;
import com.work.lib_preferred.ui.activity.SentRecruitWorkXianActivity;
import com.work.lib_preferred.ui.activity.XianJobMenusListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/** A certified company posts a job from the me tab; it shows under my posted jobs (under review) and is found by search. */
@RunWith(RobolectricTestRunner.class)
public class JobPostTest {

    @Test
    public void postedJobListedAndFound() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONArray tags = new JSONArray();
        tags.add("餐饮");
        tags.add("周末");
        // The form's tag chips come from this setting, which the wait for 餐饮 on the form relies
        // on.
        StubServer.store().settings.put("jobTags", tags);
        Activity main = JobSession.signIn(starter, "13800002006");
        // The platform has approved this user's company.
        JSONObject company = new JSONObject(true);
        company.put("id", "1");
        company.put("user_id", JobSession.userId("13800002006"));
        company.put("companyName", "一点点茶饮");
        // Status 1 is what makes the me tab change the certification entry to 发布职位.
        company.put("status", 1);
        StubServer.store().insert("jobCompany", company);

        JobSession.openMe(starter, main);
        // The entry's title changes once the me tab has read the approved company, so the test
        // waits for it before clicking.
        assertTrue("certified", starter.runUntil(a -> "发布职位".equals(
                ((TextView) view(main, R.id.tvEnterpriseCertificationTitle)).getText().toString()), Duration.ofSeconds(40)));
        view(main, R.id.llEnterpriseCertification).performClick();
        assertTrue(starter.runUntil(a -> a instanceof PostingRecruitmentWorkXianActivity && shows(a, "餐饮"), Duration.ofSeconds(40)));
        Activity form = starter.current();

        view(form, R.id.butSubmit).performClick();
        // An empty submit stops at the title check.
        assertTrue(starter.runUntil(a -> "请输入标题".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(5)));

        type(form, R.id.editWorkTitle, "奶茶店员");
        type(form, R.id.editWorkMoney, "20");
        type(form, R.id.editWorkDetail, "周末两天，负责点单");
        type(form, R.id.editWorkContact, "王经理");
        assertTrue(JobSession.offers(form, R.id.tvGzTimeHour, "元/小时"));
        view(form, R.id.tvGzTimeHour).performClick();
        RecyclerView tagList = (RecyclerView) view(form, R.id.rvWorkTags);
        // Each tag takes its word's width: both show side by side.
        assertTrue(tagList.getChildCount() == 2 && tagList.getChildAt(1).getRight() <= tagList.getWidth());
        // Selects the first tag, 餐饮, which the stored job must carry.
        tagList.getChildAt(0).performClick();
        starter.runUntil(a -> false, Duration.ofMillis(1100)); // the button takes one click a second
        view(form, R.id.butSubmit).performClick();
        // The form finishing marks the post as accepted.
        assertTrue("posted", starter.runUntil(a -> form.isFinishing(), Duration.ofSeconds(40)));
        List<JSONObject> jobs = StubServer.store().select("job", row -> true);
        assertEquals(1, jobs.size());
        assertEquals("餐饮", jobs.get(0).getString("tags"));
        // The stored unit is the text of the tapped hourly option.
        assertEquals("元/小时", jobs.get(0).getString("unit"));

        view(main, R.id.llPublishWork).performClick();
        assertTrue("my posted jobs", starter.runUntil(a -> a instanceof SentRecruitWorkXianActivity
                && shows(a, "奶茶店员") && shows(a, "审核中"), Duration.ofSeconds(40)));
        Activity sent = starter.current();
        assertTrue(JobSession.offers(sent, R.id.tv_title, "已发招聘"));
        view(sent, R.id.iv_back).performClick();
        assertTrue(sent.isFinishing());

        // 点单 appears only in the job's detail text, so the search matches the description as well
        // as the title.
        ARouter.getInstance().build("/JobTask/JobMenusListActivity").withString("SearchKey", "点单").navigation(main);
        assertTrue("found", starter.runUntil(a -> a instanceof XianJobMenusListActivity && shows(a, "奶茶店员"), Duration.ofSeconds(40)));
    }
}
