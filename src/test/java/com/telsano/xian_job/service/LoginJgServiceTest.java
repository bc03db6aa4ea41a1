package com.telsano.xian_job.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.HeartbeatConfig;
import start.AppSession;
import stubserver.StubServer;

/**
 * Signing in on the login screen starts LoginJgService: it logs the user in to the IM server with the session's
 * token and starts the heartbeat, which the server then answers while no screen changes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJgServiceTest {
    private final AppSession session = new AppSession();

    @Test
    public void loginSignsInToTheImAndStartsTheHeartbeat() {
        session.startAndLogin("13700009571", "pass9571");
        String me = StubServer.store().accountByPhone("13700009571").getString("id");
        assertTrue(session.until(a -> SPUtils.getInstance().getBoolean("JGMsgResult", false), 40));
        assertEquals(me, SPUtils.getInstance().getString("UserID"));

        long seen = HeartbeatConfig.lastHeartbeatTime;
        assertTrue(session.until(a -> HeartbeatConfig.lastHeartbeatTime > seen, 30));
        assertEquals(0, SPUtils.getInstance().getInt("IMHeartbeat", -1));
    }
}
