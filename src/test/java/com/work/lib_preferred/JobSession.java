package com.work.lib_preferred;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.work.lib_preferred.ui.LoginJobXActivity;

import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** Test support for the job module: sign-in through its SMS login screen, view look-ups, postings on the server. */
final class JobSession {

    private JobSession() {
    }

    static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    /** Registers the phone on the server and signs in with an SMS code on LoginJobXActivity; returns the main screen it opens. */
    static Activity signIn(AppStarter starter, String phone) {
        JSONObject account = new JSONObject(true);
        account.put("id", StubServer.store().nextId("user"));
        account.put("phone", phone);
        account.put("pwd", "secret1");
        account.put("managerRole", "");
        StubServer.store().addAccount(account);
        Activity login = starter.launch(LoginJobXActivity.class);
        type(login, R.id.editPhone, phone);
        view(login, R.id.tvLoginProtocol).performClick();
        view(login, R.id.tvSmsCodeStatus).performClick();
        assertTrue("code sent", starter.runUntil(a -> StubServer.store().lastCode(phone) != null, Duration.ofSeconds(40)));
        type(login, R.id.editPassword, StubServer.store().lastCode(phone));
        view(login, R.id.butLogin).performClick();
        assertTrue("job main", starter.runUntil(a -> a instanceof NotBusyPreferredMainActivity, Duration.ofSeconds(40)));
        return starter.current();
    }

    /** Switches the main screen to the me tab and waits until its views are in place. */
    static void openMe(AppStarter starter, Activity main) {
        view(main, R.id.tv_mine).performClick();
        assertTrue("me tab", starter.runUntil(a -> view(main, R.id.llMeMore) != null, Duration.ofSeconds(10)));
    }

    static long userId(String phone) {
        return StubServer.store().accountByPhone(phone).getLongValue("id");
    }

    /** A posting as the server keeps it once an employer has published it (fields as JobRoutes.pubJob writes them). */
    static int postJob(String title, String tag, String company) {
        JSONObject job = new JSONObject(true);
        int id = (int) StubServer.store().nextId("job");
        job.put("id", id);
        job.put("title", title);
        job.put("tags", tag);
        JSONArray tags = new JSONArray();
        tags.add(tag);
        job.put("tagList", tags);
        job.put("price", "20");
        job.put("unit", "元/小时");
        job.put("work_content", title + "，周末两天");
        job.put("concat_name", "王经理");
        job.put("concat_type", 1);
        job.put("concat_url", "");
        job.put("concat_user_id", "0");
        job.put("company_name", company);
        job.put("number", 0);
        job.put("status", 1);
        job.put("create_date", System.currentTimeMillis());
        StubServer.store().insert("job", job);
        return id;
    }

    /** Whether the view is laid out where a user can see and tap it (not 0 px) and shows the word. */
    static boolean offers(Activity activity, int id, String word) {
        View v = view(activity, id);
        return v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && find(v, word) != null;
    }

    /** Whether a shown TextView under the activity's window (popups included) has text containing the given text. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row showing the text (the row is the RecyclerView's child holding it). */
    static void clickRow(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
