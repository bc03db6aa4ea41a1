/*
 * Logs in, then seeds two claimed coupons for that account straight into the stub store. It also
 * stores an order whose activity/minus pair names the second coupon. My coupons then has to list
 * only the first coupon on its unused page. The test shows that the unused list leaves out a
 * coupon an order refers to, even though both coupon rows still have status 1.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.MeCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** My coupons: of two claimed coupons, the one an order used is no longer listed as unused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeCouponUsedTest {

    /**
     * Inserts the coupon as already owned by the account, with status 1, and skips the claim flow.
     */
    static void claimed(long accountId, int activityId, int minusId, String name) {
        JSONObject row = new JSONObject(true);
        row.put("accountId", accountId);
        row.put("activityId", activityId);
        row.put("minusId", minusId);
        row.put("couponName", name);
        row.put("money", "5");
        row.put("status", 1);
        StubServer.store().insert("elife_my_coupon", row);
    }

    @Test
    public void usedCouponLeavesUnused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The login comes first because the account, and so its id, exists only after it.
        MainActivity main = ELifeLoginTest.login(starter, "13800138043");
        long accountId = StubServer.store().accountByPhone("13800138043").getLongValue("id");
        claimed(accountId, 61, 601, "满20减5");
        claimed(accountId, 62, 602, "满40减8");
        // A paid order that used the second coupon.
        JSONObject order = new JSONObject(true);
        order.put("orderNo", String.valueOf(StubServer.store().nextId("elife_order")));
        order.put("accountId", accountId);
        order.put("status", 2);
        // This activity/minus pair, 62/602, is what ties the order to the second claimed coupon.
        order.put("activityId", 62);
        order.put("minusId", 602);
        StubServer.store().insert("elife_order", order);

        ELifeLoginTest.find(main, R.id.llMeCoupon).performClick();
        // The unused page loads asynchronously, and count gives -1 until it exists, so the wait
        // ends only once exactly one coupon is listed.
        assertTrue(starter.runUntil(a -> a instanceof MeCouponActivity && ELifeCouponTest.count(ELifeCouponTest.unused(a)) == 1,
                Duration.ofSeconds(10)));
        RecyclerView list = ELifeCouponTest.unused(starter.current());
        TextView name = ELifeCouponTest.row(list, 0).itemView.findViewById(R.id.tvCouponName);
        assertEquals("满20减5", name.getText().toString());
    }
}
