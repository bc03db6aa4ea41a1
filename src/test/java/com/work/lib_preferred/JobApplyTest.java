/*
 * Posts two jobs under different tags on the stub server, signs in, and stores a resume row for
 * the user. The test takes the first job from the home feed into XianPostDetailActivity, confirms
 * the sign-up popup, and lands on XianPostApplyActivity. There it checks that only that job is
 * listed and that one application row was stored.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.shows;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.work.lib_preferred.ui.activity.XianPostApplyActivity;
import com.work.lib_preferred.ui.activity.XianPostDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** A job picked from the home feed is signed up for in the detail's popup and then listed under my applications. */
@RunWith(RobolectricTestRunner.class)
public class JobApplyTest {

    @Test
    public void signUpShowsUnderMyApplications() {
        // postJob returns the job's id, which is used at the end to count its application rows.
        int milkTea = JobSession.postJob("奶茶店员", "餐饮", "一点点茶饮");
        JobSession.postJob("外卖骑手", "配送", "快送物流");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002003");
        // The user has a resume on the server (the resume screen's saved section).
        JSONObject vita = new JSONObject(true);
        // The resume row is keyed by the user id of this phone number.
        vita.put("userKey", JobSession.userId("13800002003"));
        vita.put("edu_experience", "2019-2023 师范大学");
        StubServer.store().insert("jobVita", vita);

        // The feed opens on its first tag (餐饮): the milk-tea job.
        assertTrue("feed", starter.runUntil(a -> shows(main, "奶茶店员"), Duration.ofSeconds(40)));
        // The feed item's sign-up button opens the job detail rather than signing up directly.
        assertTrue(JobSession.offers(main, R.id.butSignUp, "报名"));
        view(main, R.id.butSignUp).performClick();
        assertTrue("detail", starter.runUntil(a -> a instanceof XianPostDetailActivity
                && "奶茶店员".equals(((TextView) view(a, R.id.tvJobTitle)).getText().toString()), Duration.ofSeconds(40)));
        Activity detail = starter.current();
        // Before the sign-up, the detail shows a count of 0.
        assertEquals("（0人已报名）", ((TextView) view(detail, R.id.tvJobSignUp)).getText().toString());

        assertTrue(JobSession.offers(detail, R.id.llSignUpJob, "立即报名"));
        view(detail, R.id.llSignUpJob).performClick();
        assertTrue("sign-up popup", starter.runUntil(a -> JobSession.offers(detail, R.id.llSure, "确定")
                && JobSession.offers(detail, R.id.llCancel, "取消"), Duration.ofSeconds(5)));
        view(detail, R.id.llSure).performClick();
        assertTrue("my applications", starter.runUntil(a -> a instanceof XianPostApplyActivity && shows(a, "奶茶店员"), Duration.ofSeconds(40)));
        // The job under the other tag must not be listed among the applications.
        assertFalse(shows(starter.current(), "外卖骑手"));
        // Exactly one application row must exist for the job, so a double submit would fail here.
        assertEquals(1, StubServer.store().select("jobApply", row -> row.getIntValue("job_id") == milkTea).size());
        Activity applications = starter.current();
        assertTrue(JobSession.offers(applications, R.id.tv_title, "我的申请"));
        view(applications, R.id.iv_back).performClick();
        // The back button finishes the applications screen.
        assertTrue(applications.isFinishing());
    }
}
