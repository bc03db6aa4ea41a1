/*
 * Sends feedback from the Me tab against the stub server. Submitting with no text is refused with
 * a toast that reuses the field's hint text. Text plus the anonymous toggle then stores one
 * elife_feedback row for the account and opens the result screen. The row's fields are read back
 * from the stub store.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.SuggestionActivity;
import com.welsavik.e_life.ui.activity.use.SuggestionResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/** Me tab → feedback: an empty one is refused; an anonymous one is stored and the result screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeSuggestionTest {

    @Test
    public void anonymousFeedbackIsSent() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138095");
        // The account id links the feedback rows to this user, so only this account's rows are
        // counted.
        long accountId = StubServer.store().accountByPhone("13800138095").getLongValue("id");
        ELifeLoginTest.find(main, R.id.rlSuggestion).performClick();
        assertTrue(starter.runUntil(a -> a instanceof SuggestionActivity, Duration.ofSeconds(10)));
        Activity form = starter.current();
        assertEquals(form.getString(R.string.请输入反馈意见), ((EditText) ELifeLoginTest.find(form, R.id.editContent)).getHint().toString());
        // The add-photo tile shows.
        assertNotNull(ELifeCouponTest.row((RecyclerView) ELifeLoginTest.find(form, R.id.rvAddPic), 0));
        // Submitting with empty text must be refused.
        ELifeLoginTest.find(form, R.id.butSure).performClick();
        starter.runUntil(a -> false, Duration.ofMillis(1500)); // the button's debounce
        // The refusal toast uses the same string as the field's hint.
        assertEquals(form.getString(R.string.请输入反馈意见), ShadowToast.getTextOfLatestToast());

        ((EditText) ELifeLoginTest.find(form, R.id.editContent)).setText("配送太慢了");
        // Tapping the anonymous status before sending changes how the row is stored; it is checked
        // through nickType below.
        ELifeLoginTest.find(form, R.id.tvAnonymousStatus).performClick();
        ELifeLoginTest.find(form, R.id.butSure).performClick();
        assertTrue(starter.runUntil(a -> a instanceof SuggestionResultActivity, Duration.ofSeconds(10)));
        // Exactly one row is expected; a second one would mean the refused submit was stored too.
        List<JSONObject> sent = StubServer.store().select("elife_feedback", row -> row.getLongValue("accountId") == accountId);
        assertEquals(1, sent.size());
        assertEquals("配送太慢了", sent.get(0).getString("content"));
        // After the toggle, the stored nickType is 2.
        assertEquals(2, sent.get(0).getIntValue("nickType"));
        // No picture was picked, so the image field is stored as an empty string, not left out.
        assertEquals("", sent.get(0).getString("imgUrl"));
    }
}
