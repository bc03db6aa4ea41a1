/*
 * Seeds two system notices and three user notices into the StubServer store, signs in, and opens
 * each notice screen directly. The system screen must list titles newest createDate first. The
 * platform screen must show this user's two notices, newest first, and must leave none of them
 * unread in the store. The notice owned by user -5 must not appear.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticeDataListBeen;
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The two notice screens (no caller in the tree; opened directly): the system announcements stored on the server,
 * newest first, and the signed-in user's own platform notices, which the screen marks read.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /**
     * Inserts a row with a fresh id for its table, the given owner and time, and content built
     * from the title. System notices pass a null userId.
     */
    private static void store(String table, String userId, String title, long createDate) {
        // JSONObject(true) keeps the keys in insertion order.
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(StubServer.store().nextId(table)));
        row.put("userId", userId);
        row.put("title", title);
        row.put("content", title + " ...");
        row.put("createDate", createDate);
        StubServer.store().insert(table, row);
    }

    /**
     * Both notice screens keep their list under the id rv, so one helper reads the adapter data of
     * either.
     */
    private static List<?> rows(Activity activity) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }

    @Test
    public void systemAndPlatformNoticesShowWhatTheServerHolds() {
        StubServer.ensureStarted();
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700009221", "pass9221");
        String me = StubServer.store().accountByPhone("13700009221").getString("id");
        // Ordering by createDate: 1_700_000_900_000 is larger than 1_700_000_000_000, so new
        // feature ranks first. Among the user's notices, the 200_000 offset beats 100_000, which
        // puts reward paid before task passed.
        store("sysNotice", null, "maintenance", 1_700_000_000_000L);
        store("sysNotice", null, "new feature", 1_700_000_900_000L);
        store("userNotice", me, "task passed", 1_700_000_100_000L);
        store("userNotice", me, "reward paid", 1_700_000_200_000L);
        // The userId -5 belongs to no account signed in here, so the platform list must stay at
        // two rows.
        store("userNotice", "-5", "someone else's", 1_700_000_300_000L);

        starter.launch(SystemMsgActivity.class);
        // The wait ends at two or more rows. The equality check below then pins both the count and
        // the order.
        assertTrue(starter.runUntil(a -> rows(a).size() >= 2, Duration.ofSeconds(20)));
        List<String> titles = new ArrayList<>();
        for (Object row : rows(starter.current())) {
            titles.add(((SysMsgListBeen) row).getTitle());
        }
        assertEquals(List.of("new feature", "maintenance"), titles);

        starter.launch(PlatformNoticeActivity.class);
        assertTrue(starter.runUntil(a -> rows(a).size() == 2, Duration.ofSeconds(20)));
        assertEquals("reward paid", ((PlatformNoticeDataListBeen) rows(starter.current()).get(0)).getTitle());
        assertEquals("task passed", ((PlatformNoticeDataListBeen) rows(starter.current()).get(1)).getTitle());
        // Marking read is checked in the store. The wait ends once no notice of this user lacks a
        // true read flag. The -5 row falls outside the filter.
        assertTrue(starter.runUntil(a -> StubServer.store().select("userNotice",
                n -> me.equals(n.getString("userId")) && !n.getBooleanValue("read")).isEmpty(), Duration.ofSeconds(10)));
    }
}
