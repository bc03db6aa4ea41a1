package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppSession;

/**
 * Pulling the shop chat's list down at its top asks for older messages: the loading header shows, and a second later
 * the chat ends the load, hides it and keeps the list at its top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeChatOlderTest {
    private final AppSession session = new AppSession();

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullDownAsksForOlderMessagesAndEndsTheLoad() {
        Activity chat = ELifeChatTest.openFromOrder(session, "13800138099", 8099);
        ListView list = chat.findViewById(R.id.lv_chat);
        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_MOVE, 300);
        touch(list, MotionEvent.ACTION_UP, 300);
        View header = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getView(0, null, list);
        assertEquals(View.VISIBLE, header.getVisibility());

        assertTrue(session.until(a -> header.getVisibility() == View.GONE, 5));
        assertEquals(0, list.getFirstVisiblePosition());
    }
}
