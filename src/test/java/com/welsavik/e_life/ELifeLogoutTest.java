/*
 * Signs a user in, waits for the IM sign-in flag, then logs out from the settings screen. It
 * checks that the token and the session are both cleared. A second account, created straight in
 * the StubServer, then writes a text message to the first over the socket Peer from the chat
 * tests. The test passes once that message sits in the server's imInbox table for the signed-out
 * user.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.xian_job.activity.chat.ChatActivityTest;
import com.welsavik.e_life.ui.activity.use.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Predicate;

import app.chat2.ChatApi;
import app.helper.SessionUtils;
import start.AppSession;
import stubserver.StubServer;

/** Logging out in the settings signs the user out of the IM too: a message for them waits on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeLogoutTest {
    /**
     * Holds the starter that both the login helper and the waits below use.
     */
    private final AppSession session = new AppSession();

    private boolean until(Predicate<Activity> done, int seconds) {
        return session.until(done, seconds);
    }

    @Test
    public void logoutEndsTheImSession() throws Exception {
        MainActivity main = ELifeLoginTest.login(session.starter, "13800138062");
        // Waits up to 40 seconds for the flag the app stores once IM sign-in reports its result.
        assertTrue("IM sign-in", until(a -> SPUtils.getInstance().getBoolean("JGMsgResult", false), 40));
        long me = StubServer.store().accountByPhone("13800138062").getLongValue("id");

        ELifeLoginTest.find(main, R.id.ivSet).performClick();
        assertTrue(until(a -> a instanceof SetActivity, 10));
        Activity settings = session.starter.current();
        ELifeLoginTest.find(settings, R.id.butQuitLogin).performClick();
        assertTrue(until(a -> settings.isFinishing(), 10));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(SessionUtils.isLoggedIn());
        // A two-second pause, with nothing awaited, before the other account writes.
        until(a -> false, 2);

        // The sender is added directly to the store with its own token, so it needs no login
        // through the app.
        JSONObject other = new JSONObject(true);
        other.put("id", 990062L);
        other.put("phone", "13800138063");
        StubServer.store().addAccount(other);
        String token = StubServer.store().newToken(990062L);
        ChatActivityTest.Peer peer = new ChatActivityTest.Peer("990062", token);
        peer.write(ChatApi.toRequest(ChatApi.createTextMessage("990062", String.valueOf(me), "still there?", token,
                "", "", "", false, 0, "")).getBody());
        // Passes once the server holds an imInbox row addressed to the signed-out user's id.
        assertTrue(until(a -> !StubServer.store().select("imInbox", row -> row.getLongValue("to") == me).isEmpty(), 10));
        peer.socket.close();
    }
}
