/*
 * Stores the operator's pay settings, opens recharge from the Me tab, and checks that the two pay
 * rows load and are visible on screen. An amount of 0 is refused at once with a toast. An amount
 * of 30 creates one unpaid payOrder for the user and a 支付失败 toast. After one more second, the
 * recharge screen must still be open and no result screen may have appeared.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.personal.RechargeResultActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/**
 * Recharge from the Me tab: the operator's pay types are listed, a zero amount is refused, and a
 * real amount makes an order that the payment stand-in leaves unpaid ("支付失败", no result screen).
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void rechargeStaysUnpaid() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // supportZfb and supportWx are both true, which is why two pay rows are awaited.
        // payServiceFee is stored as a percent string.
        JSONObject types = new JSONObject(true);
        types.put("supportZfb", true);
        types.put("supportWx", true);
        types.put("payServiceFee", "1%");
        StubServer.store().settings.put("payType", types);
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700009103");

        RechargeActivity recharge = RechargeRecordActivityTest.open(starter, main, R.id.llMeCharge, RechargeActivity.class);
        RecyclerView payTypes = recharge.findViewById(R.id.rvPayType);
        assertTrue(starter.runUntil(a -> payTypes.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        // getGlobalVisibleRect returns false for a view with no visible part, so this waits until
        // the second row is really on screen, not just bound.
        assertTrue("both pay rows show under the title bar", starter.runUntil(a -> payTypes.findViewHolderForAdapterPosition(1) != null
                && payTypes.findViewHolderForAdapterPosition(1).itemView.getGlobalVisibleRect(new Rect()), Duration.ofSeconds(5)));
        assertEquals("充值", ((Button) recharge.findViewById(R.id.butRecharge)).getText().toString());
        EditText money = recharge.findViewById(R.id.editPayMoney);
        money.setText("0");
        recharge.findViewById(R.id.butRecharge).performClick();
        // The toast is read right after the click with no wait, so the zero amount must be refused
        // while the click is handled.
        assertEquals("充值金额不能为0元", ShadowToast.getTextOfLatestToast());

        money.setText("30");
        recharge.findViewById(R.id.butRecharge).performClick();
        assertTrue(starter.runUntil(a -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(40)));
        long me = StubServer.store().accountByPhone("13700009103").getLongValue("id");
        // Filtering by this account's userId limits the check to its own orders. The one order
        // must carry money as the string 30 and status unpaid.
        List<JSONObject> orders = StubServer.store().select("payOrder", o -> o.getLongValue("userId") == me);
        assertEquals(1, orders.size());
        assertEquals("30", orders.get(0).getString("money"));
        assertEquals("unpaid", orders.get(0).getString("status"));
        // A predicate that is never true makes runUntil just run the app for one second, so any
        // late navigation has time to happen before the checks below.
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        assertFalse(starter.current() instanceof RechargeResultActivity);
        assertFalse(recharge.isFinishing());
    }
}
