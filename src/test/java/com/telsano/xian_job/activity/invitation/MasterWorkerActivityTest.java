/*
 * Walks the inviter-binding screen through a rejected code and then a valid one. 13700009121 is
 * registered only to supply its invite code, and 13700009122 logs in and opens
 * MasterWorkerActivity directly. Each tap's outcome is read from the latest toast, from the
 * inviter panel and from the masterId in the stub store.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * "我的邀请人": a user without an inviter enters a code; an unknown code is refused, the inviter's
 * code binds and the inviter is shown. (Opened directly: UserInfoActivity, which opens it, is not
 * built yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class MasterWorkerActivityTest {

    @Test
    public void bindInviterByCode() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13700009121", "pw9121");
        String code = StubServer.store().accountByPhone("13700009121").getString("inviteCode");
        TaskLogin.login(starter, "13700009122", "pw9122");
        MasterWorkerActivity screen = (MasterWorkerActivity) starter.launch(MasterWorkerActivity.class);
        TextView save = screen.findViewById(R.id.tvRight);
        // No click is made until the title bar's right-hand text reads 保存.
        assertTrue(starter.runUntil(a -> "保存".equals(save.getText().toString()), Duration.ofSeconds(40)));

        EditText input = screen.findViewById(R.id.edInviteCode);
        // An invite code held by no account; the refusal is expected as the toast 邀请码不存在.
        input.setText("ZZZZZZ");
        save.performClick();
        assertTrue(starter.runUntil(a -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));

        // The spaces around the real code check that the entry is trimmed before it is used.
        input.setText(" " + code + " ");
        save.performClick();
        // The inviter panel becoming visible marks a successful bind.
        assertTrue(starter.runUntil(a -> screen.findViewById(R.id.llHaveMasterWorker).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(40)));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("用户9121", ((TextView) screen.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("邀请码：" + code, ((TextView) screen.findViewById(R.id.tvInviteCode)).getText().toString());
        // The bind is also checked in the store: the invitee's masterId must equal the inviter's
        // id.
        assertEquals(StubServer.store().accountByPhone("13700009121").getLongValue("id"),
                StubServer.store().accountByPhone("13700009122").getLongValue("masterId"));
    }
}
