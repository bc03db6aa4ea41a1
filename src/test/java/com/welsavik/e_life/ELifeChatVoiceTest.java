package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.AppSession;

/**
 * The shop chat's voice key: with the microphone refused the "授权提示" tip offers the settings; with it allowed the
 * input gives way to the hold-to-talk button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatVoiceTest {
    private final AppSession session = new AppSession();

    @Test
    public void voiceKeyNeedsTheMicrophone() {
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
        assertTrue(session.until(a -> true, 1));
    }
}
