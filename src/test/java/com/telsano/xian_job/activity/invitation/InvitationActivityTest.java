/*
 * Checks that the Me tab's invitation entry opens InvitationActivity titled 邀请规则, using
 * RechargeRecordActivityTest's helpers to show the Me tab and open the screen behind
 * R.id.llMeInvitation.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import start.AppStarter;

/** The Me tab's "邀请" entry opens the invitation rules page. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    @Test
    public void meTabOpensTheRules() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // openMine signs this phone in and returns the MainActivity that shows the Me tab.
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009171");
        InvitationActivity rules = RechargeRecordActivityTest.open(starter, main, R.id.llMeInvitation, InvitationActivity.class);
        assertEquals("邀请规则", ((TextView) rules.findViewById(R.id.tv_title)).getText().toString());
    }
}
