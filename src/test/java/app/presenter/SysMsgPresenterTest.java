/*
 * Seeds three announcements in the stub store, with dates out of insertion order. It then calls
 * loadSysNotice(1, 2, false) through a view that records what it is given. After the unread count
 * is set, three checks run. The two rows shown must be the newest by createDate, the count must be
 * the total of all three rows, and the newest id must be saved under SystemMsgId.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.mvp.view.SysMsgView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.StubServer;

/** The system announcements a page at a time, newest first; the server total is the unread count and the newest id is kept. */
@RunWith(RobolectricTestRunner.class)
public class SysMsgPresenterTest {
    private List<SysMsgListBeen> shown;
    /**
     * -1 means not yet reported; the wait loop stops once setSysMsgUnread stores any count.
     */
    private int unread = -1;

    /**
     * Inserts one row with the next sysNotice id as a string and its title also as content, and
     * returns the id as stored.
     */
    private static String announce(String title, long createDate) {
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(StubServer.store().nextId("sysNotice")));
        row.put("title", title);
        row.put("content", title);
        row.put("createDate", createDate);
        return StubServer.store().insert("sysNotice", row).getString("id");
    }

    @Test
    public void firstPageNewestFirstWithTotalAsUnread() throws InterruptedException {
        StubServer.ensureStarted();
        // Removes every sysNotice row so the total is exactly the three added here.
        StubServer.store().delete("sysNotice", r -> true);
        announce("维护通知", 1_700_000_000_000L);
        String newest = announce("新功能上线", 1_700_000_900_000L);
        // Dates are first +0, second +900 000 ms and third +500 000 ms. Newest first is therefore
        // second, third, first, and only the first is left off the two-row page.
        announce("春节放假", 1_700_000_500_000L);
        SysMsgPresenter presenter = new SysMsgPresenter();
        presenter.attachView(new SysMsgView() {
            public Context getContext() { return ApplicationProvider.getApplicationContext(); }
            public void showSysMsgList(List<SysMsgListBeen> list) { shown = list; }
            public void setSysMsgUnread(int count) { unread = count; }
            public void onSysMsgRefreshed() { }
        });
        presenter.loadSysNotice(1, 2, false);
        for (long end = System.currentTimeMillis() + 10_000; unread < 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(shown);
        assertEquals(2, shown.size());
        assertEquals("新功能上线", shown.get(0).getTitle());
        assertEquals("春节放假", shown.get(1).getTitle());
        assertEquals(3, unread);
        assertEquals(newest, SPUtils.getInstance().getString("SystemMsgId"));
    }
}
