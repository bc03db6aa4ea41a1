/*
 * The app is started signed in as the service, with a push payload listing two quick replies. The
 * test opens the quick reply panel from the chat's multimedia panel and taps the second reply.
 * That reply must fill the input field, and once sent it must reach the taker's peer.
 */
package com.telsano.xian_job.activity.member_operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.chat.ChatActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Customer service, started with a push payload that carries its quick replies, opens them from a group chat's
 * "more" panel; the tapped reply fills the input and is sent to the group.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {
    private final ComplaintGroup group = new ComplaintGroup();

    @Test
    public void tappedQuickReplyIsSent() throws Exception {
        // Sets the payload before open(), which passes it to the splash intent; the list order
        // fixes the adapter positions used below.
        group.pushContentJson = "{\"fastSpeedys\":[\"请稍等\",\"已收到，正在处理\"]}";
        Activity chat = group.open();
        chat.findViewById(R.id.btn_multimedia).performClick();
        // Polls until the panel's entry is found by its text, because it is not there right after
        // the click.
        assertTrue(group.until(a -> ComplaintGroup.withText(chat.getWindow().getDecorView(), "快捷回复") != null, 10));
        ComplaintGroup.withText(chat.getWindow().getDecorView(), "快捷回复").performClick();
        RecyclerView replies = chat.findViewById(R.id.rvQuickReplyList);
        // Position 1 is the second reply in the payload.
        assertTrue(group.until(a -> replies.findViewHolderForAdapterPosition(1) != null, 10));
        replies.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("已收到，正在处理", ((EditText) chat.findViewById(R.id.et_chat)).getText().toString());

        // Sends whatever the input holds, here the tapped reply.
        chat.findViewById(R.id.btn_send).performClick();
        // The peer is the taker, and it must receive exactly this one text from the service.
        assertEquals(List.of("已收到，正在处理"), group.peer.texts(group.service, 1));
        group.peer.socket.close();
    }
}
