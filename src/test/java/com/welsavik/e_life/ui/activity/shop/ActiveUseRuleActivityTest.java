/*
 * Seeds one promotion's use rule into the stub store's elife_activity_rule table, opens promotion
 * 44's detail page, taps through to the use-rule page and compares three texts with the stored
 * fields. The rule is inserted before the page is launched, so the page finds it when it asks for
 * it. The rule page's texts are read only once its time text is non-empty, which shows the rule
 * has been bound.
 */
package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/** A promotion's page opens its use rules: the offers it combines with, its dates and its tiers as stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ActiveUseRuleActivityTest {

    /**
     * Builds one discount tier. JSONObject(true) keeps insertion order, so threshold is written
     * before reduce.
     */
    static JSONObject tier(String threshold, String reduce) {
        JSONObject tier = new JSONObject(true);
        tier.put("threshold", threshold);
        tier.put("reduce", reduce);
        return tier;
    }

    @Test
    public void rulesShownAsStored() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject rule = new JSONObject(true);
        rule.put("activityId", 44);
        rule.put("type", 2);
        rule.put("coexistTypes", new JSONArray(List.of("1", "4")));
        rule.put("startDate", "2026-12-01");
        rule.put("endDate", "2026-12-31");
        rule.put("validateDay", -1);
        // Two tiers are stored, but the checked condition text is exactly the first tier's 30 and
        // 4, so the tier with threshold 0.00 must not show up in it.
        rule.put("discountRules", new JSONArray(List.of(tier("30", "4"), tier("0.00", "1"))));
        rule.put("timeType", 0);
        rule.put("couponStartTime", "10:00");
        rule.put("couponEndTime", "22:00");
        StubServer.store().insert("elife_activity_rule", rule);

        // The promotion's page (reached from the home popup, see ActiveDetailActivityTest) for promotion 44.
        Activity page = starter.launch(new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("ActiveId", 44));
        // The tap is expected to bring up ActiveUseRuleActivity, which the poll below waits for.
        page.findViewById(R.id.tvActiveUseRule).performClick();
        // runUntil polls the current activity until the predicate holds or ten seconds pass, and
        // returns whether it held.
        assertTrue(starter.runUntil(a -> a instanceof ActiveUseRuleActivity
                && ((TextView) a.findViewById(R.id.tvActiveTime)).length() > 0, Duration.ofSeconds(10)));
        Activity rules = starter.current();
        // The coexist types "1" and "4" turn into two string resources, joined by 、 in stored
        // order, between the 与 prefix and the 同享 suffix.
        assertEquals("与" + rules.getString(R.string.会员专享) + "、" + rules.getString(R.string.折扣) + rules.getString(R.string.同享),
                ((TextView) rules.findViewById(R.id.tvCoexistRule)).getText().toString());
        assertEquals("2026-12-01" + rules.getString(R.string.至) + "2026-12-31",
                ((TextView) rules.findViewById(R.id.tvActiveTime)).getText().toString());
        // Threshold 30 and reduce 4 give 满30减4, and couponStartTime and couponEndTime fill the
        // 10:00至22:00 range.
        assertEquals("满30减4,每周10:00至22:00使用", ((TextView) rules.findViewById(R.id.tvCouponUseCondition)).getText().toString());
    }
}
