package com.telsano.xian_job.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.chat.ChatActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.chat2.ChatApi;
import start.AppSession;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * When the signed-in app goes to the background, IMOffLineService tells the IM server the user is offline: what is
 * written to the user from then on waits on the server instead of reaching the app.
 */
@RunWith(RobolectricTestRunner.class)
public class IMOffLineServiceTest {
    private final AppSession session = new AppSession();
    private final AppStarter starter = session.starter;

    private boolean until(Predicate<Activity> done, int seconds) {
        return session.until(done, seconds);
    }

    /** Waits on the server alone: the app's main looper and clock are not run. */
    private static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        for (long end = System.currentTimeMillis() + seconds * 1000L; !done.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void goingToTheBackgroundTakesTheUserOffline() throws Exception {
        StubServer.ensureStarted();
        TaskLogin.register("13700009532", "pass9532");
        String b = StubServer.store().accountByPhone("13700009532").getString("id");
        session.startAndLogin("13700009531", "pass9531");
        String me = StubServer.store().accountByPhone("13700009531").getString("id");
        starter.launch(MainActivity.class);

        ChatActivityTest.Peer peer = new ChatActivityTest.Peer(b, StubServer.store().newToken(Long.parseLong(b)));
        peer.write(ChatApi.toRequest(ChatApi.createTextMessage(b, me, "online?", "", "B", "", "", false, 0, "")).getBody());
        assertTrue(until(a -> ChatApi.queryChatList(me, 0, 10, false, -1, false).size() == 1, 40));

        // The system reports the app's process as no longer in the foreground, and its screen stops.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = getApplication().getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        assertTrue(until(a -> SPUtils.getInstance().getBoolean("IsOffLineState"), 10));
        // From here the app's clock stands still, so its heartbeat's later reconnect can't sign it in again meanwhile.
        assertTrue(waitFor(() -> !StubServer.imOnline(Long.parseLong(me)), 10));

        peer.write(ChatApi.toRequest(ChatApi.createTextMessage(b, me, "still there?", "", "B", "", "", false, 0, "")).getBody());
        assertTrue(waitFor(() -> !StubServer.store().select("imInbox", r -> me.equals(r.getString("to"))).isEmpty(), 20));
        JSONObject waiting = StubServer.store().select("imInbox", r -> me.equals(r.getString("to"))).get(0);
        assertEquals("still there?", waiting.getJSONObject("head").getString("content"));
        peer.socket.close();
    }
}
