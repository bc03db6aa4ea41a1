/*
 * Drives a chat opened from an order through two video picks. The first pick is refused: the
 * picker intent's type, the latest toast and an empty chat list all show it. The second clip is
 * accepted, and the test waits for one stored IM message from the account. That message's head
 * must carry the VIDEO business type. Its content and its extraParam thumbUrl point at the two
 * uploaded file keys. Chat setup and reading go through ELifeChatTest's openFromOrder, shown and
 * sent.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telsano.xian_job.activity.chat.ChatVideoTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.chat2.ChatApi;
import start.AppSession;
import stubserver.StubServer;

/**
 * The shop chat's "more" panel: its video item opens the system's video picker; a clip over 30 s is refused, a shorter
 * one is compressed, uploaded with its first frame as the cover and sent to the shop carrying both addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatVideoTest {
    private final AppSession session = new AppSession();

    @Test
    public void clipOverThirtySecondsIsRefusedAShorterOneSent() throws Exception {
        // Its own phone and shop id keep this account's messages and files apart from the other
        // chat tests, since sent and the file select below filter by account id.
        Activity chat = ELifeChatTest.openFromOrder(session, "13800138098", 8098);
        Intent pick = ChatVideoTest.pickVideo(chat, ChatVideoTest.clip(chat, "long.mp4", "31000"));
        assertEquals("video/*", pick.getType());
        assertEquals("发送视频时长不能超过30s", ShadowToast.getTextOfLatestToast());
        // The refused clip must add no row to the chat list.
        assertEquals(List.of(), ELifeChatTest.shown(chat));

        ChatVideoTest.pickVideo(chat, ChatVideoTest.sendable(chat));
        long accountId = StubServer.store().accountByPhone("13800138098").getLongValue("id");
        // Compression, upload and send run asynchronously, so the test polls until exactly one
        // message from this account is stored.
        assertTrue(session.until(a -> ELifeChatTest.sent(accountId).size() == 1, 40));
        assertEquals(List.of("[视频]"), ELifeChatTest.shown(chat));
        JSONObject head = ELifeChatTest.sent(accountId).get(0).getJSONObject("head");
        assertEquals(ChatApi.VIDEO, head.getIntValue("businessType"));
        List<JSONObject> files = StubServer.store().select("file", f -> f.getLongValue("userId") == accountId);
        // Two uploads are expected, the clip and its cover, and the asserts below need the clip's
        // key first and the cover's key second.
        assertEquals(2, files.size());
        assertTrue(head.getString("content").endsWith("/file/show?key=" + files.get(0).getString("key")));
        // extraParam is a JSON string nested in the head, so it is parsed on its own to read
        // thumbUrl.
        String cover = JSON.parseObject(head.getString("extraParam")).getString("thumbUrl");
        assertTrue(cover.endsWith("/file/show?key=" + files.get(1).getString("key")));
    }
}
