package com.telsano.xian_job.service;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.calleno.im_lib.entity.AppMessage;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.chat.ChatActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import app.chat2.ChatApi;
import app.helper.SessionUtils;
import start.AppSession;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * IMReceiverNotificationService on a block notice (businessType 7): one naming another user is kept in the
 * conversation list and the user stays signed in; one naming the signed-in user signs out and reopens the main screen.
 * The message sound is on, as the new-user reward popup leaves it: each notice rings the device's notification sound.
 */
@RunWith(RobolectricTestRunner.class)
public class IMReceiverNotificationServiceTest {
    private final AppSession session = new AppSession();

    private static String block(String from, String to, String blocked) {
        AppMessage notice = ChatApi.createTextMessage(from, to, "blocked " + blocked, "", "service", "", "", false, 0, "");
        notice.getHead().businessType = 7;
        notice.getHead().extraParam = "{\"blockedUserId\":\"" + blocked + "\"}";
        return JSON.toJSONString(notice.getHead());
    }

    @Test
    public void blockNamingTheUserSignsOut() throws Exception {
        StubServer.ensureStarted();
        TaskLogin.register("13700009582", "pass9582");
        String b = StubServer.store().accountByPhone("13700009582").getString("id");
        session.startAndLogin("13700009581", "pass9581");
        String me = StubServer.store().accountByPhone("13700009581").getString("id");
        SPUtils.getInstance().put("VoicePlay", true);
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        Activity main = session.starter.launch(MainActivity.class);

        ChatActivityTest.Peer peer = new ChatActivityTest.Peer(b, StubServer.store().newToken(Long.parseLong(b)));
        peer.write(block(b, me, "-7"));
        assertTrue(session.until(a -> ChatApi.queryChatList(me, 0, 10, false, -1, false).size() == 1, 40));
        assertTrue(SessionUtils.isLoggedIn());
        assertTrue(sounds.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED
                || p.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));

        peer.write(block(b, me, me));
        assertTrue(session.until(a -> !SessionUtils.isLoggedIn() && a instanceof MainActivity && a != main, 40));
        peer.socket.close();
    }
}
