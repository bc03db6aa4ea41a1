package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Intent;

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

/** 我的接单 opened on 未通过 (as TaskPresenter2 opens it with ReceiptPos): the refused receipt is listed there, the passed one is not. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptActivityTest {

    private static void receipt(String taskId, long userId, int status, String reason) {
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(StubServer.store().nextId("taskRec")));
        rec.put("taskId", taskId);
        rec.put("userId", userId);
        rec.put("status", status);
        rec.put("createTime", System.currentTimeMillis());
        JSONArray his = new JSONArray();
        if (reason != null) {
            JSONObject h = new JSONObject(true);
            h.put("msg", reason);
            his.add(h);
        }
        rec.put("failHis", his);
        StubServer.store().insert("taskRec", rec);
    }

    private static RecyclerView shownList(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceiptFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    @Test
    public void refusedReceiptIsListedWithItsReason() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13900000702", "pass1234");
        long me = StubServer.store().accountByPhone("13900000702").getLongValue("id");
        JSONObject task = new JSONObject(true);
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
        receipt(taskId, me, 3, "截图不清楚");
        receipt(taskId, me, 2, null);

        getApplication().startActivity(new Intent(getApplication(), ReceiptActivity.class)
                .putExtra("ReceiptPos", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(starter.runUntil(a -> a instanceof ReceiptActivity, Duration.ofSeconds(5)));
        FragmentActivity receipts = (FragmentActivity) starter.current();
        assertTrue(starter.runUntil(a -> shownList(receipts) != null
                && shownList(receipts).getAdapter().getItemCount() > 0, Duration.ofSeconds(40)));
        assertEquals(1, shownList(receipts).getAdapter().getItemCount());
    }
}
