/*
 * Sends emoji from the shop chat. The test registers a shop account, opens the chat from an order,
 * taps the first and fourth emoji on the board, and sends them. It then checks the text both in
 * the chat list and as received by a socket peer signed in with the shop's token.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.EditText;

import com.telsano.xian_job.activity.chat.ChatActivityTest;
import com.telsano.xian_job.activity.chat.SingleChat;
import com.telsano.xian_job.utils.emoji.DefEmoticons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import start.AppSession;
import start.TaskLogin;
import stubserver.StubServer;

/** The shop chat's emoji board: tapped emoji go into the input, and what is sent shows in the list and reaches the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatEmojiTest {
    /**
     * Used both by the helper calls and by the until waits below.
     */
    private final AppSession session = new AppSession();

    @Test
    public void tappedEmojiReachTheShop() throws Exception {
        TaskLogin.register("13800138095", "pass8095");
        long shop = StubServer.store().accountByPhone("13800138095").getLongValue("id");
        Activity chat = ELifeChatTest.openFromOrder(session, "13800138094", shop);
        String me = StubServer.store().accountByPhone("13800138094").getString("id");

        chat.findViewById(R.id.btn_face).performClick();
        // The emoji board appears after the tap, so the test waits for a list that holds the first
        // emoji.
        assertTrue(session.until(a -> SingleChat.listHolding(chat.getWindow().getDecorView(), DefEmoticons.sEmojiArray[0]) != null, 5));
        AdapterView<?> panel = SingleChat.listHolding(chat.getWindow().getDecorView(), DefEmoticons.sEmojiArray[0]);
        SingleChat.tap(panel, 0);
        SingleChat.tap(panel, 3);
        // Taps at indices 0 and 3 append those two emoji in order, so the input must read exactly
        // their concatenation.
        String both = DefEmoticons.sEmojiArray[0].emoji + DefEmoticons.sEmojiArray[3].emoji;
        assertEquals(both, ((EditText) chat.findViewById(R.id.et_chat)).getText().toString());
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(List.of(both), ELifeChatTest.shown(chat));

        // texts(me, 1) reads one text from the user on the shop's connection, and it must match
        // what was sent.
        ChatActivityTest.Peer peer = new ChatActivityTest.Peer(String.valueOf(shop), StubServer.store().newToken(shop));
        assertEquals(List.of(both), peer.texts(me, 1));
        // After closing the peer's socket, the app is idled for a moment before the test ends.
        peer.socket.close();
        assertTrue(session.until(a -> true, 1));
    }
}
