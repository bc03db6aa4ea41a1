/*
 * addMenu inserts menu rows into the stub server's menu table. menu finds a laid-out entry by its
 * title in the home tab's horizontal row. openMenu logs in, launches MainActivity, waits for the
 * entry, checks the header and the entry's width, and taps it. Other test classes call these
 * helpers, and two sign-in tests here use them. The store lives as long as the JVM, so each test
 * signs in with its own phone number, and the gift test removes its signGifts setting in a finally
 * block so later tests do not see it.
 */
package com.telsano.xian_job.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.SignInActivity;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.activity.TaskDetailSubmitTest;
import com.telsano.xian_job.widget.pop.GetGiftPop;
import com.telsano.xian_job.widget.pop.GetGiftResultPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The home tab's menu row opens the screens its entries name; sign-in from it records today's sign-in; a day with a
 * gift box gives its gift once, after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * Defaults jumpType to 1; web entries pass 2 through the three-argument form.
     */
    public static void addMenu(String name, String url) {
        addMenu(name, url, 1);
    }

    public static void addMenu(String name, String url, int jumpType) {
        // Called first so store() refers to a running server when the row is inserted.
        StubServer.ensureStarted();
        // The true flag makes fastjson keep keys in insertion order.
        JSONObject menu = new JSONObject(true);
        menu.put("name", name);
        menu.put("icon", "");
        menu.put("url", url);
        menu.put("jumpType", jumpType);
        // Every row from this helper has type "1"; the game-wall test writes its own row to get
        // type "2".
        menu.put("type", "1");
        menu.put("desc", "");
        StubServer.store().insert("menu", menu);
    }

    /** The entry of the home tab's menu row with this name, laid out as the screen shows it, or null. */
    static View menu(Activity main, String name) {
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Position 1 of the home list holds the menu row, so fewer than two items means the row
        // isn't there yet; returning null lets runUntil keep polling.
        if (home == null || home.getAdapter() == null || home.getAdapter().getItemCount() < 2) {
            return null;
        }
        // An explicit measure and layout at 1080 by 1920 binds the list's view holders;
        // findViewHolderForAdapterPosition only finds holders that have been laid out.
        home.measure(0, 0);
        home.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = home.findViewHolderForAdapterPosition(1);
        RecyclerView menus = row == null ? null : row.itemView.findViewById(R.id.rv_hor);
        if (menus == null) {
            return null;
        }
        // The inner row is laid out 1080 wide so its children get real widths, which the
        // share-of-the-row check in openMenu depends on.
        menus.measure(0, 0);
        menus.layout(0, 0, 1080, 300);
        for (int i = 0; i < menus.getChildCount(); i++) {
            TextView title = menus.getChildAt(i).findViewById(R.id.tvMsgTypeTitle);
            // The first child whose title matches wins, so two entries with the same name give the
            // leftmost.
            if (name.equals(title.getText().toString())) {
                return menus.getChildAt(i);
            }
        }
        return null;
    }

    /** Logs in, opens the home tab and taps the menu entry with this name. */
    public static AppStarter openMenu(String phone, String name) {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, phone, "menu123");
        Activity main = starter.launch(MainActivity.class);
        assertTrue("menu " + name, starter.runUntil(a -> menu(main, name) != null, Duration.ofSeconds(40)));
        // The header is checked once the entry has appeared, because the wait above polls until
        // the home list has loaded.
        assertFalse("no refreshing line once Home has loaded", main.findViewById(R.id.header).isShown());
        // In a row laid out 1080 wide an entry narrower than 540 pixels takes a share of the row;
        // one entry filling the whole width fails here.
        assertTrue("an entry takes its share of the row", menu(main, name).getWidth() < 1080 / 2);
        // Looked up again rather than kept, because each call lays the row out anew and returns
        // its current child.
        menu(main, name).performClick();
        return starter;
    }

    @Test
    public void signInFromTheMenuRecordsTodaysSignIn() {
        StubServer.ensureStarted();
        // Seven rewards, one per day of the week; the 0.30 expected after the first sign-in is the
        // first of them.
        StubServer.store().settings.put("signRewards", JSONArray.parseArray("[\"0.30\",\"0.50\",\"0.80\",\"1.00\",\"1.00\",\"1.50\",\"2.00\"]"));
        addMenu("签到", "/PageSignIn/SignIn");
        AppStarter starter = openMenu("13800006101", "签到");
        long me = StubServer.store().accountByPhone("13800006101").getLongValue("id");
        assertTrue(starter.runUntil(a -> a instanceof SignInActivity
                && "立即签到".equals(((Button) a.findViewById(R.id.butSubmitSign)).getText().toString()), Duration.ofSeconds(40)));
        // The week's days stand side by side, with 立即签到 on the screen under them.
        assertTrue(starter.runUntil(a -> ((RecyclerView) a.findViewById(R.id.rvSignDay)).getChildCount() == 7
                && TaskDetailAcceptTest.reachable(a.findViewById(R.id.butSubmitSign)), Duration.ofSeconds(5)));

        // The wait above ensures the week's seven days are shown and the button can be reached
        // before it is tapped.
        starter.current().findViewById(R.id.butSubmitSign).performClick();
        assertTrue(starter.runUntil(a -> "今日已签到".equals(((Button) a.findViewById(R.id.butSubmitSign)).getText().toString()),
                Duration.ofSeconds(40)));
        // Exactly one signIn row for this user: a single tap records a single sign-in.
        assertEquals(1, StubServer.store().select("signIn", s -> s.getLongValue("userId") == me).size());
        assertEquals("0.30", StubServer.store().select("signIn", s -> s.getLongValue("userId") == me).get(0).getString("money"));
        assertEquals("0.30", ((TextView) starter.current().findViewById(R.id.signAccount)).getText().toString());
        // The day counter reads 1 after the first sign-in.
        assertEquals("1", ((TextView) starter.current().findViewById(R.id.tvSignDay)).getText().toString());
    }

    /** The gift box of the first day of the sign-in row (which the screen scrolls to its last day), brought into view. */
    private static View giftBox(RecyclerView days) {
        // The screen leaves the row scrolled to its last day, so it is scrolled back and laid out
        // at exactly 1080 wide and at most 400 tall; without this the holder at position 0 would
        // be null.
        days.scrollToPosition(0);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 1080, 400);
        return days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivStepGiftBox);
    }

    @Test
    public void signInDaysGiftIsTakenOnce() {
        StubServer.ensureStarted();
        // Day "1" maps to 2.00, which is where the popup text 获得2.00 and the ledger amount of 2.0
        // checked below come from.
        StubServer.store().settings.put("signGifts", JSONObject.parseObject("{\"1\":\"2.00\"}"));
        try {
            addMenu("签到", "/PageSignIn/SignIn");
            AppStarter starter = openMenu("13800006102", "签到");
            long me = StubServer.store().accountByPhone("13800006102").getLongValue("id");
            assertTrue(starter.runUntil(a -> a instanceof SignInActivity
                    && "立即签到".equals(((Button) a.findViewById(R.id.butSubmitSign)).getText().toString()), Duration.ofSeconds(40)));
            Activity sign = starter.current();
            sign.findViewById(R.id.butSubmitSign).performClick();
            assertTrue(starter.runUntil(a -> "今日已签到".equals(((Button) a.findViewById(R.id.butSubmitSign)).getText().toString()),
                    Duration.ofSeconds(40)));
            RecyclerView days = sign.findViewById(R.id.rvSignDay);
            // Checked only after the sign-in has gone through.
            assertEquals(View.VISIBLE, giftBox(days).getVisibility());

            giftBox(days).performClick();
            assertTrue(starter.runUntil(a -> TaskDetailSubmitTest.popup(sign, GetGiftPop.class) != null, Duration.ofSeconds(10)));
            TaskDetailSubmitTest.popup(sign, GetGiftPop.class).findViewById(R.id.tvSure).performClick();
            assertTrue(starter.runUntil(a -> TaskDetailSubmitTest.popup(sign, GetGiftResultPop.class) != null, Duration.ofSeconds(40)));
            assertEquals("获得2.00", ((TextView) TaskDetailSubmitTest.popup(sign, GetGiftResultPop.class).findViewById(R.id.tvContent))
                    .getText().toString());
            // giftBox is called on every poll, laying the row out again so a hidden box shows as
            // GONE.
            assertTrue(starter.runUntil(a -> giftBox(days).getVisibility() == View.GONE, Duration.ofSeconds(40)));
            // Exactly one ledger entry of 2.0 for this user, so the gift was paid only once.
            assertEquals(1, StubServer.store().select("ledger", r -> r.getLongValue("userId") == me && r.getDoubleValue("amount") == 2.0).size());
        } finally {
            // Removed in finally so later tests in the same JVM don't see a gift on day one, even
            // when an assertion fails.
            StubServer.store().settings.remove("signGifts");
        }
    }
}
