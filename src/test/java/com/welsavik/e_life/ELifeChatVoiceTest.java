package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telsano.xian_job.activity.chat.ChatVoiceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.chat2.ChatApi;
import start.AppSession;
import stubserver.StubServer;

/**
 * The shop chat's voice key: with the microphone refused the "授权提示" tip offers the settings; with it allowed the
 * input gives way to the hold-to-talk button, whose recording goes up as a voice message to the shop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatVoiceTest {
    private final AppSession session = new AppSession();

    @Test
    public void voiceKeyNeedsTheMicrophone() throws Exception {
        Activity chat = ELifeChatTest.openFromOrder(session, "13800138096", 8096);
        shadowOf(getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.btn_voice_or_text).performClick();
        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("授权提示", ((TextView) tip.findViewById(R.id.tvScreen1)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.et_chat).getVisibility());

        shadowOf(getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.btn_voice_or_text).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_voice).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.et_chat).getVisibility());

        ChatVoiceTest.hold(chat.findViewById(R.id.btn_voice));
        long accountId = StubServer.store().accountByPhone("13800138096").getLongValue("id");
        assertTrue(session.until(a -> ELifeChatTest.sent(accountId).size() == 1, 40));
        assertEquals(List.of("[语音]"), ELifeChatTest.shown(chat));
        JSONObject kept = ELifeChatTest.sent(accountId).get(0);
        assertEquals(8096, kept.getLongValue("target"));
        assertEquals(ChatApi.VOICE, kept.getJSONObject("head").getIntValue("businessType"));
        List<JSONObject> files = StubServer.store().select("file", f -> f.getLongValue("userId") == accountId);
        assertTrue(kept.getJSONObject("head").getString("content").endsWith("/file/show?key=" + files.get(0).getString("key")));

        // Left and opened again as the order opened it, the chat shows the voice message from its kept history.
        chat.onBackPressed();
        assertEquals(List.of("[语音]"), ELifeChatTest.shown(session.starter.launch(chat.getIntent())));
    }
}
