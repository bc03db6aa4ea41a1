/*
 * Seeds a publisher's task and two give-up reports from separate workers, then opens the task's
 * publish-management detail. It reaches the feedback screen through the detail's menu grid and
 * checks each row's worker name, text and reason label. row creates and binds a fresh view holder
 * straight from the adapter, so rows can be read without the list laying them out. text reads one
 * label from such a row, and report registers a worker and writes the suggestion row a report
 * leaves.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * 接单反馈 opened from the menu of 发布管理详情: the two reports workers sent on giving the task up (as
 * ReportActivity sends them) are listed, the newer first, each with its worker, reason type and text.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveUpReasonTest {

    /** The row the list's adapter makes and binds for position. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View row(RecyclerView rv, int position) {
        // Creating and binding through the adapter skips RecyclerView layout, so this works for
        // positions off screen. The holder is never attached to rv.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** The row /task/addTaskSuggestion keeps for ReportActivity's request. */
    private static void report(String taskId, String workerPhone, String nickName, String reasonType, String reason, long time) {
        // Registering gives the worker an account. The nickname put on it below is what the row is
        // expected to show as the worker's name.
        TaskLogin.register(workerPhone, "pass1234");
        JSONObject worker = StubServer.store().accountByPhone(workerPhone);
        worker.put("nickName", nickName);
        JSONObject row = new JSONObject(true);
        row.put("taskId", taskId);
        row.put("recId", "1");
        row.put("reason", reason);
        row.put("reasonType", reasonType);
        row.put("imgKeys", "");
        // The id comes from the store's suggestion counter, so the two reports get different ids.
        row.put("id", StubServer.store().nextId("suggestion"));
        row.put("userId", worker.getLongValue("id"));
        row.put("createDate", time);
        StubServer.store().insert("suggestion", row);
    }

    @Test
    public void twoReportsAreListedWithTheirReasons() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007351");
        String taskId = PublishFixture.task("13700007351", "Apple review", 1, "1.50", 5);
        long now = System.currentTimeMillis();
        // Worker A reports two minutes back and Worker B one minute back, so B is expected in row
        // 0.
        report(taskId, "13700007352", "Worker A", "2", "steps take an hour", now - 120_000);
        report(taskId, "13700007353", "Worker B", "4", "no answer in chat", now - 60_000);

        Activity detail = PublishManagerDetailTest.openDetail(starter, main, "剩余：5");
        RecyclerView menu = detail.findViewById(R.id.rvTaskManageMore);
        // The menu is expected to hold ten items. Item 6 is the feedback entry, and its label is
        // checked before it is tapped.
        assertTrue(starter.runUntil(a -> menu.getAdapter().getItemCount() == 10, Duration.ofSeconds(10)));
        // The menu grid lies below the window's height here: its item is bound and tapped through the
        // screen's own item listener.
        View item = row(menu, 6);
        assertEquals("接单反馈", ((TextView) item.findViewById(R.id.tvOperationMore)).getText().toString());
        BaseQuickAdapter<?, ?> menuAdapter = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        menuAdapter.getOnItemClickListener().onItemClick(menuAdapter, item, 6);
        assertTrue(starter.runUntil(a -> a instanceof GiveUpReasonActivity, Duration.ofSeconds(10)));

        RecyclerView rv = starter.current().findViewById(R.id.rv);
        // The adapter may not be set yet when the screen opens, so the null check comes before the
        // count.
        assertTrue(starter.runUntil(a -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        assertEquals("Worker B", text(rv, 0, R.id.tvReasonName));
        assertEquals("no answer in chat", text(rv, 0, R.id.tvContentMsg));
        // This label belongs to reasonType "4" given to Worker B's report; the label checked below
        // for Worker A belongs to "2".
        assertEquals("举报原因：联系任务主没有任何回应", text(rv, 0, R.id.tvReasonType));
        assertEquals("Worker A", text(rv, 1, R.id.tvReasonName));
        assertEquals("steps take an hour", text(rv, 1, R.id.tvContentMsg));
        assertEquals("举报原因：任务描述与实际操作过程不符，导致消耗太多时间", text(rv, 1, R.id.tvReasonType));
    }
}
