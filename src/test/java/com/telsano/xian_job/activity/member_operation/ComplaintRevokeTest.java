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
 * The taker who complained opens the complaint group from the message list and withdraws the complaint from the
 * chat's menu after confirming; the server ends the group as revoked (/im/revokeMsg).
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintRevokeTest {
    private final ComplaintGroup group = new ComplaintGroup();

    @Test
    public void takerRevokesTheComplaint() throws Exception {
        group.asTaker = true;
        Activity chat = group.open();
        chat.findViewById(R.id.jmui_right_btn_more).performClick();
        ComplaintGroup.withText(chat.getWindow().getDecorView(), "撤销投诉").performClick();
        assertTrue(group.until(a -> chat.getWindow().getDecorView().findViewById(R.id.tvSure) != null, 10));
        chat.getWindow().getDecorView().findViewById(R.id.tvSure).performClick();
        assertTrue(group.until(a -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()), 20));
        JSONObject complaint = StubServer.store().select("imGroup", g -> "9002".equals(g.getString("id"))).get(0);
        assertEquals(2, complaint.getIntValue("status"));
        assertEquals("revoke", complaint.getString("endType"));
        group.peer.socket.close();
    }
}
