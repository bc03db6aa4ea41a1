/*
 * publish seeds a hall task for a publisher directly in the StubServer store. homeRow, tapRow and
 * reachable let the tests find and press rows and buttons as a user would. Each test publishes its
 * own tasks under distinct phone numbers and logs a worker in. It then opens the home list or a
 * detail through openFromHome and checks either the screen or the store's tables. Receipts are
 * verified in taskRec, and in the first test reopening the same task shows that no second receipt
 * is made.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.adpater.HomeAdapter;
import com.telsano.xian_job.fragment.HomeMenuTest;
import com.telsano.xian_job.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * A task a publisher has on the hall shows in the worker's home list; tapping it opens its detail, and accepting
 * it (the button at the foot of the screen) records a receipt on the server; opened again, the detail shows the receipt's countdown (no second receipt).
 * The 快审 tab lists the fast-review tasks only; a detail's share links its task; 下一个 opens another task.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailAcceptTest {

    /** Puts a task on the hall as the publisher's publish leaves it on the server; returns its id. */
    public static long publish(String publisherPhone, String projectName, String title) {
        // The publisher is registered here, so callers pass just a phone. Several tests publish
        // two tasks with one phone.
        TaskLogin.register(publisherPhone, "menu123");
        JSONObject task = new JSONObject(true);
        // The id is a long, and the tests compare it through getLongValue.
        long id = StubServer.store().nextId("task");
        task.put("id", id);
        task.put("userId", StubServer.store().accountByPhone(publisherPhone).getLongValue("id"));
        task.put("projectName", projectName);
        task.put("title", title);
        task.put("typeName", "注册");
        // siglePrice 2.00 and totalCount 3 are the values the first test reads back from tvPrice
        // and tvSxNum.
        task.put("siglePrice", "2.00");
        task.put("totalCount", 3);
        task.put("taskingTime", 2);
        task.put("status", 1);
        JSONObject step = new JSONObject(true);
        step.put("id", 1);
        step.put("sort", 1);
        step.put("type", "7");
        step.put("explain", "enter the name you registered with");
        // A single step with an explanation. acceptingATaskWithoutStepsStartsItsCountdown removes
        // this array again.
        JSONArray steps = new JSONArray();
        steps.add(step);
        task.put("steps", steps);
        task.put("createTime", System.currentTimeMillis());
        StubServer.store().insert("task", task);
        return id;
    }

    /** The home list position of the task row with this project name, or -1. */
    public static int homeRow(Activity activity, String projectName) {
        RecyclerView list = activity.findViewById(R.id.rv_home);
        // A screen without the home list, or one whose adapter is not set yet, gives -1, so
        // predicates can poll whichever activity is current.
        if (list == null || list.getAdapter() == null) {
            return -1;
        }
        List<HomeModel.DataBean.PageBean.ListBean> rows = ((HomeAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            // Rows of item type 0 are the ones matched by project name; other item types are
            // skipped, and the first match wins.
            if (rows.get(i).getItemType() == 0 && projectName.equals(rows.get(i).getProjectName())) {
                return i;
            }
        }
        return -1;
    }

    /** Brings the row into view and taps it, as a user does. */
    public static void tapRow(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // scrollToPosition asks for the scroll, and the manual measure and layout at 1080 by 1920
        // then bind the row, so its view holder exists for the click.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Whether a finger reaches the view: shown, not 0 px, and wholly inside the window. */
    public static boolean reachable(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect clips the view to the window. A clipped rect smaller than the view
        // therefore fails the check: a 1080 by 144 button cut to 1080 by 100 is not reachable.
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    @Test
    public void homeTaskOpensDetailAndAcceptingRecordsAReceipt() {
        // Two tasks from one publisher let the test show that the receipt lands on the tapped task
        // and not on the other.
        long other = publish("13800006001", "Cherry app", "register and log in");
        long taskId = publish("13800006001", "Durian app", "download and rate");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006002", "work123");
        long me = StubServer.store().accountByPhone("13800006002").getLongValue("id");

        starter.launch(MainActivity.class);
        assertTrue("task in the home list",
                starter.runUntil(a -> homeRow(a, "Durian app") >= 0 && homeRow(a, "Cherry app") >= 0, Duration.ofSeconds(40)));
        Activity main = starter.current();
        tapRow(main, R.id.rv_home, homeRow(main, "Durian app"));
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity
                && "Durian app".equals(((TextView) a.findViewById(R.id.tvTaskTitle)).getText().toString()), Duration.ofSeconds(40)));
        Activity detail = starter.current();
        // tvPrice must show the siglePrice of 2.00 and tvSxNum the totalCount of 3 that publish
        // stored.
        assertEquals("2.00", ((TextView) starter.current().findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("3", ((TextView) starter.current().findViewById(R.id.tvSxNum)).getText().toString());

        View accept = detail.findViewById(R.id.tvApplyTask);
        // isEnabled together with reachable checks that the accept button is both active and fully
        // on screen.
        assertTrue("a task not taken can be accepted from the bottom bar", accept.isEnabled() && reachable(accept));
        accept.performClick();
        assertTrue("receipt stored", starter.runUntil(a -> !StubServer.store().select("taskRec",
                r -> r.getLongValue("taskId") == taskId && r.getLongValue("userId") == me).isEmpty(), Duration.ofSeconds(40)));
        // The other task must have no receipt at all, which proves the accept went to Durian app.
        assertTrue(StubServer.store().select("taskRec", r -> r.getLongValue("taskId") == other).isEmpty());

        // The countdown of the receipt runs on the button; opened again from home, the detail still shows it.
        assertTrue(starter.runUntil(a -> ((TextView) a.findViewById(R.id.tvApplyTask)).getText().toString().contains(":"),
                Duration.ofSeconds(40)));
        // Tapping the same row opens a new detail. The predicate requires a != detail, so the old
        // screen cannot satisfy the wait.
        tapRow(main, R.id.rv_home, homeRow(main, "Durian app"));
        assertTrue(starter.runUntil(a -> a != detail && a instanceof TaskDetailActivity
                && ((TextView) a.findViewById(R.id.tvApplyTask)).getText().toString().contains(":"), Duration.ofSeconds(40)));
        // Exactly one receipt for the task: reopening must show the existing countdown rather than
        // accept again.
        assertEquals(1, StubServer.store().select("taskRec", r -> r.getLongValue("taskId") == taskId).size());
    }

    /** Logs the worker in and opens the detail of the home list's task with this project name. */
    private static TaskDetailActivity openFromHome(AppStarter starter, String phone, String projectName) {
        // Every worker in these tests signs in with the password work123.
        TaskLogin.login(starter, phone, "work123");
        Activity main = starter.launch(MainActivity.class);
        // The wait reads main rather than the current activity, since the home screen is the one
        // holding the list.
        assertTrue(starter.runUntil(a -> homeRow(main, projectName) >= 0, Duration.ofSeconds(40)));
        tapRow(main, R.id.rv_home, homeRow(main, projectName));
        assertTrue(starter.runUntil(a -> a instanceof TaskDetailActivity
                && projectName.equals(((TextView) a.findViewById(R.id.tvTaskTitle)).getText().toString()), Duration.ofSeconds(40)));
        return (TaskDetailActivity) starter.current();
    }

    @Test
    public void quickReviewTabListsTheFastReviewTasks() {
        // A 签到 menu entry is seeded before launch. The quick-review tab is then looked for in row
        // 1 below.
        HomeMenuTest.addMenu("签到", "/PageSignIn/SignIn");
        publish("13800006011", "Slow app", "rate it");
        long fast = publish("13800006011", "Fast app", "rate it at once");
        // fastExamine set to 1 marks Fast app for fast review, while Slow app has no such field.
        StubServer.store().select("task", t -> t.getLongValue("id") == fast).get(0).put("fastExamine", 1);
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13800006012", "work123");
        Activity main = starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> homeRow(main, "Slow app") >= 0 && homeRow(main, "Fast app") >= 0, Duration.ofSeconds(40)));

        RecyclerView home = main.findViewById(R.id.rv_home);
        home.measure(0, 0);
        home.layout(0, 0, 1080, 1920);
        // The tab row sits at adapter position 1, and its llTabQuickReview view switches the list
        // filter.
        home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llTabQuickReview).performClick();
        // Both conditions are needed: Slow app leaving shows the filter was applied, and Fast app
        // staying shows the list was not just emptied.
        assertTrue(starter.runUntil(a -> homeRow(main, "Fast app") >= 0 && homeRow(main, "Slow app") < 0, Duration.ofSeconds(40)));
    }

    @Test
    public void sharingATaskLinksThatTask() {
        JSONObject share = new JSONObject(true);
        share.put("title", "闲兼职");
        share.put("content", "一起来做任务");
        share.put("url", "https://share.example/t");
        // putIfAbsent keeps any share setting already stored, which is why only the tail of the
        // url is asserted below.
        StubServer.store().settings.putIfAbsent("share", share);
        long taskId = publish("13800006031", "Grape app", "share it");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskDetailActivity detail = openFromHome(starter, "13800006032", "Grape app");

        // iv_next_two starts the share, and the wait ends once the detail has built its target
        // url.
        detail.findViewById(R.id.iv_next_two).performClick();
        assertTrue(starter.runUntil(a -> detail.getShareTargetUrl() != null, Duration.ofSeconds(40)));
        // The url doubles as the failure message, so a mismatch prints the whole link. A task with
        // id 5, for example, needs a url ending in taskId=5.
        assertTrue(detail.getShareTargetUrl(), detail.getShareTargetUrl().endsWith("taskId=" + taskId));
        assertEquals("Grape app", detail.getShareTitle());
    }

    /** A task with no steps can be accepted too: the countdown of its receipt runs on the button. */
    @Test
    public void acceptingATaskWithoutStepsStartsItsCountdown() {
        long taskId = publish("13800006041", "Mango app", "open it once");
        // Removing the key after publish leaves a task stored with no steps field at all, rather
        // than an empty array.
        StubServer.store().select("task", t -> t.getLongValue("id") == taskId).get(0).remove("steps");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskDetailActivity detail = openFromHome(starter, "13800006042", "Mango app");

        detail.findViewById(R.id.tvApplyTask).performClick();
        // A colon in the button text marks the running countdown, the same sign the first test
        // waits on.
        assertTrue(starter.runUntil(a -> ((TextView) detail.findViewById(R.id.tvApplyTask)).getText().toString().contains(":"),
                Duration.ofSeconds(40)));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void nextTaskOpensAnotherTask() {
        publish("13800006021", "Kiwi app", "install it");
        publish("13800006021", "Lemon app", "install it too");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskDetailActivity detail = openFromHome(starter, "13800006022", "Lemon app");

        // The next-task control must be fully on screen before it is clicked.
        assertTrue(reachable(detail.findViewById(R.id.llNextTaskAndSendMessage)));
        detail.findViewById(R.id.llNextTaskAndSendMessage).performClick();
        TextView title = detail.findViewById(R.id.tvTaskTitle);
        // Any non-empty title other than Lemon app passes, since the test does not pin which task
        // comes next; Kiwi app is the other one published.
        assertTrue(starter.runUntil(a -> !"Lemon app".equals(title.getText().toString())
                && !title.getText().toString().isEmpty(), Duration.ofSeconds(40)));
    }
}
