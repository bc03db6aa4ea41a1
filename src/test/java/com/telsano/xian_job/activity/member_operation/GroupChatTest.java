/*
 * The taker's app sends three inputs in the task group, one of them empty, and the test checks
 * that the service and the owner peers each receive only the two non-empty texts. It then has the
 * owner write two texts and checks that the chat shows all five messages in order.
 */
package com.telsano.xian_job.activity.member_operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.calleno.im_lib.entity.AppMessage;
import com.telsano.xian_job.activity.chat.ChatActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.chat2.ChatApi;
import stubserver.StubServer;

/**
 * A task group chat (taker, task owner, customer service), opened by the taker from the message list: what the
 * taker types reaches both other members, what the owner writes shows in the taker's chat; an empty input sends
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private final ComplaintGroup group = new ComplaintGroup();

    @Test
    public void textsGoToEveryMemberAndBack() throws Exception {
        group.asTaker = true;
        Activity chat = group.open();
        // The owner's socket connects only after open(), so it catches only messages sent from
        // here on.
        ChatActivityTest.Peer owner = new ChatActivityTest.Peer(group.owner, StubServer.store().newToken(Long.parseLong(group.owner)));
        // The one message shown at this point is the complaint that open() had the service write.
        assertTrue(group.until(a -> ChatActivityTest.shown(chat).size() == 1, 20));

        for (String text : new String[]{"I did the task", "", "screenshots are up"}) {
            ChatActivityTest.send(chat, text);
            // For the empty input the condition is true at once, so there is no wait. That nothing
            // was sent is proved below, where each peer gets exactly two texts.
            assertTrue(group.until(a -> ChatActivityTest.shown(chat).contains(text) || text.isEmpty(), 40));
        }
        List<String> sent = List.of("I did the task", "screenshots are up");
        // Here the peer is the service (asTaker is true); texts(group.taker, 2) gives the taker's
        // messages in arrival order.
        assertEquals(sent, group.peer.texts(group.taker, 2));
        assertEquals(sent, owner.texts(group.taker, 2));

        for (String text : new String[]{"checking", "paid now"}) {
            AppMessage message = ChatApi.createTextMessage(group.owner, "9002", text, "", "owner", "", "9002", true, 0, "task 88");
            // The owner's messages carry the same business type as the complaint.
            message.getHead().groupBusinessType = group.type;
            owner.write(JSON.toJSONString(message.getHead()));
        }
        // The count is 1 complaint, plus 2 sent by the taker, plus 2 from the owner, which makes
        // 5.
        assertTrue(group.until(a -> ChatActivityTest.shown(chat).size() == 5, 40));
        assertEquals(List.of("he did not pay", "I did the task", "screenshots are up", "checking", "paid now"),
                ChatActivityTest.shown(chat));
        owner.socket.close();
        group.peer.socket.close();
    }
}
