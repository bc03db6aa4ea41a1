/*
 * Static helpers shared by the task-screen tests. task and receipt write rows into the stub
 * server's store. submitted registers a worker and builds a status-1 receipt on top of receipt,
 * and row fetches a stored row back so a test can change its fields. openPublishManage and tabList
 * reach 发布管理 from the Me tab and wait for a tab's list, and shownReceipts finds the visible list
 * of 我的接单.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import java.time.Duration;

import app.ui.ReceiptFragment;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** Tasks and receipts as a publisher's earlier work leaves them on the server, and the way to 发布管理. */
public final class PublishFixture {

    /**
     * A private constructor, since only the static helpers are meant to be used.
     */
    private PublishFixture() {
    }

    /**
     * Makes a task owned by the account with that phone, which must already be registered. The id
     * is returned as a string because callers pass it to intents and row lookups.
     */
    public static String task(String phone, String projectName, int status, String price, int count) {
        JSONObject task = new JSONObject(true);
        String id = String.valueOf(StubServer.store().nextId("task"));
        task.put("id", id);
        task.put("userId", StubServer.store().accountByPhone(phone).getLongValue("id"));
        task.put("projectName", projectName);
        task.put("title", projectName + " task");
        task.put("siglePrice", price);
        task.put("totalCount", count);
        task.put("taskingTime", 2);
        task.put("status", status);
        task.put("createTime", System.currentTimeMillis());
        StubServer.store().insert("task", task);
        return id;
    }

    /** A receipt of the task by the user, in that status, not refused before. */
    public static JSONObject receipt(String taskId, long userId, int status) {
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        rec.put("taskId", taskId);
        rec.put("userId", userId);
        rec.put("status", status);
        rec.put("createTime", System.currentTimeMillis());
        rec.put("failHis", new JSONArray());
        // Returns the object insert gives back. Callers such as submitted then change its fields.
        return StubServer.store().insert("taskRec", rec);
    }

    /** A worker's receipt of the task, submitted for review (the worker's password as RechargeRecordActivityTest.openMine's). */
    static String submitted(String taskId, String workerPhone, String nickName) {
        // The password is "pw" plus the phone from its eighth character on; for example,
        // 13700007332 gives pw7332.
        TaskLogin.register(workerPhone, "pw" + workerPhone.substring(7));
        JSONObject worker = StubServer.store().accountByPhone(workerPhone);
        worker.put("nickName", nickName);
        JSONObject rec = receipt(taskId, worker.getLongValue("id"), 1);
        // createTime is set a minute before submitTime, so the receipt reads as taken first and
        // submitted later.
        rec.put("createTime", System.currentTimeMillis() - 60_000);
        rec.put("submitTime", System.currentTimeMillis());
        return rec.getString("id");
    }

    /** The receipt list the shown tab of 我的接单 holds. */
    public static RecyclerView shownReceipts(FragmentActivity receipts) {
        for (Fragment f : receipts.getSupportFragmentManager().getFragments()) {
            // A fragment counts as shown only if its user-visible hint is set and its view exists.
            // If none qualifies, null is returned.
            if (f instanceof ReceiptFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    static JSONObject row(String table, String id) {
        // get(0) throws if no row in the table has that id.
        return StubServer.store().select(table, r -> id.equals(r.getString("id"))).get(0);
    }

    /** Me tab → 发布管理. */
    static PublishTaskActivity openPublishManage(AppStarter starter, MainActivity main) {
        return RechargeRecordActivityTest.open(starter, main, R.id.ll_publish_task, PublishTaskActivity.class);
    }

    /** The list of the tab at position, once it shows count rows. */
    static RecyclerView tabList(AppStarter starter, PublishTaskActivity screen, int position, int count) {
        // Switching the pager first lets the tab at that position be shown before its view is
        // read.
        screen.viewPager.setCurrentItem(position);
        Fragment tab = screen.fragments.get(position);
        // Waits for the exact row count, then for row 0 to have a view holder, so callers can read
        // rows as soon as this returns.
        assertTrue(starter.runUntil(a -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(R.id.rv)).getAdapter() != null
                && ((RecyclerView) tab.getView().findViewById(R.id.rv)).getAdapter().getItemCount() == count, Duration.ofSeconds(40)));
        RecyclerView list = tab.getView().findViewById(R.id.rv);
        assertTrue(starter.runUntil(a -> list.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(5)));
        return list;
    }
}
