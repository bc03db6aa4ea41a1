package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calleno.im_lib.ui.activity.chat.ChatActivity;
import com.welsavik.e_life.ui.activity.order.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppSession;
import start.AppStarter;
import stubserver.StubServer;

/**
 * After the SMS login e_life signs in to the IM; an order's "contact merchant" opens the chat with its shop,
 * a text goes through the IM to the server and shows in the list; an empty input sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatTest {
    private final AppSession session = new AppSession();

    /** The message texts the chat list shows, laid out on a phone-sized screen. */
    static List<String> shown(Activity chat) {
        ListView list = ELifeChatConversationListTest.layOut(chat.findViewById(R.id.lv_chat));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.jmui_msg_content);
            if (content != null) {
                texts.add(content.getText().toString());
            }
        }
        return texts;
    }

    /** The IM messages the server stored from accountId. */
    static List<JSONObject> sent(long accountId) {
        return StubServer.store().select("imMessage", row -> row.getLongValue("from") == accountId);
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    /**
     * Logs phone in through e_life's start, waits for its IM sign-in, stores a delivered order of shopId and opens
     * the chat with that shop from the order's "contact merchant".
     */
    static Activity openFromOrder(AppSession session, String phone, long shopId) {
        AppStarter starter = session.starter;
        MainActivity main = ELifeLoginTest.login(starter, phone);
        assertTrue("IM sign-in", session.until(a -> SPUtils.getInstance().getBoolean("JGMsgResult", false), 40));
        JSONObject order = new JSONObject(true);
        order.put("orderNo", String.valueOf(StubServer.store().nextId("elife_order")));
        order.put("accountId", StubServer.store().accountByPhone(phone).getLongValue("id"));
        order.put("shopId", shopId);
        order.put("status", 3);
        order.put("goods", new JSONArray());
        StubServer.store().insert("elife_order", order);

        main.startActivity(new Intent(main, OrderDetailActivity.class).putExtra("OrderNo", order.getString("orderNo")));
        assertTrue(session.until(a -> a instanceof OrderDetailActivity, 10));
        Activity detail = starter.current();
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        detail.findViewById(R.id.tvContactMerchant).performClick();
        assertTrue(session.until(a -> a instanceof ChatActivity, 10));
        return starter.current();
    }

    @Test
    public void textToShopFromOrderDetail() {
        Activity chat = openFromOrder(session, "13800138091", 8091);
        long accountId = StubServer.store().accountByPhone("13800138091").getLongValue("id");

        send(chat, "");
        send(chat, "is my order on the way?");
        send(chat, "thanks");
        assertEquals(List.of("is my order on the way?", "thanks"), shown(chat));
        assertTrue(session.until(a -> sent(accountId).size() == 2, 20));
        List<JSONObject> kept = sent(accountId);
        assertEquals(8091, kept.get(0).getLongValue("target"));
        assertEquals("is my order on the way?", kept.get(0).getJSONObject("head").getString("content"));
        assertEquals("thanks", kept.get(1).getJSONObject("head").getString("content"));
    }
}
