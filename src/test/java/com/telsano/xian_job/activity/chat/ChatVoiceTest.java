package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.utils.keyboard.widget.RecordVoiceButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import app.chat2.ChatApi;
import stubserver.StubServer;

/**
 * The voice key: with the microphone allowed, the input gives way to the hold-to-talk button, which is handed this
 * chat; holding it records and releasing sends the uploaded recording as a voice message, which shows in the list as a
 * voice row and reaches the other side; a second tap brings the text input back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {
    private final SingleChat single = new SingleChat();

    @Test
    public void voiceKeySwitchesToHoldToTalkForThisChat() throws Exception {
        Activity chat = single.open("13700009521", "13700009522");
        shadowOf(getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.btn_voice_or_text).performClick();
        RecordVoiceButton voice = chat.findViewById(R.id.btn_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.et_chat).getVisibility());
        assertEquals(single.b, voice.getChatListInfo().getTargetId());

        hold(voice);
        assertTrue(single.until(x -> ChatActivityTest.shown(chat).size() == 1, 40));
        List<JSONObject> files = StubServer.store().select("file", f -> single.a.equals(f.getString("userId")));
        assertEquals(1, files.size());
        assertTrue(files.get(0).getString("fileName").endsWith(".amr"));
        String sent = ChatActivityTest.shown(chat).get(0);
        ListView list = chat.findViewById(R.id.lv_chat);
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.jmui_voice_iv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvChatContent).getVisibility());
        assertTrue(sent.endsWith("/file/show?key=" + files.get(0).getString("key")));
        ChatActivityTest.Peer peer = single.peerB();
        assertEquals(List.of(sent), peer.texts(single.a, 1));
        assertEquals(ChatApi.VOICE, peer.heads.get(0).getIntValue("businessType"));
        peer.socket.close();

        chat.findViewById(R.id.btn_voice_or_text).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.et_chat).getVisibility());
        assertEquals(View.GONE, voice.getVisibility());
        assertTrue(single.until(x -> true, 1));
    }

    /** Presses and releases the button; the shadowed recorder writes nothing, so a few bytes stand in for the sound. */
    public static void hold(View voice) throws Exception {
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Field file = RecordVoiceButton.class.getDeclaredField("voiceFile");
        file.setAccessible(true);
        Files.write(((File) file.get(voice)).toPath(), "#!AMR\n".getBytes());
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
