/*
 * Tests the 新单榜 board, opened from a home menu entry, and the 我的新单 list behind its right-hand
 * button. Two accounts each publish a task, the own one backdated so the other is newer, and the
 * board must list both with the newer first. The own list shows the task's 编码 and a refresh action
 * whose confirm stamps refreshTime on the own task only.
 */
package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.fragment.HomeMenuTest;
import com.telsano.xian_job.model.json.task_list.TaskListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * The home menu's "新单榜" lists the hall's tasks newest first; "我的新单" lists the user's own with its number (编码), and refreshing one
 * after the confirm puts it back on top of the board.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskNewBillboardTest {

    /**
     * Counts a list's data rows, returning -1 while the list or its adapter is missing, so a wait
     * can tell not-ready from empty; the adapter must be a BaseQuickAdapter.
     */
    static int rows(android.app.Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list == null || list.getAdapter() == null ? -1
                : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void billboardListsNewestAndMyNewOrderRefreshesMine() {
        long mine = TaskDetailAcceptTest.publish("13800006201", "Own game", "play a level");
        long other = TaskDetailAcceptTest.publish("13800006202", "Other shop", "follow the shop");
        JSONObject own = StubServer.store().select("task", t -> t.getLongValue("id") == mine).get(0);
        // Moves the own task 60 000 ms earlier, so the other account's task is the newest and must
        // head the board.
        own.put("createTime", own.getLongValue("createTime") - 60_000);
        // Adds the menu entry routing to the board before the menu is opened.
        HomeMenuTest.addMenu("新单榜", "/task/TaskNewBillboardActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006201", "新单榜");
        boolean listed = starter.runUntil(a -> a instanceof TaskNewBillboardActivity
                && ((TaskNewBillboardActivity) a).getAdapter().getData().size() == 2, Duration.ofSeconds(40));
        assertTrue("board " + starter.current(), listed);
        assertEquals("Other shop",
                ((TaskListBeen) ((TaskNewBillboardActivity) starter.current()).getAdapter().getData().get(0)).getProjectName());

        // tvRight on the board opens 我的新单, which must list only this user's one task.
        starter.current().findViewById(R.id.tvRight).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MyNewOrderActivity && rows(a, R.id.rvTask) == 1, Duration.ofSeconds(40)));
        RecyclerView mineList = starter.current().findViewById(R.id.rvTask);
        // A manual layout at 1080×1920 creates the row views that getChildAt reads.
        mineList.measure(0, 0);
        mineList.layout(0, 0, 1080, 1920);
        assertEquals("编码：" + mine, ((android.widget.TextView) mineList.getChildAt(0).findViewById(R.id.tvCode)).getText().toString());
        mineList.getChildAt(0).findViewById(R.id.llRefreshTask).performClick();
        android.app.Activity myOrders = starter.current();
        // The refresh asks for a confirm; its sure button is tapped only once it has a listener.
        assertTrue(starter.runUntil(a -> myOrders.getWindow().getDecorView().findViewById(R.id.tvSure) != null
                && myOrders.getWindow().getDecorView().findViewById(R.id.tvSure).hasOnClickListeners(), Duration.ofSeconds(10)));
        myOrders.getWindow().getDecorView().findViewById(R.id.tvSure).performClick();
        // refreshTime above 0 shows the refresh reached the server, while the other task's stays
        // 0.
        assertTrue(starter.runUntil(a -> own.getLongValue("refreshTime") > 0, Duration.ofSeconds(40)));
        assertTrue(StubServer.store().select("task", t -> t.getLongValue("id") == other).get(0).getLongValue("refreshTime") == 0);
    }
}
