/*
 * Tests the shop application editor, a pager of three steps reached from the Me tab. The first
 * test shows that moving to step two with no store name draws a toast and leaves the pager on page
 * 0. The second seeds a turned-down application with rejectedApplication and reopens it from its
 * result screen. It then edits the name, contact and ID card through all three steps, checking the
 * toast for a missing phone and the stored fields after the submit. The text and page helpers are
 * also used by the first-application test.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.MerchantEditActivity;
import com.welsavik.e_life.ui.activity.use.MerchantEditResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * Me tab → open a shop: with no application yet the editor opens and the next step needs a store name; a
 * rejected application shows its reason and is corrected through its three steps and goes back to review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeMerchantTest {

    @Test
    public void applicationNeedsStoreName() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138071");
        ELifeLoginTest.find(main, R.id.rlMerchant).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MerchantEditActivity, Duration.ofSeconds(10)));
        Activity editor = starter.current();
        // Tapping the step-two header, not the next button, still runs the store-name check.
        ELifeLoginTest.find(editor, R.id.tvMerchantTwo).performClick();
        // Half a second lets the toast be posted before it is read.
        starter.runUntil(a -> false, Duration.ofMillis(500));
        assertEquals("请输入店铺名字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) ELifeLoginTest.find(editor, R.id.rvMerchant)).getCurrentItem());
    }

    static String text(Activity activity, int id) {
        return ((TextView) ELifeLoginTest.find(activity, id)).getText().toString();
    }

    /**
     * Returns the step the editor's pager shows, counted from 0.
     */
    static int page(Activity editor) {
        return ((ViewPager) ELifeLoginTest.find(editor, R.id.rvMerchant)).getCurrentItem();
    }

    /** An application as the editor's three steps sent it, which review turned down. */
    static JSONObject rejectedApplication(long accountId) {
        // examineResultIndex 2 together with a reason marks the application as turned down. The
        // editor maps these general-purpose columns back to its fields, for example summary to the
        // shop name, color to the contact name, and size and weight to the phone prefix and
        // number.
        JSONObject apply = new JSONObject(true);
        // The table's next id is stored under level, not id.
        apply.put("level", (int) StubServer.store().nextId("elife_shop_apply"));
        apply.put("accountId", accountId);
        apply.put("examineResultIndex", 2);
        apply.put("reason", "门头照不清晰");
        apply.put("summary", "老王面馆");
        apply.put("material", "11.5564");
        apply.put("style", "104.9282");
        apply.put("label", "Phnom Penh");
        apply.put("rank", 3);
        apply.put("type", 5);
        apply.put("title", "Central Market");
        apply.put("name", "St. 63, No. 12");
        apply.put("subtitle", "logo.png");
        apply.put("unit", "licence.png");
        apply.put("color", "王");
        apply.put("size", "+855");
        apply.put("weight", "012345678");
        return StubServer.store().insert("elife_shop_apply", apply);
    }

    @Test
    public void rejectedApplicationIsCorrectedThroughItsSteps() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138072");
        JSONObject apply = rejectedApplication(StubServer.store().accountByPhone("13800138072").getLongValue("id"));
        ELifeLoginTest.find(main, R.id.rlMerchant).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MerchantEditResultActivity, Duration.ofSeconds(10)));
        Activity result = starter.current();
        // The result screen's text ends with the stored reason.
        assertTrue(text(result, R.id.tvExamineResult).endsWith("门头照不清晰"));
        ELifeLoginTest.find(result, R.id.butBack).performClick();
        // Going back opens the editor filled from the stored row, as the shop name shows.
        assertTrue(starter.runUntil(a -> a instanceof MerchantEditActivity
                && "老王面馆".equals(text(a, R.id.editShopName)), Duration.ofSeconds(10)));
        Activity editor = starter.current();

        ((EditText) ELifeLoginTest.find(editor, R.id.editShopName)).setText("老王牛肉面");
        ELifeLoginTest.find(editor, R.id.butMerchantNext).performClick();
        assertTrue(starter.runUntil(a -> page(editor) == 1, Duration.ofSeconds(10)));
        // Step two's button still reads next, because a third step follows.
        assertEquals("下一步", text(editor, R.id.butNext));
        ELifeLoginTest.find(editor, R.id.butNext).performClick();
        // Step three is filled from the row, and its contact name comes from the color column.
        assertTrue(starter.runUntil(a -> page(editor) == 2 && "王".equals(text(editor, R.id.editContactsName)),
                Duration.ofSeconds(10)));
        ((EditText) ELifeLoginTest.find(editor, R.id.editContactsName)).setText("王强");
        ((EditText) ELifeLoginTest.find(editor, R.id.editCardNum)).setText("N0123456");
        ((EditText) ELifeLoginTest.find(editor, R.id.editContactsPhone)).setText("");
        // The phone was just cleared, so this submit must be refused.
        ELifeLoginTest.find(editor, R.id.butSubmit).performClick();
        // Past the button's one-second guard against repeated taps.
        starter.runUntil(a -> false, Duration.ofMillis(1200));
        assertEquals("请输入请输入联系人电话", ShadowToast.getTextOfLatestToast());
        ((EditText) ELifeLoginTest.find(editor, R.id.editContactsPhone)).setText("098765432");
        ELifeLoginTest.find(editor, R.id.butSubmit).performClick();
        // A new result screen, not the first one, confirms the resubmission.
        assertTrue(starter.runUntil(a -> a instanceof MerchantEditResultActivity && a != result, Duration.ofSeconds(10)));
        // The new result reads as under review and offers a back button.
        assertTrue(text(starter.current(), R.id.tvExamineResult).startsWith("正在审核"));
        assertEquals("返回", text(starter.current(), R.id.butBack));

        // The row is back at 0, pending. It holds the edited name, the contact, the ID card number
        // in price and the new phone in weight. The address, the licence and the phone prefix keep
        // their stored values.
        assertEquals(0, apply.getIntValue("examineResultIndex"));
        assertEquals("老王牛肉面", apply.getString("summary"));
        assertEquals("St. 63, No. 12", apply.getString("name"));
        assertEquals("licence.png", apply.getString("unit"));
        assertEquals("王强", apply.getString("color"));
        assertEquals("N0123456", apply.getString("price"));
        assertEquals("+855", apply.getString("size"));
        assertEquals("098765432", apply.getString("weight"));
    }
}
