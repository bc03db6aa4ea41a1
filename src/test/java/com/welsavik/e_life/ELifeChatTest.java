package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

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
import java.util.List;
import java.util.function.Predicate;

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
    private final AppStarter starter = session.starter;

    private boolean until(Predicate<Activity> done, int seconds) {
        return session.until(done, seconds);
    }

    /** The chat list's messages (the list's own adapter also counts its pull-down header). */
    private static int rows(Activity chat) {
        ListView list = chat.findViewById(R.id.lv_chat);
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void textToShopFromOrderDetail() {
        MainActivity main = ELifeLoginTest.login(starter, "13800138091");
        assertTrue("IM sign-in", until(a -> SPUtils.getInstance().getBoolean("JGMsgResult", false), 40));
        long accountId = StubServer.store().accountByPhone("13800138091").getLongValue("id");
        JSONObject order = new JSONObject(true);
        order.put("orderNo", String.valueOf(StubServer.store().nextId("elife_order")));
        order.put("accountId", accountId);
        order.put("shopId", 8091);
        order.put("status", 3);
        order.put("goods", new JSONArray());
        StubServer.store().insert("elife_order", order);

        main.startActivity(new Intent(main, OrderDetailActivity.class).putExtra("OrderNo", order.getString("orderNo")));
        assertTrue(until(a -> a instanceof OrderDetailActivity, 10));
        Activity detail = starter.current();
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        detail.findViewById(R.id.tvContactMerchant).performClick();
        assertTrue(until(a -> a instanceof ChatActivity, 10));
        Activity chat = starter.current();

        send(chat, "");
        send(chat, "is my order on the way?");
        send(chat, "thanks");
        assertEquals(2, rows(chat));
        assertTrue(until(a -> StubServer.store().select("imMessage", row -> row.getLongValue("from") == accountId).size() == 2, 20));
        List<JSONObject> kept = StubServer.store().select("imMessage", row -> row.getLongValue("from") == accountId);
        assertEquals(8091, kept.get(0).getLongValue("target"));
        assertEquals("is my order on the way?", kept.get(0).getJSONObject("head").getString("content"));
        assertEquals("thanks", kept.get(1).getJSONObject("head").getString("content"));
    }
}
