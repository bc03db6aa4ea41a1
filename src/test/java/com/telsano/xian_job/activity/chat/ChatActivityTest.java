/*
 * Holds the helpers that the other chat tests reuse, then runs a two-way exchange. shown() reads
 * the texts in the chat list, send() types a text and taps send, and shieldChecked() reads
 * ChatActivity's private checkShieldResult by reflection. Peer stands in for the second account
 * through a raw socket to the IM host. The test registers B without logging B in, logs A into the
 * app, and reaches ChatActivity from B's personal page. It waits for the block check, sends, then
 * connects Peer as B. Peer connects only after A's texts are shown, so the test expects the relay
 * to hand B texts that were sent before B logged in.
 */
package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calleno.im_lib.entity.ChatMsgListDb;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.PersonalPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.chat2.ChatApi;
import config.ServerConfig;
import start.AppSession;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * A signed-in user opens a chat from another user's page, sends texts that show in the list and reach the
 * other account through the IM relay, and sees the other account's answers arrive; an empty input sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * The session owns the starter. The field below is just a shorter alias for it.
     */
    private final AppSession session = new AppSession();
    private final AppStarter starter = session.starter;

    private boolean until(Predicate<Activity> done, int seconds) {
        return session.until(done, seconds);
    }

    public static List<String> shown(Activity chat) {
        // getAdapter() returns null before the list is set up; the loop condition then yields an
        // empty list instead of throwing.
        Adapter adapter = ((ListView) chat.findViewById(R.id.lv_chat)).getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Items that are not ChatMsgListDb are skipped, so only message rows count toward
            // sizes such as 1, 2 or 4.
            if (adapter.getItem(i) instanceof ChatMsgListDb) {
                texts.add(((ChatMsgListDb) adapter.getItem(i)).getChatContentMsg());
            }
        }
        return texts;
    }

    /** The other account: a plain IM connection that logs in with its token, reads what comes and writes back. */
    public static final class Peer {
        /**
         * Public so that callers can close the connection when they are done.
         */
        public final Socket socket;
        final BufferedReader in;
        final List<String> got = new ArrayList<>();
        /**
         * Filled in step with got, so heads.get(i) is the header of got.get(i). Callers use this
         * to check fields such as businessType or isCus.
         */
        final List<JSONObject> heads = new ArrayList<>();

        public Peer(String userId, String token) throws Exception {
            socket = new Socket(ServerConfig.getImHost(), ServerConfig.getImPort());
            // A 15 s read timeout makes readLine() throw when nothing arrives, so texts() fails
            // instead of hanging the test.
            socket.setSoTimeout(15_000);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // Logs in as soon as the socket opens, sending the body of the login request that
            // ChatApi builds for this id and token.
            write(ChatApi.toRequest(ChatApi.sendLoginMessage(userId, token)).getBody());
        }

        public void write(String head) throws Exception {
            OutputStream out = socket.getOutputStream();
            // Frames each request as one newline-terminated JSON object with seq fixed at 1. The
            // head is inserted as it is, so it must already be JSON: {"a":1} becomes
            // {"seq":1,"head":{"a":1}} followed by a newline.
            out.write(("{\"seq\":1,\"head\":" + head + "}\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /** Reads until n texts from the given sender have come. */
        public List<String> texts(String from, int n) throws Exception {
            // got builds up across calls, so n is a running total: texts(a, 2) after texts(a, 1)
            // reads only one more text. Lines with no head, from other senders, or with empty
            // content (login replies, for example) are read and dropped.
            while (got.size() < n) {
                JSONObject head = JSON.parseObject(in.readLine()).getJSONObject("head");
                if (head != null && from.equals(head.getString("sendUserId")) && head.getString("content") != null
                        && !head.getString("content").isEmpty()) {
                    got.add(head.getString("content"));
                    heads.add(head);
                }
            }
            return got;
        }
    }

    /** Whether the block check that single chats wait for before sending has answered. */
    static boolean shieldChecked(Activity chat) {
        try {
            // The private field is looked up by name, so renaming it in ChatActivity makes every
            // caller fail with IllegalStateException.
            java.lang.reflect.Field field = ChatActivity.class.getDeclaredField("checkShieldResult");
            field.setAccessible(true);
            return field.getBoolean(chat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void textsGoBothWaysBetweenTwoAccounts() throws Exception {
        StubServer.ensureStarted();
        TaskLogin.register("13700009202", "pass9202");
        String b = StubServer.store().accountByPhone("13700009202").getString("id");
        session.startAndLogin("13700009201", "pass9201");

        starter.current().startActivity(new Intent(starter.current(), PersonalPageActivity.class)
                .putExtra("isPersonal", false).putExtra("UserID", b).putExtra("IsNeedChatEntrance", true));
        assertTrue(until(a -> a instanceof PersonalPageActivity, 10));
        starter.current().findViewById(R.id.tvMessage).performClick();
        assertTrue(until(a -> a instanceof ChatActivity, 40));
        Activity chat = starter.current();
        // Sending before the block check has answered would race it, so the test waits for the
        // flag first.
        assertTrue(until(a -> shieldChecked(chat), 40));

        send(chat, "hello B");
        assertTrue(until(a -> shown(chat).size() == 1, 40));
        // The empty send sits between two real ones. The exact list check below then proves it
        // added no row.
        send(chat, "");
        send(chat, "are you there?");
        assertTrue(until(a -> shown(chat).size() == 2, 40));
        assertEquals(List.of("hello B", "are you there?"), shown(chat));

        String a = StubServer.store().accountByPhone("13700009201").getString("id");
        // The store mints a token for B's numeric id directly, so B never logs in through the app.
        Peer peer = new Peer(b, StubServer.store().newToken(Long.parseLong(b)));
        assertEquals(List.of("hello B", "are you there?"), peer.texts(a, 2));
        // Built with B first, as the sender of the replies. ChatWithoutConversationTest builds the
        // id in the same order.
        String chatId = ChatApi.buildChatId(b, a);
        for (String text : List.of("hi A", "yes")) {
            peer.write(ChatApi.toRequest(ChatApi.createTextMessage(b, a, text, "", "B", "", chatId, false, 0, "")).getBody());
        }
        // Waits for a total of four rows: A's two texts plus B's two replies, in that order.
        assertTrue(until(x -> shown(chat).size() == 4, 40));
        assertEquals(List.of("hello B", "are you there?", "hi A", "yes"), shown(chat));
        peer.socket.close();
    }

}
