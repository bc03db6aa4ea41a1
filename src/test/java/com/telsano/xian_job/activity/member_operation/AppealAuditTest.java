/*
 * Has customer service pass an appeal from a group chat's menu. The ComplaintGroup helper opens
 * the chat with type 1, and the test picks 通过 from the more menu and confirms in the dialog. It
 * then checks the toast and the audit fields on the stub store's imGroup row with id 9002.
 */
package com.telsano.xian_job.activity.member_operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Customer service, in an appeal group, passes the appeal from the chat's menu after confirming; the server keeps
 * the decision (/im/auditMsg) and the chat shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealAuditTest {
    private final ComplaintGroup group = new ComplaintGroup();

    @Test
    public void servicePassesTheAppeal() throws Exception {
        // Set before open so that the group is opened as type 1.
        group.type = 1;
        Activity chat = group.open();
        chat.findViewById(R.id.jmui_right_btn_more).performClick();
        ComplaintGroup.withText(chat.getWindow().getDecorView(), "通过").performClick();
        // Fetched before the confirm and read after it, so the assertions rely on the store
        // updating this same row object.
        JSONObject appeal = StubServer.store().select("imGroup", g -> "9002".equals(g.getString("id"))).get(0);
        // The confirm button tvSure appears only after 通过 is chosen, so it is polled for before
        // the click.
        assertTrue(group.until(a -> chat.getWindow().getDecorView().findViewById(R.id.tvSure) != null, 10));
        chat.getWindow().getDecorView().findViewById(R.id.tvSure).performClick();
        assertTrue(group.until(a -> "审核成功".equals(ShadowToast.getTextOfLatestToast()), 20));
        assertEquals("1", appeal.getString("auditStatus"));
        assertEquals("通过", appeal.getString("auditContent"));
        group.peer.socket.close();
    }
}
