/*
 * Covers two flows around task refreshes against the stub server. The first seeds a task owned by
 * the logged-in user and opens its auto-refresh list by intent. It then fills the set screen three
 * times through fill: an empty name must only raise a toast, and the two named schedules must
 * reach both the list and the autoRefresh table in order. The second puts two refresh packages
 * into the server settings and opens the purchase screen from the Me tab. It checks that paying
 * with no package chosen is refused, then buys the second package and checks the refresh count,
 * the toast and a single ledger debit.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * 自动刷新 of a published task: two schedules are set through AutoRefreshSetActivity and listed; one without
 * a name is refused and nothing is stored for it. The Me tab's 购买刷新包 sells the refreshes they use.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoRefreshTest {

    /**
     * Fills all four fields with the same fixed values and taps save. Only the name varies between
     * calls, so the refused call differs from the accepted ones in the name alone.
     */
    private static void fill(Activity set, String name) {
        ((TextView) set.findViewById(R.id.editAutoRefreshName)).setText(name);
        ((TextView) set.findViewById(R.id.editAutoRefreshStart)).setText("2026-12-16 08:00:00");
        ((TextView) set.findViewById(R.id.editAutoRefreshEnd)).setText("2026-12-16 20:00:00");
        ((TextView) set.findViewById(R.id.editAutoRefreshLimit)).setText("30");
        set.findViewById(R.id.btnAutoRefreshSave).performClick();
    }

    @Test
    public void twoSchedulesAreListedAndANamelessOneIsRefused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13900000701", "pass1234");
        JSONObject task = new JSONObject(true);
        String taskId = String.valueOf(StubServer.store().nextId("task"));
        task.put("id", taskId);
        // The task's owner is the logged-in account, looked up by phone, so the auto-refresh
        // screens act on that user's own task.
        task.put("userId", StubServer.store().accountByPhone("13900000701").getLongValue("id"));
        task.put("projectName", "Apple review");
        task.put("title", "write a review");
        task.put("siglePrice", "1.50");
        task.put("totalCount", 5);
        task.put("status", 1);
        StubServer.store().insert("task", task);

        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK. TaskId and TaskTitle
        // are the extras the list screen is given.
        getApplication().startActivity(new Intent(getApplication(), AutoRefreshActivity.class)
                .putExtra("TaskId", taskId).putExtra("TaskTitle", "Apple review")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(starter.runUntil(a -> a instanceof AutoRefreshActivity, Duration.ofSeconds(5)));
        Activity list = starter.current();
        RecyclerView rv = list.findViewById(R.id.rv);

        list.findViewById(R.id.tvAddRefresh).performClick();
        assertTrue(starter.runUntil(a -> a instanceof AutoRefreshSetActivity, Duration.ofSeconds(5)));
        // After the refusal, the next fill goes to starter.current() again, which is still the
        // same set screen.
        fill(starter.current(), "");
        assertEquals("请输入自动刷新名称", ShadowToast.getTextOfLatestToast());
        fill(starter.current(), "morning");
        // The list counting one row shows that the saved schedule came back to it. The wait allows
        // up to forty seconds.
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));

        list.findViewById(R.id.tvAddRefresh).performClick();
        assertTrue(starter.runUntil(a -> a instanceof AutoRefreshSetActivity, Duration.ofSeconds(5)));
        fill(starter.current(), "evening");
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));

        // Reads the table directly to show the empty name left no row. Insertion order gives
        // morning, then evening.
        List<JSONObject> stored = StubServer.store().select("autoRefresh", r -> taskId.equals(r.getString("taskId")));
        assertEquals(2, stored.size());
        assertEquals("morning", stored.get(0).getString("name"));
        assertEquals("evening", stored.get(1).getString("name"));
    }

    @Test
    public void buyingARefreshPackageFromMeAddsItsRefreshes() {
        StubServer.ensureStarted();
        // Both packages are set before the screen loads: 10 refreshes for 5.00 and 50 for 20.00.
        // The second is the one bought below.
        StubServer.store().settings.put("refreshPackages", JSONArray.parseArray("[{\"refreshCount\":10,\"price\":\"5.00\","
                + "\"singlePrice\":\"0.50\"},{\"refreshCount\":50,\"price\":\"20.00\",\"singlePrice\":\"0.40\"}]"));
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13900000702");
        // Gives the buyer a balance of 30 in the ledger, which covers the 20.00 package.
        RechargeRecordActivityTest.ledger("13900000702", "task", "充值", 30, System.currentTimeMillis());
        JSONObject me = StubServer.store().accountByPhone("13900000702");
        BuyRefreshPackageActivity buy = RechargeRecordActivityTest.open(starter, main, R.id.ll_buy_refresh_package,
                BuyRefreshPackageActivity.class);
        RecyclerView rv = buy.findViewById(R.id.rv);
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        // Tapping the right-hand button before choosing a package must do nothing but show the
        // refusal toast.
        buy.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择刷新包", ShadowToast.getTextOfLatestToast());

        // Laying out the list gives row 1 a view holder, which is null until layout.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("50次刷新", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_refresh_num)).getText().toString());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        buy.findViewById(R.id.tvRight).performClick();
        // Polls the account object fetched above, so the wait succeeds only if the store raises
        // refreshCount to 50 on that same object.
        assertTrue(starter.runUntil(a -> me.getIntValue("refreshCount") == 50, Duration.ofSeconds(40)));
        assertTrue(starter.runUntil(a -> "购买成功".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10)));
        // Exactly one ledger row of -20.0 for this user means the package price was debited once.
        assertEquals(1, StubServer.store().select("ledger", r -> r.getLongValue("userId") == me.getLongValue("id")
                && r.getDoubleValue("amount") == -20.0).size());
    }
}
