/*
 * Opens the Me tab, taps the avatar to reach the profile screen, changes the nickname there, and
 * checks that the stub server's account record and then the Me tab's nickname text both show the
 * new value. The wait on the bound-phone field makes sure the profile has loaded before it is
 * edited.
 */
package com.telsano.xian_job.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.UserInfoActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** The Me tab's nickname follows a change made on the profile screen it opens (the profile's MineInfoBus). */
@RunWith(RobolectricTestRunner.class)
public class MineNickNameTest {

    /**
     * Throws if the id isn't in this activity's views or isn't a TextView, so the ids passed to it
     * must be on that screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void changedNicknameShowsOnTheMeTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007361");
        UserInfoActivity info = RechargeRecordActivityTest.open(starter, main, R.id.iv_user_icon, UserInfoActivity.class);
        // The bound phone appears only once the profile data has arrived, so the edit starts from
        // a loaded screen.
        assertTrue(starter.runUntil(a -> "13700007361".equals(text(info, R.id.tvSetBindPhone)), Duration.ofSeconds(40)));

        info.findViewById(R.id.tv_nickname).performClick();
        ((EditText) info.findViewById(R.id.editNickName)).setText("小张");
        info.findViewById(R.id.butSure).performClick();
        // The server record is checked first and the Me tab after, so a failure shows which side
        // didn't get the change.
        assertTrue(starter.runUntil(a -> "小张".equals(StubServer.store().accountByPhone("13700007361").getString("nickName")),
                Duration.ofSeconds(40)));
        assertTrue(starter.runUntil(a -> "小张".equals(text(main, R.id.nicName)), Duration.ofSeconds(10)));
    }
}
