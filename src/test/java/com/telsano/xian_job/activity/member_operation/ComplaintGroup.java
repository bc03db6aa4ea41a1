/*
 * Sets up a task group with a complaint and opens it in the app. It registers three accounts on
 * the stub server, marks the third with a manager role, and posts a group-creation call with the
 * taker's token for group 9002 of task 88. It then starts the app signed in as the taker or as the
 * service, depending on asTaker. The member the app is not signed in as writes the first message
 * through a Peer socket. Finally it clicks from the message list into that group's ChatActivity.
 * The fields taker, owner, service and peer are set only by open(), so callers run open() before
 * reading them.
 */
package com.telsano.xian_job.activity.member_operation;

import static org.junit.Assert.assertTrue;

import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calleno.im_lib.entity.AppMessage;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.SplashActivity;
import com.telsano.xian_job.activity.chat.ChatActivity;
import com.telsano.xian_job.activity.chat.ChatActivityTest;
import com.telsano.xian_job.activity.chat.ConversationListActivity;


import java.util.function.Predicate;

import app.chat2.ChatApi;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.AppSession;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * A complaint group as customer service meets it: the taker's app opens the group (taker, task owner, service) and
 * writes in it; the service account, signed in from the start, opens it from the message list.
 */
final class ComplaintGroup {
    final AppSession session = new AppSession();
    /**
     * Read from the session once, when the object is built; tests use it to launch screens and to
     * read the current activity.
     */
    final AppStarter starter = session.starter;
    /**
     * Account ids as the stub store returns them; all three are null until open() runs.
     */
    String taker;
    String owner;
    String service;
    /**
     * Socket client for the member the app is not signed in as; open() sends the complaint through
     * it, and each test closes its socket at the end.
     */
    ChatActivityTest.Peer peer;
    /** The group's business type: 2 a complaint, 1 an appeal. */
    int type = 2;
    /** Whether the app is the taker's (the service then writes first) rather than the service's. */
    boolean asTaker;
    /** The push payload the app is started with (its quick replies), or null. */
    String pushContentJson;

    /**
     * Delegates to the session's wait and returns whether done held within the given seconds, so
     * callers wrap it in assertTrue.
     */
    boolean until(Predicate<Activity> done, int seconds) {
        return session.until(done, seconds);
    }

    /**
     * Reads the id of the stored account for this phone, so the phone must already be registered.
     */
    private static String id(String phone) {
        return StubServer.store().accountByPhone(phone).getString("id");
    }

    /**
     * Depth-first search in child-index order for the first TextView whose text equals text
     * exactly, returning null when none matches. Callers poll on that null while a panel appears.
     * text must be non-null because equals is called on it.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, so the field
     * must be declared there. Reflective failures are rethrown unchecked so that predicate lambdas
     * can call this.
     */
    static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the service's chat of the group. */
    Activity open() throws Exception {
        // Starts the stub server if it is not running, before the store is touched.
        StubServer.ensureStarted();
        TaskLogin.register("13700009241", "pass9241");
        TaskLogin.register("13700009242", "pass9242");
        TaskLogin.register("13700009243", "pass9243");
        taker = id("13700009241");
        owner = id("13700009242");
        service = id("13700009243");
        // Sets managerRole to 3 on the third account's stored record before anyone logs in.
        StubServer.store().accountByPhone("13700009243").put("managerRole", "3");
        // Gives the raw HTTP call below the taker's identity.
        String takerToken = StubServer.store().newToken(Long.parseLong(taker));
        // The taker's complaint opens the task group, as the taker's app asks for it.
        new OkHttpClient().newCall(new Request.Builder().url(StubServer.ensureStarted().url() + "/im/createImMsg")
                .post(new FormBody.Builder().add("token", takerToken).add("chatType", "2").add("type", "1")
                        .add("userId", taker).add("taskId", "88").add("imGroupId", "9002").add("taskUserId", owner)
                        .add("recId", "6").add("cusUserId", service).add("groupName", "task 88").build())
                .build()).execute().close();

        // With asTaker true, me is the taker and other is the service, so the service writes the
        // complaint; with asTaker false, the roles swap.
        String me = asTaker ? taker : service;
        String other = asTaker ? service : taker;
        // The intent carries PushContentJson, which is null unless a test set pushContentJson. The
        // phone and password chosen match me.
        session.startAndLogin(new Intent(getApplication(), SplashActivity.class).putExtra("PushContentJson", pushContentJson),
                asTaker ? "13700009241" : "13700009243", asTaker ? "pass9241" : "pass9243");
        // MainActivity is launched after login so that the message-list button clicked below
        // exists.
        starter.launch(MainActivity.class);

        // The peer logs in with a token of its own, issued for the other account.
        peer = new ChatActivityTest.Peer(other, StubServer.store().newToken(Long.parseLong(other)));
        // The complaint goes to group 9002 with other as its sender.
        AppMessage complaint = ChatApi.createTextMessage(other, "9002", "he did not pay", "", "taker", "", "9002", true, 0, "task 88");
        // Uses this fixture's type, 2 by default or 1 when a test sets it, before the head is
        // serialised.
        complaint.getHead().groupBusinessType = type;
        // Only the message head is written, as JSON.
        peer.write(JSON.toJSONString(complaint.getHead()));
        // Waits until the app's local chat list holds an entry for group 9002 under me, meaning
        // the complaint arrived.
        assertTrue(until(a -> ChatApi.getChatListInfo("9002", me) != null, 40));

        starter.current().findViewById(R.id.ivMessageForTop).performClick();
        assertTrue(until(a -> a instanceof ConversationListActivity, 10));
        RecyclerView list = starter.current().findViewById(R.id.rvConversation);
        // Row 0 must be bound before it can be clicked; the code takes that row to be group 9002.
        assertTrue(until(a -> list.findViewHolderForAdapterPosition(0) != null, 10));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits for more than the activity: the chat's private jobInfoChatBean must also be
        // non-null before the chat is returned.
        assertTrue(until(a -> a instanceof ChatActivity && field(a, "jobInfoChatBean") != null, 20));
        return starter.current();
    }
}
