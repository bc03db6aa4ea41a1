/*
 * The taker's app picks and sends a video in the task group, and the text shown for it in the chat
 * must match what the service and owner peers each receive.
 */
package com.telsano.xian_job.activity.member_operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telsano.xian_job.activity.chat.ChatActivityTest;
import com.telsano.xian_job.activity.chat.ChatVideoTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * A video the taker sends in the task group goes out as a group message and reaches both other members (one app
 * session a class, as GroupChatTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatVideoTest {
    private final ComplaintGroup group = new ComplaintGroup();

    @Test
    public void videoGoesToEveryMember() throws Exception {
        group.asTaker = true;
        Activity chat = group.open();
        ChatActivityTest.Peer owner = new ChatActivityTest.Peer(group.owner, StubServer.store().newToken(Long.parseLong(group.owner)));
        // The one message shown at this point is the complaint written in open().
        assertTrue(group.until(a -> ChatActivityTest.shown(chat).size() == 1, 20));

        // Uses the video helpers of the one-to-one chat tests.
        ChatVideoTest.pickVideo(chat, ChatVideoTest.sendable(chat));
        assertTrue(group.until(a -> ChatActivityTest.shown(chat).size() == 2, 40));
        // Index 1 is the video's entry; index 0 is the complaint.
        String video = ChatActivityTest.shown(chat).get(1);
        // Each peer must receive exactly that one text from the taker.
        assertEquals(List.of(video), group.peer.texts(group.taker, 1));
        assertEquals(List.of(video), owner.texts(group.taker, 1));
        owner.socket.close();
        group.peer.socket.close();
    }
}
