/*
 * The service account's app opens the ban screen from the group chat menu, chooses a permanent ban
 * and is refused a submit without a reason. After a reason is entered, the test checks the stored
 * closeUser record, the imGroup status of 2, and the ban notice sent to the taker's peer.
 */
package com.telsano.xian_job.activity.member_operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * Customer service bans the complaint's taker for good from the group chat (a reason is required): the server keeps
 * the ban, the complaint ends, and the group gets the block notice that names the taker.
 */
@RunWith(RobolectricTestRunner.class)
public class ProhibitionUserActivityTest {
    private final ComplaintGroup group = new ComplaintGroup();

    @Test
    public void serviceBansTheTakerForGood() throws Exception {
        // asTaker is false, so the app is the service's and the peer is the taker.
        Activity chat = group.open();
        chat.findViewById(R.id.jmui_right_btn_more).performClick();
        ComplaintGroup.withText(chat.getWindow().getDecorView(), "禁用用户").performClick();
        // Also waits for the screen's private taskInfo, so that submit runs with task data loaded.
        assertTrue(group.until(a -> a instanceof ProhibitionUserActivity && ComplaintGroup.field(a, "taskInfo") != null, 20));

        Activity ban = group.starter.current();
        // Selects the permanent option; its stored status is checked below.
        ban.findViewById(R.id.rbProhibitionPermanent).performClick();
        ban.findViewById(R.id.rbRecAuth).performClick();
        // The reason field is empty, so this submit must only raise the toast.
        ban.findViewById(R.id.btnSubmitViolation).performClick();
        assertTrue(group.until(a -> "请输入原因".equals(ShadowToast.getTextOfLatestToast()), 20));
        ((TextView) ban.findViewById(R.id.edProhibitionReason)).setText("fraud");
        ban.findViewById(R.id.btnSubmitViolation).performClick();
        assertTrue(group.until(a -> StubServer.store().select("imGroup", g -> g.getIntValue("status") == 2).size() == 1, 40));

        // Selects every closeUser record, which must number exactly one.
        List<JSONObject> bans = StubServer.store().select("closeUser", r -> true);
        assertEquals(1, bans.size());
        assertEquals(group.taker, bans.get(0).getString("userId"));
        // The permanent ban is stored with status -1, as a string.
        assertEquals("-1", bans.get(0).getString("status"));
        assertEquals("fraud", bans.get(0).getString("reason"));
        // The notice names the taker and arrives as the first text from the service.
        assertEquals("永久封禁用户 " + group.taker, group.peer.texts(group.service, 1).get(0));
        group.peer.socket.close();
    }
}
