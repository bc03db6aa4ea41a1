/*
 * Taps the home screen's customer-service button twice, first with no customerUserId in the stub
 * server's settings and then with it set. The first tap must not reach ChatActivity. After the
 * setting names the service account, the second tap opens the chat. A Peer logged in as the
 * service account reads the sent text and checks its isCus flag.
 */
package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

import start.AppSession;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The home page's customer-service button: with no service account the chat does not open; with one, the chat
 * opens as a customer-service chat and what is sent reaches the service account marked as such.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerChatTest {
    private final AppSession session = new AppSession();
    private final AppStarter starter = session.starter;

    private boolean until(Predicate<Activity> done, int seconds) {
        return session.until(done, seconds);
    }

    @Test
    public void homeCustomerButtonOpensTheServiceChat() throws Exception {
        StubServer.ensureStarted();
        TaskLogin.register("13700009232", "pass9232");
        String service = StubServer.store().accountByPhone("13700009232").getString("id");
        session.startAndLogin("13700009231", "pass9231");
        String me = StubServer.store().accountByPhone("13700009231").getString("id");
        // The button lives on MainActivity, so it is launched after login; every later
        // findViewById goes through starter.current().
        starter.launch(MainActivity.class);

        starter.current().findViewById(R.id.ivHomeCustomerForTop).performClick();
        // assertFalse makes this wait run the full 5 s, so it only proves the chat did not open
        // within that time.
        assertFalse(until(a -> a instanceof ChatActivity, 5));

        // The setting is put in place before the second tap, so only that tap can see the service
        // account id.
        StubServer.store().settings.put("customerUserId", service);
        starter.current().findViewById(R.id.ivHomeCustomerForTop).performClick();
        assertTrue(until(a -> a instanceof ChatActivity, 20));
        Activity chat = starter.current();
        assertTrue(until(a -> ChatActivityTest.shieldChecked(chat), 40));
        ChatActivityTest.send(chat, "I need help");
        assertTrue(until(a -> ChatActivityTest.shown(chat).size() == 1, 40));

        ChatActivityTest.Peer peer = new ChatActivityTest.Peer(service, StubServer.store().newToken(Long.parseLong(service)));
        assertEquals(List.of("I need help"), peer.texts(me, 1));
        // The received head must carry isCus equal to 1, which marks the message as coming from
        // the customer-service chat.
        assertEquals(1, peer.heads.get(0).getIntValue("isCus"));
        peer.socket.close();
    }
}
