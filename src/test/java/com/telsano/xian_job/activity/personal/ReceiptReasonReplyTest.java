/*
 * A task and a refused receipt with one failHis entry are written straight into the stub store.
 * The test opens the receipt screen on ReceiptPos 3, taps the row's fail description to reach the
 * reason detail, and submits a reply through its dialog. It then checks that failHis gained the
 * reply second and that the reply list shows both entries in order.
 */
package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import app.ui.ReceiptFragment;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * A refused receipt's detail (我的接单 → 未通过): the worker's reply to the refusal is kept by the server and
 * listed under the publisher's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptReasonReplyTest {

    /**
     * Returns the rv of the first ReceiptFragment that is user-visible and has a view. It returns
     * null while no fragment qualifies, so callers poll on it.
     */
    private static RecyclerView shownList(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceiptFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    /** The reply text of the row the list's adapter makes and binds for position (the list runs past the window). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String content(RecyclerView rv, int position) {
        // The adapter is called directly rather than through layout, so the new holder is never
        // attached and positions outside the window can be read.
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tvContentMsg)).getText().toString();
    }

    @Test
    public void replyIsListedUnderTheRefusal() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13900000771", "pass1234");
        long me = StubServer.store().accountByPhone("13900000771").getLongValue("id");
        // Ordered JSONObject; the task is stored directly with owner id 0 and status 1 instead of
        // going through a publish call.
        JSONObject task = new JSONObject(true);
        // The store's next task id becomes the task's id, as a string.
        String taskId = String.valueOf(StubServer.store().nextId("task"));
        task.put("id", taskId);
        task.put("userId", 0);
        task.put("projectName", "Banana survey");
        task.put("title", "fill a survey");
        task.put("siglePrice", "2.00");
        task.put("totalCount", 5);
        task.put("taskingTime", 2);
        task.put("status", 1);
        StubServer.store().insert("task", task);
        // The receipt is in status 3, with the worker's id and a failHis array holding one
        // refusal.
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        rec.put("taskId", taskId);
        rec.put("userId", me);
        rec.put("status", 3);
        rec.put("createTime", System.currentTimeMillis());
        JSONObject refusal = new JSONObject(true);
        refusal.put("msg", "截图不清楚");
        refusal.put("createDate", System.currentTimeMillis());
        // The refusal comes from user id 0, as a string.
        refusal.put("dealUserId", "0");
        JSONArray his = new JSONArray();
        his.add(refusal);
        rec.put("failHis", his);
        // The later checks read failHis straight from this rec object; they do not select it from
        // the store again.
        StubServer.store().insert("taskRec", rec);

        // ReceiptPos 3 opens the tab for refused receipts, and NEW_TASK is needed because the
        // start comes from the application context.
        getApplication().startActivity(new Intent(getApplication(), ReceiptActivity.class)
                .putExtra("ReceiptPos", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(starter.runUntil(a -> a instanceof ReceiptActivity, Duration.ofSeconds(5)));
        FragmentActivity receipts = (FragmentActivity) starter.current();
        // Besides one row, a bound holder at 0 is needed before its tvFailDesc can be clicked.
        assertTrue(starter.runUntil(a -> shownList(receipts) != null && shownList(receipts).getAdapter().getItemCount() == 1
                && shownList(receipts).findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(40)));
        shownList(receipts).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFailDesc).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ReceiptReasonActivity, Duration.ofSeconds(10)));
        Activity detail = starter.current();
        RecyclerView replies = detail.findViewById(R.id.rvReasonReplyList);
        // The one item is the refusal itself.
        assertTrue(starter.runUntil(a -> replies.getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));

        detail.findViewById(R.id.tvReply).performClick();
        // The reply field is in a dialog, so it is searched from the detail window's decor view.
        View decor = detail.getWindow().getDecorView();
        assertTrue(starter.runUntil(a -> decor.findViewById(R.id.editReplyContent) != null, Duration.ofSeconds(5)));
        ((EditText) decor.findViewById(R.id.editReplyContent)).setText("已重新截图");
        decor.findViewById(R.id.tvReplySubmit).performClick();
        // The reply must be appended to failHis after the refusal, at index 1.
        assertTrue(starter.runUntil(a -> rec.getJSONArray("failHis").size() == 2, Duration.ofSeconds(40)));
        assertEquals("已重新截图", rec.getJSONArray("failHis").getJSONObject(1).getString("msg"));
        // The result of this wait is ignored; the count is asserted on the next line.
        starter.runUntil(a -> replies.getAdapter().getItemCount() == 2, Duration.ofSeconds(40));
        assertEquals(2, replies.getAdapter().getItemCount());
        // Index 0 holds the refusal and index 1 the reply, read through content() because the rows
        // may lie beyond the window.
        assertEquals("截图不清楚", content(replies, 0));
        assertEquals("已重新截图", content(replies, 1));
    }
}
