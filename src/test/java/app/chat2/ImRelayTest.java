/*
 * Runs two accounts through the stub IM server on one MessageSender. Each login swaps the receiver
 * so incoming frames are stored for the current user. Each say stores the text for the sender and
 * then sends it. The tests then check each user's chat messages, chat list and unread counts, plus
 * the response code of every send.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.calleno.im_lib.entity.AppMessage;
import com.calleno.im_lib.entity.ChatListInfoDb;
import com.calleno.im_lib.entity.ChatMsgListDb;
import com.calleno.im_lib.entity.base.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import callback.SendCall;
import callback.SendCallback;
import client.MessageSender;
import stubserver.StubServer;

/** Two accounts chat through the IM socket replacement; each side keeps what it sent and got. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImRelayTest {
    /**
     * Gets one entry per send: the response code, or null when the send failed with an
     * IOException.
     */
    private final List<Integer> codes = new ArrayList<>();
    /**
     * The id of whoever logged in last; the receiver reads it when each frame arrives, so frames
     * are stored for the current user.
     */
    private String me;

    /**
     * Registers a new account in the stub store with the next user id and returns that id.
     */
    private static long account(String phone) {
        JSONObject account = new JSONObject();
        account.put("id", StubServer.store().nextId("user"));
        account.put("phone", phone);
        StubServer.store().addAccount(account);
        return account.getLongValue("id");
    }

    private void send(AppMessage message) throws InterruptedException {
        MessageSender.getInstance().send(ChatApi.toRequest(message), new SendCallback() {
            @Override
            public void onFailure(SendCall call, IOException e) {
                codes.add(null);
            }

            @Override
            public void onResponse(SendCall call, Response response) {
                codes.add(response.code);
            }
        });
        // Waits until this send's callback adds one more code, idling the main looper so callbacks
        // posted there can run.
        for (int i = codes.size(); codes.size() == i; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Logs in as user and stores what arrives for it, as IMReceiverNotificationService does. */
    private void login(long user, String token) throws InterruptedException {
        me = String.valueOf(user);
        // Each login replaces the receiver, so only the user logged in last stores what arrives.
        MessageSender.getInstance().setReceiver(head -> {
            // Login and heartbeat frames are not chat content, so they are not stored.
            if (head.businessType != ChatApi.LOGIN && head.businessType != ChatApi.HEARTBEAT) {
                ChatApi.saveChatMessage(head, me, head.target == 2, false);
            }
        });
        // The login reply's code lands in codes like any other send.
        send(ChatApi.sendLoginMessage(me, token));
    }

    /** Sends a text and keeps it in the sender's store, as the chat screen does. */
    private void say(long to, String text) throws InterruptedException {
        AppMessage message = ChatApi.createTextMessage(me, String.valueOf(to), text, "", "", "", "", false, 0, "");
        // The sender's copy is stored before sending, so it stays in the store even if the send is
        // refused.
        ChatApi.saveChatMessage(message.getHead(), me, false, false);
        send(message);
    }

    private static List<String> texts(List<ChatMsgListDb> rows) {
        List<String> out = new ArrayList<>();
        for (ChatMsgListDb row : rows) {
            out.add(row.getChatContentMsg());
        }
        return out;
    }

    @Test
    public void messagesGoBothWaysAndLandInEachSidesChat() throws Exception {
        StubServer.ensureStarted();
        long a = account("13700008101");
        long b = account("13700008102");
        String tokenA = StubServer.store().newToken(a);
        String tokenB = StubServer.store().newToken(b);
        // The chat id comes from both user ids; later queries under either id read this one chat.
        String chatId = ChatApi.buildChatId(String.valueOf(a), String.valueOf(b));
        // Only a's side of the conversation is saved up front; b's comes from the messages it
        // receives.
        ChatApi.saveConversation(chatId, String.valueOf(a), false, String.valueOf(b), "B", "", "", -1, 0);

        login(a, tokenA);
        say(b, "hello B");
        say(b, "are you there?");
        // b logs in after a has sent twice, so those two texts reach b through this login.
        login(b, tokenB);
        say(a, "hi A");
        say(a, "yes");
        // a logs in again to receive b's two replies.
        login(a, tokenA);
        // The short sleep and idle let deliveries that follow the last login reach the receiver.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        // Both users must see all four texts in send order: two they stored as sender and two they
        // received.
        List<String> all = List.of("hello B", "are you there?", "hi A", "yes");
        assertEquals(all, texts(ChatApi.getChatMessages(chatId, String.valueOf(a))));
        assertEquals(all, texts(ChatApi.getChatMessages(chatId, String.valueOf(b))));
        // b's first chat-list row is the chat with a, its latest text is b's own "yes", and the
        // unread count is the 2 texts a sent.
        ChatListInfoDb atB = ChatApi.queryChatList(String.valueOf(b), 0, 10, false, -1, false).get(0);
        assertEquals(String.valueOf(a), atB.getTargetId());
        assertEquals("yes", atB.getChatContentNewMsg());
        assertEquals(2, atB.getUnReadMsgCount());
        // a has 2 unread, namely b's two replies.
        assertEquals(2, ChatApi.getUnreadCount(String.valueOf(a)));
        // Seven entries, for three logins and four texts, must all be success codes.
        for (Integer code : codes) {
            assertEquals(Integer.valueOf(Response.SUCCESS), code);
        }
    }

    @Test
    public void wrongTokenIsRefusedAndNothingIsRelayed() throws Exception {
        StubServer.ensureStarted();
        long c = account("13700008103");
        long d = account("13700008104");
        // A login with a token the stub store never issued.
        login(c, "not-a-token");
        say(d, "spoofed");
        // Both the login and the text are refused with -1.
        assertEquals(List.of(-1, -1), codes);
        login(d, StubServer.store().newToken(d));
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        // d gets no chat after a proper login, so the text from the refused session was never
        // relayed.
        assertEquals(0, ChatApi.queryChatList(String.valueOf(d), 0, 10, false, -1, false).size());
    }
}
