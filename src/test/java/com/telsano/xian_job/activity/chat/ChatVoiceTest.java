package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.utils.keyboard.widget.RecordVoiceButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice key: with the microphone allowed, the input gives way to the hold-to-talk button, which is handed this
 * chat; a second tap brings the text input back.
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

        chat.findViewById(R.id.btn_voice_or_text).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.et_chat).getVisibility());
        assertEquals(View.GONE, voice.getVisibility());
        assertTrue(single.until(x -> true, 1));
    }
}
