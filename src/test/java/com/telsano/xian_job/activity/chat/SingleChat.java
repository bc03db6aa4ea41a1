package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.use.PersonalPageActivity;

import java.util.function.Predicate;

import start.AppSession;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** A signed-in user A in a single chat with B, opened from B's page; B answers through a plain IM connection. */
public final class SingleChat {
    final AppSession session = new AppSession();
    final AppStarter starter = session.starter;
    String a;
    String b;
    Activity chat;

    boolean until(Predicate<Activity> done, int seconds) {
        return session.until(done, seconds);
    }

    /** Opens A's chat with B (phones and passwords "pass" + the phone's last four digits). */
    Activity open(String phoneA, String phoneB) throws Exception {
        StubServer.ensureStarted();
        TaskLogin.register(phoneB, "pass" + phoneB.substring(7));
        b = StubServer.store().accountByPhone(phoneB).getString("id");
        session.startAndLogin(phoneA, "pass" + phoneA.substring(7));
        a = StubServer.store().accountByPhone(phoneA).getString("id");

        starter.current().startActivity(new Intent(starter.current(), PersonalPageActivity.class)
                .putExtra("isPersonal", false).putExtra("UserID", b).putExtra("IsNeedChatEntrance", true));
        assertTrue(until(x -> x instanceof PersonalPageActivity, 10));
        starter.current().findViewById(R.id.tvMessage).performClick();
        assertTrue(until(x -> x instanceof ChatActivity, 40));
        chat = starter.current();
        assertTrue(until(x -> ChatActivityTest.shieldChecked(chat), 40));
        return chat;
    }

    ChatActivityTest.Peer peerB() throws Exception {
        return new ChatActivityTest.Peer(b, StubServer.store().newToken(Long.parseLong(b)));
    }

    /** The first list under root whose adapter holds item (a panel's cells are bound, not yet laid out). */
    public static AdapterView<?> listHolding(View root, Object item) {
        if (root instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) root).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (item.equals(adapter.getItem(i))) {
                    return (AdapterView<?>) root;
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            AdapterView<?> found = listHolding(((ViewGroup) root).getChildAt(i), item);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks cell position of the list, as a tap on it would. */
    public static void tap(AdapterView<?> list, int position) {
        list.getAdapter().getView(position, null, list).performClick();
    }
}
