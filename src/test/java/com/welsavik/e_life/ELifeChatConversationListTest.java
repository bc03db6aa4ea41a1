/*
 * Checks the message centre. The test seeds two notices, a system one with time 0 and a delivery
 * one with the current time, opens the centre from the Me tab and reads its row texts. recycler
 * finds the list in the view tree, openMessages opens the screen and waits for a given row count,
 * and layOut measures and lays out the list so its row views exist. openMessages and layOut are
 * reused by other tests.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.ui.MeFragment;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.chat.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/**
 * Me tab → messages: the list shows its four fixed entries, each with the latest notice of its type from the
 * server and its time (today's as hours:minutes); a fixed entry opens no chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatConversationListTest {

    /**
     * Searches depth-first and returns the first RecyclerView found. A view that is neither a
     * RecyclerView nor a ViewGroup yields null at once.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the message centre from the Me tab and waits for its list to hold count rows, laid out. */
    static RecyclerView openMessages(AppStarter starter, MainActivity main, int count) {
        // The message button is looked for only in the MeFragment among the main activity's
        // fragments.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MeFragment) {
                tab.requireView().findViewById(R.id.ivMessage).performClick();
            }
        }
        assertTrue(starter.runUntil(a -> a instanceof ConversationListActivity, Duration.ofSeconds(10)));
        RecyclerView rows = recycler(starter.current().getWindow().getDecorView());
        // Waits until the adapter is set and holds exactly count rows before laying out, because
        // the rows load while runUntil runs the app.
        assertTrue(starter.runUntil(a -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count, Duration.ofSeconds(10)));
        layOut(rows);
        return rows;
    }

    /** Lays the list out on a phone-sized screen, as a frame would after its data changed. */
    static <V extends View> V layOut(V rows) {
        // Exact 1080 by 1920 specs give the list a fixed size, so it creates and binds row views
        // without a real frame.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void messageCentreShowsTheFixedEntriesWithTheirNotices() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138071");
        JSONObject notice = new JSONObject(true);
        notice.put("accountId", StubServer.store().accountByPhone("13800138071").getLongValue("id"));
        notice.put("type", 3);
        notice.put("content", "您的订单已送达");
        // With time 0, only the delivery notice below carries a recent time, and its HH:mm format
        // is what gets checked.
        notice.put("time", 0);
        StubServer.store().insert("elife_im_notice", notice);
        long now = System.currentTimeMillis();
        JSONObject delivery = new JSONObject(true);
        delivery.put("accountId", notice.get("accountId"));
        delivery.put("type", 2);
        delivery.put("content", "骑手已取餐");
        // The time is stored in seconds (now / 1000), while the expected text is formatted from
        // the millisecond value.
        delivery.put("time", now / 1000);
        StubServer.store().insert("elife_im_notice", delivery);

        // Four rows are expected: only the fixed entries, since no conversation exists yet.
        RecyclerView rows = openMessages(starter, main, 4);
        Activity list = starter.current();
        List<String> texts = ELifeShops.texts(rows);
        assertTrue(texts.containsAll(Arrays.asList("优惠福利", "交易配送", "系统消息", "平台客服")));
        assertEquals("您的订单已送达", texts.get(texts.indexOf("系统消息") + 1)); // the name, then its notice, then its time
        int delivered = texts.indexOf("交易配送");
        assertEquals(Arrays.asList("骑手已取餐", new SimpleDateFormat("HH:mm").format(new Date(now))),
                Arrays.asList(texts.get(delivered + 1), texts.get(delivered + 2)));

        // Clicks the third row, a fixed entry. After a second of idling, the list must still be
        // the current activity.
        rows.getChildAt(2).performClick();
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        assertSame(list, starter.current());
    }
}
