package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.telsano.xian_job.activity.chat.ChatVideoTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.AppSession;

/** The shop chat's "more" panel: its video item opens the system's video picker, which refuses a clip over 30 s. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatVideoTest {
    private final AppSession session = new AppSession();

    @Test
    public void clipOverThirtySecondsIsRefused() throws Exception {
        Activity chat = ELifeChatTest.openFromOrder(session, "13800138098", 8098);
        Intent pick = ChatVideoTest.pickVideo(chat, ChatVideoTest.clip(chat, "long.mp4", "31000"));
        assertEquals("video/*", pick.getType());
        assertEquals("发送视频时长不能超过30s", ShadowToast.getTextOfLatestToast());
    }
}
