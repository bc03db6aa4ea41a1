package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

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

import app.chat2.ChatApi;
import chat.ChatAdapter;
import start.AppSession;
import stubserver.StubServer;

/**
 * A shop writes to a signed-in e_life user over the IM: its conversation is listed in the message centre, a tap
 * opens the chat with that shop showing the earlier message, and the shop's next message arrives in the open chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatReceiveTest {
    private final AppSession session = new AppSession();

    private static String text(ChatActivityTest.Peer shop, String from, String to, String token, String content) throws Exception {
        shop.write(ChatApi.toRequest(ChatApi.createTextMessage(from, to, content, token, "", "", "", false, 0, "")).getBody());
        return content;
    }

    private static String shown(Activity chat, int position) {
        ListView list = chat.findViewById(R.id.lv_chat);
        ChatAdapter adapter = (ChatAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        return adapter.getMessage(position).getRow().getChatContentMsg();
    }

    @Test
    public void shopMessagesReachTheListAndTheOpenChat() throws Exception {
        MainActivity main = ELifeLoginTest.login(session.starter, "13800138093");
        assertTrue("IM sign-in", session.until(a -> SPUtils.getInstance().getBoolean("JGMsgResult", false), 40));
        String user = StubServer.store().accountByPhone("13800138093").getString("id");
        JSONObject shopAccount = new JSONObject(true);
        shopAccount.put("id", 8093L);
        shopAccount.put("phone", "shop8093");
        StubServer.store().addAccount(shopAccount);
        String token = StubServer.store().newToken(8093);
        ChatActivityTest.Peer shop = new ChatActivityTest.Peer("8093", token);
        String first = text(shop, "8093", user, token, "您的订单已出餐");
        assertTrue(session.until(a -> !ChatApi.getChatMessages(ChatApi.buildChatId("8093", user), user).isEmpty(), 20));

        RecyclerView rows = ELifeChatConversationListTest.openMessages(session.starter, main, 5);
        rows.getChildAt(4).performClick();
        assertTrue(session.starter.runUntil(a -> a instanceof ChatActivity, Duration.ofSeconds(10)));
        Activity chat = session.starter.current();
        assertEquals(1, ELifeChatTest.rows(chat));
        assertEquals(first, shown(chat, 0));

        String second = text(shop, "8093", user, token, "骑手已取餐");
        assertTrue(session.until(a -> ELifeChatTest.rows(chat) == 2, 20));
        assertEquals(second, shown(chat, 1));
        shop.socket.close();
    }
}
