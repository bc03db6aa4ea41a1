/*
 * Seeds one invite-share entry and one task-reward entry in the ledger for a logged-in user. It
 * then opens the bill screen with the InvitationFriendBill extra set and checks that only the
 * share entry is listed.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;

/** The bill screen's "好友分成" mode (InvitationFriendBill) lists only what the user's invitees brought. */
@RunWith(RobolectricTestRunner.class)
public class FriendShareBillTest {

    @Test
    public void friendShareListsWhatInviteesBrought() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700002606", "pw2606");
        // Two kinds of entry are seeded so the filter has something to drop; with both listed the
        // count would be 2, not 1.
        RechargeRecordActivityTest.ledger("13700002606", "invite", "好友分成", 2.5, System.currentTimeMillis());
        RechargeRecordActivityTest.ledger("13700002606", "task", "任务奖励", 3, System.currentTimeMillis());
        RechargeRecordActivity bill = (RechargeRecordActivity) starter.launch(
                new Intent(getApplication(), RechargeRecordActivity.class).putExtra("InvitationFriendBill", true));
        RecyclerView list = bill.findViewById(R.id.rv);
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        // The count alone would also pass if the wrong row were shown, so the row's order name is
        // checked as well.
        assertEquals("好友分成", bill.getAdapter().getData().get(0).getOrderName());
    }
}
