/*
 * The service account's app opens the complaint group, picks the member-violation entry from the
 * chat menu, and is refused a first submit without a reason. It then submits a reason and a
 * rating. The test checks the stored breakRule record, the group's status 2 and the notice the
 * taker's peer receives. Last, it opens the violation record view from the same menu and expects
 * the new record on the taker's tab.
 */
package com.telsano.xian_job.activity.member_operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calleno.im_lib.entity.AppMessage;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.SplashActivity;
import com.telsano.xian_job.activity.chat.ChatActivity;
import com.telsano.xian_job.activity.chat.ChatActivityTest;
import com.telsano.xian_job.activity.chat.ChatViolationActivity;
import com.telsano.xian_job.activity.chat.ConversationListActivity;
import com.telsano.xian_job.model.json.violation_record.ViolationListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import app.adapter3.ViolationListAdapter;
import app.chat2.ChatApi;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Customer service, from the message list, opens the complaint group a taker wrote in, records a violation against
 * the taker (a reason is required) and the complaint ends; the group hears of it, and the chat's record view lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberOpViolationActivityTest {
    private final ComplaintGroup group = new ComplaintGroup();

    /**
     * Shorthand for the fixture's wait.
     */
    private boolean until(Predicate<Activity> done, int seconds) {
        return group.until(done, seconds);
    }

    @Test
    public void serviceRecordsTheTakersViolationAndTheComplaintEnds() throws Exception {
        // asTaker is left false, so the app is the service's and the peer is the taker.
        Activity chat = group.open();
        String taker = group.taker;
        String service = group.service;
        AppStarter starter = group.starter;
        ChatActivityTest.Peer peer = group.peer;
        chat.findViewById(R.id.jmui_right_btn_more).performClick();
        ComplaintGroup.withText(chat.getWindow().getDecorView(), "成员违规").performClick();
        // Waits for the violation screen and for its private taskInfo to be loaded, not just for
        // the activity.
        assertTrue(until(a -> a instanceof MemberOpViolationActivity && ComplaintGroup.field(a, "taskInfo") != null, 20));

        Activity op = starter.current();
        op.findViewById(R.id.rbRecAuth).performClick();
        // The reason field is still empty, so the submit must be refused with a toast.
        op.findViewById(R.id.btnSubmitViolation).performClick();
        assertTrue(until(a -> "请输入违规原因".equals(ShadowToast.getTextOfLatestToast()), 20));
        ((TextView) op.findViewById(R.id.edEvaluateContent)).setText("no payment");
        ((RatingBar) op.findViewById(R.id.ratingBarNum)).setRating(4f);
        op.findViewById(R.id.btnSubmitViolation).performClick();
        // Exactly one imGroup record must reach status 2.
        assertTrue(until(a -> StubServer.store().select("imGroup", g -> g.getIntValue("status") == 2).size() == 1, 40));

        // Selects every breakRule record, which must number exactly one.
        List<JSONObject> rules = StubServer.store().select("breakRule", r -> true);
        assertEquals(1, rules.size());
        assertEquals(taker, rules.get(0).getString("userId"));
        assertEquals("no payment", rules.get(0).getString("reason"));
        // The rating of 4f is stored as the string 4.
        assertEquals("4", rules.get(0).getString("star"));
        assertEquals(service, rules.get(0).getString("createUserId"));
        // The first text the taker's peer gets from the service is the violation notice, which
        // includes the taker id and the reason.
        assertEquals("用户 " + taker + " 操作违规，违规原因: no payment", peer.texts(service, 1).get(0));
        // Closed here, since the remaining steps use only the app.
        peer.socket.close();

        // The chat's record view lists it under the taker's tab.
        chat.findViewById(R.id.jmui_right_btn_more).performClick();
        ComplaintGroup.withText(chat.getWindow().getDecorView(), "查看违规记录").performClick();
        assertTrue(until(a -> a instanceof ChatViolationActivity, 20));
        // Switches to the tab whose list holds the taker's records.
        starter.current().findViewById(R.id.tvViolationUserID).performClick();
        assertTrue(until(a -> violations(a).size() == 1, 20));
        assertEquals("no payment", violations(starter.current()).get(0).getReason());
    }

    /**
     * Casts the rv list's adapter to ViolationListAdapter to read its data rows directly.
     */
    private static List<ViolationListBeen> violations(Activity activity) {
        return ((ViolationListAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }
}
