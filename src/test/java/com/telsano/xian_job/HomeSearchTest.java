/*
 * Exercises the home tab's search end to end against the stub server. publish writes task rows
 * into the server store, the app is launched through the splash and agreement screens, and the top
 * bar layout is checked. The test then drives SearchActivity through its editor action and reads
 * the results from the adapter of the rv list. An empty query must yield no results and no
 * history. A lowercase query must match only the one task whose project name holds the word in
 * another case.
 */
package com.telsano.xian_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.SearchActivity;
import com.telsano.xian_job.activity.SplashActivity;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.model.SearchModel;

import app.adapter3.SearchTaskAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** The home tab's top bar shows its search box beside 客服, 消息 and 发布任务; from the search box, an empty search is refused; a search finds the published task that holds the words, and only it. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    /**
     * Inserts one task row, with its id taken from the store's own "task" counter so repeated
     * calls do not collide. ensureStarted runs first so the store exists before it is used.
     * JSONObject(true) keeps the fields in insertion order.
     */
    static void publish(String projectName, String title) {
        StubServer.ensureStarted();
        JSONObject task = new JSONObject(true);
        task.put("id", StubServer.store().nextId("task"));
        task.put("userId", 0);
        task.put("projectName", projectName);
        task.put("title", title);
        task.put("typeName", "注册");
        task.put("siglePrice", "1.50");
        task.put("totalCount", 5);
        task.put("status", 1);
        task.put("createTime", System.currentTimeMillis());
        StubServer.store().insert("task", task);
    }

    /**
     * The search results live in the RecyclerView with id rv, and the test reads its adapter's
     * items rather than the drawn rows.
     */
    static SearchTaskAdapter results(android.app.Activity activity) {
        return (SearchTaskAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void homeSearchFindsThePublishedTaskByItsWords() {
        publish("Apple review", "write a review");
        publish("Banana survey", "fill a survey");
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        starter.launch(SplashActivity.class);
        assertTrue(starter.runUntil(a -> StartTest.agreeButton(a) != null, Duration.ofSeconds(10)));
        // Agreeing to the popup is what lets startup go on to MainActivity.
        StartTest.agreeButton(starter.current()).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MainActivity, Duration.ofSeconds(30)));

        // One top bar: the search entry shows its word; 客服, 消息 and 发布任务 (or 立赚) stand side by side.
        TextView search = starter.current().findViewById(R.id.ed_search_for_top);
        assertTrue(TaskDetailAcceptTest.reachable(search));
        assertEquals("搜索", search.getHint().toString());
        View customer = starter.current().findViewById(R.id.ivHomeCustomerForTop);
        View message = starter.current().findViewById(R.id.ivMessageForTop);
        View publish = starter.current().findViewById(R.id.ivHomeAddTask); // or, with tasks to earn, 立赚 in its place
        // If the add-task button is hidden, the 立赚 entry is checked in its place.
        publish = publish.isShown() ? publish : starter.current().findViewById(R.id.llHomeNowEarn);
        assertTrue(TaskDetailAcceptTest.reachable(customer) && TaskDetailAcceptTest.reachable(message) && TaskDetailAcceptTest.reachable(publish));
        int[] c = new int[2], m = new int[2], p = new int[2];
        customer.getLocationOnScreen(c);
        message.getLocationOnScreen(m);
        publish.getLocationOnScreen(p);
        // Each icon's right edge must not pass the next one's left edge. For example, a 客服 icon at
        // x 100 with width 40 needs 消息 at x 140 or more.
        assertTrue(c[0] + customer.getWidth() <= m[0] && m[0] + message.getWidth() <= p[0]);
        search.performClick();
        assertTrue(starter.runUntil(a -> a instanceof SearchActivity, Duration.ofSeconds(5)));
        EditText input = starter.current().findViewById(R.id.ed_search);
        // An empty search is refused: nothing is searched and nothing goes into the history.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition is never true, so this only runs the app for 2 s to give a search that
        // should not happen the chance to show up.
        starter.runUntil(a -> false, Duration.ofSeconds(2));
        assertEquals(0, results(starter.current()).getItemCount());
        assertEquals(0, ((RecyclerView) starter.current().findViewById(R.id.rvSearchHistory)).getAdapter().getItemCount());
        input.setText("banana");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "banana" must match "Banana survey" even though the case differs, while "Apple review"
        // must not show up.
        assertTrue(starter.runUntil(a -> results(a).getItemCount() > 0, Duration.ofSeconds(10)));
        assertEquals(1, results(starter.current()).getItemCount());
        assertEquals("Banana survey",
                ((SearchModel.DataBean.PageBean.ListBean) results(starter.current()).getData().get(0)).getProjectName());
    }
}
