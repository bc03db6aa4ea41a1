/*
 * Seeds two shop coupons and a detail row for each, logs in and opens my coupons, then the coupon
 * centre. Opening the first offer shows its detail rules and claims it into elife_my_coupon. The
 * second offer's use-rules link shows its rules. Each screen's texts are compared with what the
 * detail rows hold. Screen changes and loads are awaited with runUntil, and the centre's list
 * object is reused after the detail screen closes.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.CouponCollectionCenterActivity;
import com.welsavik.e_life.ui.activity.use.CouponUseRuleActivity;
import com.welsavik.e_life.ui.activity.use.MeCouponActivity;
import com.welsavik.e_life.ui.activity.use.MeCouponDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * Coupon centre → a coupon's detail shows its rules and claims it; another coupon's "use rules"
 * link shows its rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeCouponDetailTest {

    /** The coupon's detail as the admin side keeps it, in the fields the screens read. */
    static void detail(int activityId, int minusId, String shop, int sellerId, String coexist, int conditionType,
                       String weekdays, String from, String to, int perDay, int days) {
        // Each argument lands under a key whose name does not match its meaning. For example,
        // activityId also goes into orderStatus, the shop name into both originalPrice and remark,
        // conditionType into refundStatus, weekdays into coverUrl, from and to into payTime and
        // createTime, perDay into deliveryType and days into duration.
        JSONObject row = new JSONObject(true);
        row.put("activityId", activityId);
        row.put("minusId", minusId);
        row.put("orderStatus", activityId);
        row.put("price", "6");
        row.put("originalPrice", shop);
        row.put("remark", shop);
        row.put("score", 12);
        row.put("sellerId", sellerId);
        // An empty coexist string gives an empty array. Otherwise it is wrapped in brackets, so
        // "\"2\",\"4\"" parses to ["2","4"].
        row.put("imageUrls", coexist.isEmpty() ? new JSONArray() : JSONArray.parseArray("[" + coexist + "]"));
        row.put("address", "2026.12.01");
        row.put("orderNo", "2027.12.31");
        row.put("duration", days);
        row.put("refundStatus", conditionType);
        row.put("coverUrl", weekdays);
        row.put("payTime", from);
        row.put("createTime", to);
        row.put("payStatus", 1);
        row.put("deliveryType", perDay);
        row.put("quantity", 1);
        StubServer.store().insert("elife_coupon_detail", row);
    }

    static String text(Activity activity, int id) {
        return ((TextView) ELifeLoginTest.find(activity, id)).getText().toString();
    }

    @Test
    public void detailClaimsAndRulesShow() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeCouponTest.shopCoupon(51, 501, "满30减6");
        ELifeCouponTest.shopCoupon(52, 502, "满60减12");
        // Traced through the asserts below, this row (coexist ["2","4"], weekdays "1,3,7", 08:00
        // to 22:00, perDay -1) shows "与满减、折扣同享", "每周一、三、天08:00至22:00可用" and "不限张数".
        detail(51, 501, "面馆A", 2, "\"2\",\"4\"", 1, "1,3,7", "08:00", "22:00", -1, 30);
        // This row (no coexist, no weekdays, perDay 2, days 7) shows "同享", "每周10:00至21:00使用",
        // "每日限2份" and "购买之日起7日内使用" on the rules screen.
        detail(52, 502, "面馆B", 1, "", 0, "", "10:00", "21:00", 2, 7);
        MainActivity main = ELifeLoginTest.login(starter, "13800138042");
        long accountId = StubServer.store().accountByPhone("13800138042").getLongValue("id");
        ELifeLoginTest.find(main, R.id.llMeCoupon).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MeCouponActivity, Duration.ofSeconds(10)));
        ELifeLoginTest.find(starter.current(), R.id.tvCollectionCouponCenter).performClick();
        // The centre loads its list asynchronously, so the wait ends only once both seeded coupons
        // are in the adapter.
        assertTrue(starter.runUntil(a -> a instanceof CouponCollectionCenterActivity
                && ELifeCouponTest.count((RecyclerView) ELifeLoginTest.find(a, R.id.lv)) == 2, Duration.ofSeconds(10)));
        RecyclerView offered = (RecyclerView) ELifeLoginTest.find(starter.current(), R.id.lv);

        ELifeCouponTest.row(offered, 0).itemView.performClick();
        // The && checks the activity type before text reads tvShopName, so text only runs on a
        // detail screen. The shop name confirms that row 0 is the 51/501 coupon.
        assertTrue(starter.runUntil(a -> a instanceof MeCouponDetailActivity && "面馆A".equals(text(a, R.id.tvShopName)),
                Duration.ofSeconds(10)));
        Activity detail = starter.current();
        assertEquals("与满减、折扣同享", text(detail, R.id.tvCoexistRule));
        assertEquals("每周一、三、天08:00至22:00可用", text(detail, R.id.tvCouponUseCondition));
        assertEquals("外卖订单，支持到店自取", text(detail, R.id.tvUsageScenarios));
        assertEquals("不限张数", text(detail, R.id.tvGetNum));
        ELifeLoginTest.find(detail, R.id.butSubmitRegister).performClick();
        // Claiming closes the detail screen, so its finishing state marks the claim as done.
        assertTrue(starter.runUntil(a -> detail.isFinishing(), Duration.ofSeconds(10)));
        // Exactly one claimed row must exist for this account and activity 51.
        assertEquals(1, StubServer.store().select("elife_my_coupon", row -> row.getLongValue("accountId") == accountId
                && row.getIntValue("activityId") == 51).size());

        // The rules link inside row 1 is clicked, not the row itself, so the rules screen opens
        // instead of the detail screen.
        ELifeCouponTest.row(offered, 1).itemView.findViewById(R.id.tvCouponUseRule).performClick();
        assertTrue(starter.runUntil(a -> a instanceof CouponUseRuleActivity
                && "仅限面馆B使用".equals(text(a, R.id.tvApplicableStoresName)), Duration.ofSeconds(10)));
        Activity rules = starter.current();
        assertEquals("外卖订单，不支持到店自取", text(rules, R.id.tvUsageScenarios));
        assertEquals("同享", text(rules, R.id.tvCoexistRule));
        assertEquals("每周10:00至21:00使用", text(rules, R.id.tvCouponUseCondition));
        assertEquals("每日限2份", text(rules, R.id.tvGetNum));
        assertEquals("购买之日起7日内使用", text(rules, R.id.tvValidateDay));
    }
}
