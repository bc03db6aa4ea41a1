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
    private final ChatActivityTest.Services services = new ChatActivityTest.Services();
    private AppStarter starter;

    private boolean until(Predicate<Activity> done, int seconds) {
        return starter.runUntil(a -> {
            services.run();
            return done.test(a);
        }, Duration.ofSeconds(seconds));
    }

    private static String id(String phone) {
        return StubServer.store().accountByPhone(phone).getString("id");
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void serviceRecordsTheTakersViolationAndTheComplaintEnds() throws Exception {
        StubServer.ensureStarted();
        TaskLogin.register("13700009241", "pass9241");
        TaskLogin.register("13700009242", "pass9242");
        TaskLogin.register("13700009243", "pass9243");
        String taker = id("13700009241");
        String owner = id("13700009242");
        String service = id("13700009243");
        StubServer.store().accountByPhone("13700009243").put("managerRole", "3");
        String takerToken = StubServer.store().newToken(Long.parseLong(taker));
        // The taker's complaint opens the task group, as the taker's app asks for it.
        new OkHttpClient().newCall(new Request.Builder().url(StubServer.ensureStarted().url() + "/im/createImMsg")
                .post(new FormBody.Builder().add("token", takerToken).add("chatType", "2").add("type", "1")
                        .add("userId", taker).add("taskId", "88").add("imGroupId", "9002").add("taskUserId", owner)
                        .add("recId", "6").add("cusUserId", service).add("groupName", "task 88").build())
                .build()).execute().close();

        starter = new AppStarter(new File("target/screens-test"));
        starter.launch(SplashActivity.class);
        assertTrue(until(a -> a.getWindow().getDecorView().findViewById(R.id.tvAgree) != null, 10));
        starter.current().getWindow().getDecorView().findViewById(R.id.tvAgree).performClick();
        assertTrue(until(a -> a instanceof MainActivity, 30));
        TaskLogin.login(starter, "13700009243", "pass9243");
        starter.launch(MainActivity.class);

        ChatActivityTest.Peer peer = new ChatActivityTest.Peer(taker, takerToken);
        AppMessage complaint = ChatApi.createTextMessage(taker, "9002", "he did not pay", "", "taker", "", "9002", true, 0, "task 88");
        complaint.getHead().groupBusinessType = 2;
        peer.write(JSON.toJSONString(complaint.getHead()));
        assertTrue(until(a -> ChatApi.getChatListInfo("9002", service) != null, 40));

        starter.current().findViewById(R.id.ivMessageForTop).performClick();
        assertTrue(until(a -> a instanceof ConversationListActivity, 10));
        RecyclerView list = starter.current().findViewById(R.id.rvConversation);
        assertTrue(until(a -> list.findViewHolderForAdapterPosition(0) != null, 10));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(until(a -> a instanceof ChatActivity && field(a, "jobInfoChatBean") != null, 20));
        Activity chat = starter.current();
        chat.findViewById(R.id.jmui_right_btn_more).performClick();
        withText(chat.getWindow().getDecorView(), "成员违规").performClick();
        assertTrue(until(a -> a instanceof MemberOpViolationActivity && field(a, "taskInfo") != null, 20));

        Activity op = starter.current();
        op.findViewById(R.id.rbRecAuth).performClick();
        op.findViewById(R.id.btnSubmitViolation).performClick();
        assertTrue(until(a -> "请输入违规原因".equals(ShadowToast.getTextOfLatestToast()), 20));
        ((TextView) op.findViewById(R.id.edEvaluateContent)).setText("no payment");
        ((RatingBar) op.findViewById(R.id.ratingBarNum)).setRating(4f);
        op.findViewById(R.id.btnSubmitViolation).performClick();
        assertTrue(until(a -> StubServer.store().select("imGroup", g -> g.getIntValue("status") == 2).size() == 1, 40));

        List<JSONObject> rules = StubServer.store().select("breakRule", r -> true);
        assertEquals(1, rules.size());
        assertEquals(taker, rules.get(0).getString("userId"));
        assertEquals("no payment", rules.get(0).getString("reason"));
        assertEquals("4", rules.get(0).getString("star"));
        assertEquals(service, rules.get(0).getString("createUserId"));
        assertEquals("用户 " + taker + " 操作违规，违规原因: no payment", peer.texts(service, 1).get(0));
        peer.socket.close();

        // The chat's record view lists it under the taker's tab.
        chat.findViewById(R.id.jmui_right_btn_more).performClick();
        withText(chat.getWindow().getDecorView(), "查看违规记录").performClick();
        assertTrue(until(a -> a instanceof ChatViolationActivity, 20));
        starter.current().findViewById(R.id.tvViolationUserID).performClick();
        assertTrue(until(a -> violations(a).size() == 1, 20));
        assertEquals("no payment", violations(starter.current()).get(0).getReason());
    }

    private static List<ViolationListBeen> violations(Activity activity) {
        return ((ViolationListAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }
}
