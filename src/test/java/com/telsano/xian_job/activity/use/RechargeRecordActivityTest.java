package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.model.json.pay_json.GetDepositDataListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** The Me tab's bill ("账单记录") lists this month's money records of the signed-in user, newest first. */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordActivityTest {

    /** Logs the user in and opens the task app's Me tab. */
    public static MainActivity openMine(AppStarter starter, String phone) {
        TaskLogin.login(starter, phone, "pw" + phone.substring(7));
        shadowOf(getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.findViewById(R.id.iv_mine).performClick();
        assertTrue(starter.runUntil(a -> main.findViewById(R.id.llBill) != null, Duration.ofSeconds(20)));
        return main;
    }

    /** Opens the entry with the given id on the Me tab and waits for the screen it starts. */
    public static <T extends Activity> T open(AppStarter starter, MainActivity main, int entry, Class<T> screen) {
        main.findViewById(entry).performClick();
        assertTrue(starter.runUntil(screen::isInstance, Duration.ofSeconds(20)));
        return screen.cast(starter.current());
    }

    /** A money record of the user on the server (what a finished task or a payout leaves). */
    public static void ledger(String phone, String kind, String title, double amount, long time) {
        JSONObject row = new JSONObject(true);
        row.put("userId", StubServer.store().accountByPhone(phone).getLongValue("id"));
        row.put("kind", kind);
        row.put("title", title);
        row.put("amount", amount);
        row.put("time", time);
        StubServer.store().insert("ledger", row);
    }

    @Test
    public void billListsThisMonthsRecords() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = openMine(starter, "13700009101");
        long now = System.currentTimeMillis();
        ledger("13700009101", "task", "任务奖励", 3.5, now - 60_000);
        ledger("13700009101", "cash", "余额提现", -1.25, now);

        RechargeRecordActivity bill = open(starter, main, R.id.llBill, RechargeRecordActivity.class);
        RecyclerView list = bill.findViewById(R.id.rv);
        assertTrue(starter.runUntil(a -> list.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        GetDepositDataListBeen first = bill.getAdapter().getData().get(0);
        assertEquals("余额提现", first.getOrderName());
        assertEquals(Integer.valueOf(-1), first.getAddOrSub());
        assertEquals("任务奖励", bill.getAdapter().getData().get(1).getOrderName());
    }
}
