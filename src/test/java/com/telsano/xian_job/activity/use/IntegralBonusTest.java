/*
 * Seeds rows straight into the store, opens each screen and waits on the rows held by its list's
 * adapter. The points detail screen gets one points record and the recommended-tasks screen gets
 * two published tasks. A shared generic helper reads the current screen's list, so each test can
 * cast the rows to the bean type it expects.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.task.PublishFixture;
import com.telsano.xian_job.model.SearchModel;
import com.telsano.xian_job.model.json.integral_bonus.IntegralBonusRecordDataBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** "积分详细" lists the user's stored points records; "推荐任务" lists the hall's tasks from the first page. */
@RunWith(RobolectricTestRunner.class)
public class IntegralBonusTest {

    /**
     * The cast is unchecked: the caller's type argument must match the adapter's bean type. A
     * mismatch surfaces as a ClassCastException when a row is read, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(AppStarter starter) {
        RecyclerView list = starter.current().findViewById(R.id.rv);
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    @Test
    public void pointsRecordsListed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700002604", "pw2604");
        JSONObject row = new JSONObject(true);
        row.put("userId", StubServer.store().accountByPhone("13700002604").getLongValue("id"));
        row.put("desc", "完成任务");
        row.put("points", "+5");
        row.put("time", System.currentTimeMillis());
        StubServer.store().insert("points", row);
        // The row is inserted before the screen opens, so the first load should already return it.
        starter.launch(IntegralBonusRecordActivity.class);
        assertTrue(starter.runUntil(a -> rows(starter).size() == 1, Duration.ofSeconds(40)));
        assertEquals("完成任务", IntegralBonusTest.<IntegralBonusRecordDataBeen.ListBean>rows(starter).get(0).getDesc());
    }

    @Test
    public void recommendedTasksListed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.register("13700002605", "pw2605");
        // Both tasks are published by the same user who views them; comparing as a set ignores the
        // order the hall returns them in.
        PublishFixture.task("13700002605", "推荐项目A", 1, "1.00", 5);
        PublishFixture.task("13700002605", "推荐项目B", 1, "2.00", 5);
        starter.launch(IntegralBonusNeedFinishTaskActivity.class);
        assertTrue(starter.runUntil(a -> rows(starter).size() == 2, Duration.ofSeconds(40)));
        Set<String> names = new HashSet<>();
        IntegralBonusTest.<SearchModel.DataBean.PageBean.ListBean>rows(starter).forEach(t -> names.add(t.getProjectName()));
        assertEquals(Set.of("推荐项目A", "推荐项目B"), names);
    }
}
