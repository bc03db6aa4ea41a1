/*
 * Drives a long press on a received text bubble and checks the copy action end to end. Peer B
 * sends a text over its own IM connection, and the test waits until A's chat lists it. It then
 * long-presses the row's bubble, taps the popup's copy entry, and checks the clipboard, the toast,
 * that the popup is gone and that the list is unchanged. SingleChat holds the session, both
 * account ids and the open chat, so open must run before peerB and until.
 */
package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.chat2.ChatApi;

/**
 * A long press on a received text opens the message popup (PicOperationPop) offering to copy it; its button puts
 * the text on the clipboard and closes the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class PicOperationPopTest {
    /**
     * One helper per test instance; its ids a and b are only set once open has run.
     */
    private final SingleChat single = new SingleChat();

    @Test
    public void longPressCopiesAReceivedText() throws Exception {
        Activity chat = single.open("13700009551", "13700009552");
        ChatActivityTest.Peer peer = single.peerB();
        // Built with B's id first and A's second, the same order as the sender and receiver passed
        // to createTextMessage.
        String chatId = ChatApi.buildChatId(single.b, single.a);
        peer.write(ChatApi.toRequest(ChatApi.createTextMessage(single.b, single.a, "meet at six", "", "B", "", chatId, false, 0, "")).getBody());
        assertTrue(single.until(x -> ChatActivityTest.shown(chat).size() == 1, 40));

        ListView list = chat.findViewById(R.id.lv_chat);
        // Header views come before the messages in the adapter's positions, so the first message
        // sits at index getHeaderViewsCount(); with one header it is position 1.
        int row = list.getHeaderViewsCount();
        // getView builds the row off-screen instead of reading a laid-out child, so the long click
        // works without measuring the list.
        list.getAdapter().getView(row, null, list).findViewById(R.id.llChatBubble).performLongClick();
        TextView copy = chat.getWindow().getDecorView().findViewById(R.id.tvSavePic);
        assertEquals("复制", copy.getText().toString());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("meet at six", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Looked up the same way the copy button was found; null shows the copy tap also closed
        // the popup.
        assertEquals(null, chat.getWindow().getDecorView().findViewById(R.id.tvSavePic));
        assertEquals(List.of("meet at six"), ChatActivityTest.shown(chat));
        peer.socket.close();
    }
}
