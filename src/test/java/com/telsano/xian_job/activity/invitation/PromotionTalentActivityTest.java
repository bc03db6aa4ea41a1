/*
 * Checks the talent application. With the config requiring 2 invitees, a user who has not applied
 * opens 推广达人 from the invitation tab and sees the requirement and the apply button. After
 * applying, the screen shows the invite-friends button and the stub store has drApplied set.
 * talentConfig and openTalent are also used by PromotionReachedActivityTest in the same order:
 * config first, then open.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** Invitation tab -> "寻找推广达人": a user who is no talent applies, and is then asked to invite friends. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTalentActivityTest {

    /**
     * Stores the drConfig setting with require as requireMaxCashCount, the invitee count the
     * screen shows; the stub server is started before its store is written.
     */
    static void talentConfig(int require) {
        StubServer.ensureStarted();
        JSONObject config = new JSONObject(true);
        config.put("title", "推广达人招募");
        config.put("content", "邀请好友成为推广达人");
        config.put("requireMaxCashCount", require);
        config.put("wx", "kefu01");
        StubServer.store().settings.put("drConfig", config);
    }

    /** Logs in, opens the invitation tab and taps "推广达人". */
    static AppStarter openTalent(String phone) {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The password is pw plus the phone's last four digits, matching how these tests register
        // accounts.
        TaskLogin.login(starter, phone, "pw" + phone.substring(7));
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.findViewById(R.id.iv_invite).performClick();
        // The tab's own reply (invite code, whether the user is a talent) is in before the tap.
        assertTrue(starter.runUntil(a -> main.findViewById(R.id.butInvitation) != null
                && ((TextView) main.findViewById(R.id.butInvitation)).getText().length() > 0, Duration.ofSeconds(40)));
        // No wait follows the tap; callers poll for the screen it opens.
        main.findViewById(R.id.tvPromotionTalent).performClick();
        return starter;
    }

    private static String button(AppStarter starter) {
        TextView apply = starter.current().findViewById(R.id.butApplyTalent);
        // Returns empty text while the current screen has no apply button, so the value can be
        // polled from any screen.
        return apply == null ? "" : apply.getText().toString();
    }

    @Test
    public void applyThenInviteFriends() {
        talentConfig(2);
        AppStarter starter = openTalent("13700009131");
        assertTrue(starter.runUntil(a -> a instanceof PromotionTalentActivity && "立即申请".equals(button(starter)),
                Duration.ofSeconds(40)));
        // talentConfig(2) is expected to show as 2人.
        assertEquals("2人", ((TextView) starter.current().findViewById(R.id.tvMaxCashCount)).getText().toString());

        starter.current().findViewById(R.id.butApplyTalent).performClick();
        assertTrue(starter.runUntil(a -> "立即邀请好友".equals(button(starter)), Duration.ofSeconds(40)));
        // The toast is read only after the button has changed, so the reply has been handled by
        // then.
        assertEquals("申请成功,满足要求后即可成为达人", ShadowToast.getTextOfLatestToast());
        // The application is also checked in the store, as drApplied set to true on the account.
        assertTrue(StubServer.store().accountByPhone("13700009131").getBooleanValue("drApplied"));
    }
}
