/*
 * Exercises the promotion data screen against the stub server and exposes two helpers used by the
 * other invitation tests. registerWithCode sends the same two form posts as the register screen,
 * and openFromInvite logs in, opens MainActivity's invitation tab and follows one of its entries
 * to a given screen type. The test builds a small invite tree: two first-level invitees, one
 * account with an empty code, one second-level account under 13700009106, and a 3.6 ledger row
 * attributed to 13700009107. It then checks the list, count, today's income, the 最新收益 sort and the
 * 二级好友 tab, in that order.
 */
package com.telsano.xian_job.activity.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;
import com.telsano.xian_job.model.json.ivitation.ApprenticeListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Invitation tab -> "推广数据": accounts registered with the user's invite code are listed as the
 * user's first-level invitees and counted; an account registered without it is not. Today's income
 * shows what invitees brought today; the sort entry reorders the list; the "二级好友" tab lists the
 * invitees' own invitees.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionDataActivityTest {

    /** Registers an account the way RegisterActivity sends it, with an invite code. */
    public static void registerWithCode(String phone, String inviteCode) {
        OkHttpClient client = new OkHttpClient();
        String url = StubServer.ensureStarted().url();
        try {
            // A code is requested first, with type 4, so the store holds a code for this phone
            // that lastCode can hand to the register call.
            client.newCall(new Request.Builder().url(url + "/user/getCode")
                    .post(new FormBody.Builder().add("phone", phone).add("type", "4").build()).build()).execute().close();
            client.newCall(new Request.Builder().url(url + "/user/registByPhone").post(new FormBody.Builder()
                    .add("phone", phone).add("pwd", "pw1234").add("code", StubServer.store().lastCode(phone))
                    .add("inviteCode", inviteCode).build()).build()).execute().close();
        } catch (IOException e) {
            // IOException is checked, so it is wrapped to let callers use the helper without a
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Logs in (password "pw" and the phone's last four digits), opens the invitation tab and the screen its entry opens. */
    public static <T extends Activity> T openFromInvite(AppStarter starter, String phone, int entry, Class<T> screen) {
        // The password is pw plus the last four digits of an 11-digit phone: 13700009105 logs in
        // with pw9105.
        TaskLogin.login(starter, phone, "pw" + phone.substring(7));
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.findViewById(R.id.iv_invite).performClick();
        // The tab's views appear only after the click, so the entry is polled for instead of being
        // looked up at once.
        assertTrue(starter.runUntil(a -> main.findViewById(entry) != null, Duration.ofSeconds(20)));
        main.findViewById(entry).performClick();
        assertTrue(starter.runUntil(screen::isInstance, Duration.ofSeconds(20)));
        // The cast holds because runUntil has just seen an instance of screen as the current
        // activity.
        return screen.cast(starter.current());
    }

    @SuppressWarnings("unchecked")
    private static String firstName(RecyclerView list) {
        // Reads the nick name at position 0 and throws on an empty list, so it is only called once
        // rows are known to be there.
        return ((BaseQuickAdapter<ApprenticeListBeen, ?>) list.getAdapter()).getData().get(0).getNickName();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void inviteesShowInTheInvitersData() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13700009105", "pw9105");
        String code = StubServer.store().accountByPhone("13700009105").getString("inviteCode");
        registerWithCode("13700009106", code);
        registerWithCode("13700009107", code);
        // This account uses an empty invite code, so it must not count among the inviter's
        // invitees.
        registerWithCode("13700009108", "");
        // This account is invited by 13700009106, so for 13700009105 it is second level and only
        // shows under the 二级好友 tab.
        registerWithCode("13700002602", StubServer.store().accountByPhone("13700009106").getString("inviteCode"));
        RechargeRecordActivityTest.ledger("13700009105", "invite", "好友分成", 3.6, System.currentTimeMillis());
        // The row just written is found again by its 3.6 amount and attributed to 13700009107
        // through fromUserId.
        StubServer.store().select("ledger", r -> r.getDoubleValue("amount") == 3.6).get(0)
                .put("fromUserId", StubServer.store().accountByPhone("13700009107").getLongValue("id"));
        // Backdating 13700009107's registration makes 13700009106 the newest account. The default
        // order then puts 9106 first and the revenue order puts 9107 first, which tells the two
        // sorts apart.
        StubServer.store().accountByPhone("13700009107").put("registDate", "2020-01-01 00:00:00");
        ExtensionDataActivity data = openFromInvite(starter, "13700009105", R.id.tvExtensionData, ExtensionDataActivity.class);

        RecyclerView list = data.findViewById(R.id.rvExtensionDataList);
        // Exactly 2 rows are expected: the account with the empty code and the second-level
        // account are left out.
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        // The names are compared as a set, so this check does not depend on row order.
        Set<String> names = new HashSet<>();
        for (ApprenticeListBeen row : ((BaseQuickAdapter<ApprenticeListBeen, ?>) list.getAdapter()).getData()) {
            names.add(row.getNickName());
        }
        assertEquals(Set.of("用户9106", "用户9107"), names);
        TextView first = data.findViewById(R.id.tvTotalFirstCount);
        assertTrue(starter.runUntil(a -> "累计推广(一级)：2".equals(first.getText().toString()), Duration.ofSeconds(20)));
        // The 3.6 row carries the current time, so it counts as today's income and shows as 3.60.
        assertEquals("3.60", ((TextView) data.findViewById(R.id.tvTodaySpreadAccount)).getText().toString());

        // 注册时间 lists the newest registered first; 最新收益 who brought the inviter most.
        assertEquals("用户9106", firstName(list));
        data.findViewById(R.id.tvLatestRevenue).performClick();
        RecyclerView orders = data.findViewById(R.id.rvTaskDetailOperation);
        // Waits until the option list has bound position 1, the row the next assertion expects to
        // be 最新收益.
        assertTrue(starter.runUntil(a -> orders.findViewHolderForAdapterPosition(1) != null, Duration.ofSeconds(5)));
        View latest = orders.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("最新收益", ((TextView) latest.findViewById(R.id.tvOperationName)).getText().toString());
        latest.performClick();
        // 9107 is the only invitee with revenue, so it moves ahead of 9106 once this order is
        // applied.
        assertTrue(starter.runUntil(a -> "用户9107".equals(firstName(list)), Duration.ofSeconds(20)));
        assertEquals("最新收益", ((TextView) data.findViewById(R.id.tvLatestRevenue)).getText().toString());

        TabLayout levels = data.findViewById(R.id.tabFriendsList);
        assertEquals("二级好友", levels.getTabAt(1).getText().toString());
        // The tab's view is clicked as a tap would be, rather than the tab being selected in code.
        levels.getTabAt(1).view.performClick();
        // Only 13700002602 was registered with a first-level invitee's code, so the second-level
        // list holds just that row.
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() == 1
                && "用户2602".equals(((BaseQuickAdapter<ApprenticeListBeen, ?>) list.getAdapter()).getData().get(0).getNickName()),
                Duration.ofSeconds(40)));
    }
}
