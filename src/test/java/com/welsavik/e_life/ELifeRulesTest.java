/*
 * Checks that the about screen and the common-questions screen show rule text kept in the stub
 * server's elife_rule table. Each test inserts the rows first and then opens the Me tab, so the
 * screens' requests find them. Both screens are reached while logged out.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity;
import com.welsavik.e_life.ui.activity.use.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** Me tab → about and common questions: each shows the rule text the server keeps for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeRulesTest {

    /**
     * Adds one elife_rule row; the three type numbers pick which screen asks for it.
     * JSONObject(true) keeps the keys in insertion order.
     */
    static void rule(int pidType, int roleType, int ruleType, String content) {
        JSONObject row = new JSONObject(true);
        row.put("pidType", pidType);
        row.put("roleType", roleType);
        row.put("ruleType", ruleType);
        row.put("content", content);
        StubServer.store().insert("elife_rule", row);
    }

    static String text(Activity activity, int id) {
        return ((TextView) ELifeLoginTest.find(activity, id)).getText().toString();
    }

    @Test
    public void aboutShowsItsText() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The content carries HTML; the check below expects the tags dropped and only the text
        // shown.
        rule(3, 4, 8, "<b>E-Life</b> 同城外卖");
        MainActivity main = ELifeLoginTest.meTab(starter);
        ELifeLoginTest.find(main, R.id.rlAbout).performClick();
        assertTrue(starter.runUntil(a -> a instanceof AboutActivity && "E-Life 同城外卖".equals(text(a, R.id.tvAboutMeContent)),
                Duration.ofSeconds(10)));
        // Only the prefix is fixed, because the version after it comes from the build.
        assertTrue(text(starter.current(), R.id.tvAboutVersion).startsWith("For Android V"));
    }

    @Test
    public void commonQuestionsShowTheirRule() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // Two rows share the role and rule types and differ only in pidType; the common-questions
        // screen must show the pidType 1 row, not the other.
        rule(2, 3, 8, "服务说明");
        rule(1, 3, 8, "怎样下单？选好商品后去结算。");
        MainActivity main = ELifeLoginTest.meTab(starter);
        ELifeLoginTest.find(main, R.id.rlQuestion).performClick();
        // The text is empty until the request returns, so waiting for a non-empty value avoids
        // reading it too early.
        assertTrue(starter.runUntil(a -> a instanceof ServiceAgreementActivity
                && !text(a, R.id.tvServiceAgreementContent).isEmpty(), Duration.ofSeconds(10)));
        assertEquals("怎样下单？选好商品后去结算。", text(starter.current(), R.id.tvServiceAgreementContent));
    }
}
