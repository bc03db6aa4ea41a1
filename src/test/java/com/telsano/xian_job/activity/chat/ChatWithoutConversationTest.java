/*
 * Opens ChatActivity straight from an intent carrying TargetId, isSingle, NickName and ChatID,
 * without first visiting a personal page. Account B is only registered, and A logs in through the
 * app. After the block check, one text is sent. It is checked in the chat list and in the stored
 * conversation that ChatApi.getChatListInfo returns for the chat id and A.
 */
package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.chat2.ChatApi;
import start.AppSession;
import start.TaskLogin;
import stubserver.StubServer;

/** A single chat opened with no stored conversation row: the first text is sent and shown, and the conversation stored. */
@RunWith(RobolectricTestRunner.class)
public class ChatWithoutConversationTest {
    private final AppSession session = new AppSession();

    @Test
    public void firstTextIsSentAndShown() throws Exception {
        StubServer.ensureStarted();
        TaskLogin.register("13700009204", "pass9204");
        String b = StubServer.store().accountByPhone("13700009204").getString("id");
        session.startAndLogin("13700009203", "pass9203");
        String a = StubServer.store().accountByPhone("13700009203").getString("id");

        Activity from = session.starter.current();
        // ChatID is built with B first, matching ChatActivityTest. The same id is used for the
        // lookup below.
        from.startActivity(new Intent(from, ChatActivity.class).putExtra("TargetId", b).putExtra("isSingle", true)
                .putExtra("NickName", "B").putExtra("ChatID", ChatApi.buildChatId(b, a)));
        assertTrue(session.until(x -> x instanceof ChatActivity, 40));
        Activity chat = session.starter.current();
        assertTrue(session.until(x -> ChatActivityTest.shieldChecked(chat), 40));

        ChatActivityTest.send(chat, "first words");
        assertTrue(session.until(x -> ChatActivityTest.shown(chat).size() == 1, 10));
        assertEquals(List.of("first words"), ChatActivityTest.shown(chat));
        // The conversation row is looked up under A as its owner. Its newest message must be the
        // text just sent.
        assertEquals("first words", ChatApi.getChatListInfo(ChatApi.buildChatId(b, a), a).getChatContentNewMsg());
    }
}
