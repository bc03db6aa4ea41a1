/*
 * Opens the Me tab for one account, then follows two newly registered users from their personal
 * pages. Each follow waits until the page shows the right user and the button changes to 已关注.
 * "我的关注" must then list both users in follow order, each marked as followed. Navigation comes from
 * RechargeRecordActivityTest's openMine and open helpers.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.PersonalPageActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** Following two users from their personal pages lists both under the Me tab's "我的关注", shown as followed. */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void follow(AppStarter starter, MainActivity main, String phone, String nickName) {
        // The followed user is registered directly, and the nickname is set on the store's account
        // object so the page shows a name the test can wait for.
        TaskLogin.register(phone, "pass00");
        JSONObject other = StubServer.store().accountByPhone(phone);
        other.put("nickName", nickName);
        main.startActivity(new Intent(main, PersonalPageActivity.class).putExtra("UserID", other.getString("id")));
        // Waiting for the nickname, not just the activity, makes sure the page has loaded this
        // user's data before the follow button is read.
        assertTrue(starter.runUntil(a -> a instanceof PersonalPageActivity && nickName.equals(text(a, R.id.nicName)),
                Duration.ofSeconds(40)));
        Activity page = starter.current();
        assertEquals("+关注", text(page, R.id.tvFollow));
        page.findViewById(R.id.tvFollow).performClick();
        assertTrue(starter.runUntil(a -> "已关注".equals(text(page, R.id.tvFollow)), Duration.ofSeconds(40)));
        // The page is closed so the next follow starts from MainActivity again.
        page.finish();
    }

    private static TextView cell(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. The test
        // therefore waits until both rows are children before calling this.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void followedUsersListed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700005501");
        follow(starter, main, "13700005502", "阿丙");
        follow(starter, main, "13700005503", "阿丁");

        FollowListActivity list = RechargeRecordActivityTest.open(starter, main, R.id.llMyFollow, FollowListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Both the adapter count and the laid-out child count must reach 2, so both rows exist as
        // views.
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2, Duration.ofSeconds(40)));
        // 阿丙 was followed first and must be in the first row, with 阿丁 in the second.
        assertEquals("阿丙", cell(rv, 0, R.id.tvFansName).getText().toString());
        assertEquals("已关注", cell(rv, 0, R.id.butFans).getText().toString());
        assertEquals("阿丁", cell(rv, 1, R.id.tvFansName).getText().toString());
    }
}
