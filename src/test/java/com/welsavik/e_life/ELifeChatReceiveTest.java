/*
 * Covers messages that a shop sends to a signed-in user. The test waits for IM sign-in, adds a
 * shop account with its own token, and has a socket peer write three texts. The first must be
 * stored locally before the centre opens with a fifth row for the shop. The second must update
 * that row live and show the unread dot. The third must show in the open chat, and after going
 * back the row shows it with no dot. text builds each message through ChatApi and writes it to the
 * peer's socket.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calleno.im_lib.ui.activity.chat.ChatActivity;
import com.telsano.xian_job.activity.chat.ChatActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.chat2.ChatApi;
import start.AppSession;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * A shop writes to a signed-in e_life user over the IM: the message centre lists its conversation with its name,
 * last message and unread dot and follows its next message while open; a tap opens the chat showing both (the dot
 * goes), the shop's next message shows in the open chat, and back in the list it is read (no dot).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatReceiveTest {
    private final AppSession session = new AppSession();

    /**
     * Builds a text message from the shop under its display name and writes the request body to
     * the peer's socket. It returns the content so callers can compare it.
     */
    private static String text(ChatActivityTest.Peer shop, String from, String to, String token, String content) throws Exception {
        shop.write(ChatApi.toRequest(ChatApi.createTextMessage(from, to, content, token, "小炒店", "", "", false, 0, "")).getBody());
        return content;
    }

    @Test
    public void shopMessagesReachTheListAndTheOpenChat() throws Exception {
        MainActivity main = ELifeLoginTest.login(session.starter, "13800138093");
        // Waits for the IM sign-in flag before the shop starts writing.
        assertTrue("IM sign-in", session.until(a -> SPUtils.getInstance().getBoolean("JGMsgResult", false), 40));
        String user = StubServer.store().accountByPhone("13800138093").getString("id");
        JSONObject shopAccount = new JSONObject(true);
        shopAccount.put("id", 8093L);
        shopAccount.put("phone", "shop8093");
        // The shop is a plain account with the fixed id 8093, from which its token and the chat id
        // are built.
        StubServer.store().addAccount(shopAccount);
        String token = StubServer.store().newToken(8093);
        ChatActivityTest.Peer shop = new ChatActivityTest.Peer("8093", token);
        String first = text(shop, "8093", user, token, "您的订单已出餐");
        // buildChatId pairs the shop and user ids. The wait ends once a message is stored under
        // that chat, before the list opens.
        assertTrue(session.until(a -> !ChatApi.getChatMessages(ChatApi.buildChatId("8093", user), user).isEmpty(), 20));

        // Five rows are expected: the four fixed entries plus the shop's conversation at index 4.
        RecyclerView rows = ELifeChatConversationListTest.openMessages(session.starter, main, 5);
        assertTrue(ELifeShops.texts(rows.getChildAt(4)).containsAll(List.of("小炒店", first)));
        String second = text(shop, "8093", user, token, "骑手已取餐");
        // layOut is called inside the wait so the row is rebound with new data before its text is
        // read.
        assertTrue(session.until(a -> ELifeShops.texts(ELifeChatConversationListTest.layOut(rows).getChildAt(4)).contains(second), 20));
        // Row 4 shows the unread dot while fixed row 0 does not, and the send-failed icon stays
        // hidden for a received message.
        assertEquals(View.VISIBLE, rows.getChildAt(4).findViewById(R.id.ivMsgRedBot).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.ivMsgRedBot).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(4).findViewById(R.id.iv_convListSendFail).getVisibility());

        rows.getChildAt(4).performClick();
        assertTrue(session.starter.runUntil(a -> a instanceof ChatActivity, Duration.ofSeconds(10)));
        Activity chat = session.starter.current();
        assertEquals(List.of(first, second), ELifeChatTest.shown(chat));
        // The list behind the chat is laid out again to check that its dot cleared once the chat
        // opened.
        assertEquals(View.GONE, ELifeChatConversationListTest.layOut(rows).getChildAt(4).findViewById(R.id.ivMsgRedBot).getVisibility());

        String third = text(shop, "8093", user, token, "已送达");
        assertTrue(session.until(a -> ELifeChatTest.shown(chat).size() == 3, 20));
        assertEquals(List.of(first, second, third), ELifeChatTest.shown(chat));
        chat.findViewById(R.id.jmui_return_btn).performClick();
        // Waits both for the chat to finish and for the list row to show the third message.
        assertTrue(session.until(a -> chat.isFinishing() && ELifeShops.texts(ELifeChatConversationListTest.layOut(rows).getChildAt(4)).contains(third), 10));
        assertEquals(View.GONE, rows.getChildAt(4).findViewById(R.id.ivMsgRedBot).getVisibility());
        // Closes the shop's socket once the checks are done.
        shop.socket.close();
    }
}
