/*
 * Sets up two jobs whose contact is chat, each with its own registered employer account, and an
 * application by the signing-in user to each, then taps 联系企业 on both rows of my applications. The
 * first chat is checked for its TargetId extra being the employer's account id and for a job
 * summary that starts with title and company. The second chat is waited for by its own TargetId.
 * The message tab must then list both jobs. page, row and application come from
 * JobCancelApplyTest.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobCancelApplyTest.page;
import static com.work.lib_preferred.JobCancelApplyTest.row;
import static com.work.lib_preferred.JobSession.shows;
import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telsano.xian_job.activity.chat.ChatActivity;
import com.work.lib_preferred.ui.activity.XianPostApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * My applications -> "联系企业" on a job whose contact is in-app chat opens the chat with the employer, carrying
 * the job's summary; each employer contacted this way is then listed under the message tab.
 */
@RunWith(RobolectricTestRunner.class)
public class JobContactEmployerTest {

    /** A job the employer (a registered account) publishes with chat as its contact (concat_type 1). */
    static int chatJob(String title, String company, String employerPhone) {
        // The employer gets an account with its own id from the store's user sequence, because the
        // chat is checked below to target that id.
        JSONObject employer = new JSONObject(true);
        employer.put("id", StubServer.store().nextId("user"));
        employer.put("phone", employerPhone);
        StubServer.store().addAccount(employer);
        // postJob returns the new job's id, which is used to look the row up and set its contact
        // user to the employer.
        int id = JobSession.postJob(title, "零售", company);
        JSONObject job = StubServer.store().select("job", r -> r.getIntValue("id") == id).get(0);
        // The id is stored as a string, which is also how the chat's TargetId extra is compared
        // below.
        job.put("concat_user_id", employer.getString("id"));
        return id;
    }

    @Test
    public void contactOpensChatAndMessageTabListsIt() {
        int shop = chatJob("超市理货", "好邻居超市", "13800002021");
        int fair = chatJob("展会引导", "会展中心", "13800002022");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity main = JobSession.signIn(starter, "13800002023");
        JobCancelApplyTest.application("13800002023", shop, 1);
        JobCancelApplyTest.application("13800002023", fair, 1);
        JobSession.openMe(starter, main);
        view(main, R.id.llApplyWork).performClick();
        // Waits for both rows on the first page, since they may appear only after the screen
        // opens.
        assertTrue(starter.runUntil(a -> a instanceof XianPostApplyActivity
                && row(page(a, 0), "超市理货") != null && row(page(a, 0), "展会引导") != null, Duration.ofSeconds(40)));
        Activity applies = starter.current();

        // Tapping the button inside the row ties the tap to that job.
        row(page(applies, 0), "超市理货").findViewById(R.id.butContactEnterprises).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ChatActivity, Duration.ofSeconds(20)));
        Activity chat = starter.current();
        assertEquals(StubServer.store().accountByPhone("13800002021").getString("id"), chat.getIntent().getStringExtra("TargetId"));
        // Only the start is compared, because the application time that follows is not fixed here.
        assertTrue(((TextView) view(chat, R.id.tvJobInfo)).getText().toString()
                .startsWith("岗位标题：超市理货\n企业名称：好邻居超市\n报名时间："));

        // applies is reused while the first chat is still on top, so its second row is tapped
        // directly.
        row(page(applies, 0), "展会引导").findViewById(R.id.butContactEnterprises).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ChatActivity && a.getIntent().getStringExtra("TargetId")
                .equals(StubServer.store().accountByPhone("13800002022").getString("id")), Duration.ofSeconds(20)));

        // The tab is tapped on the main screen; each chat opened above must have added its job to
        // this list.
        view(main, R.id.tv_message).performClick();
        assertTrue(starter.runUntil(a -> shows(main, "超市理货") && shows(main, "展会引导"), Duration.ofSeconds(20)));
    }
}
