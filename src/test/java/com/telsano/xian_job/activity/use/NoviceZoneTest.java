/*
 * Drives the novice zone in a Robolectric run against the stub server. The test first puts two
 * price-band titles, four published tasks and the home menu entry into the stub store, then opens
 * that entry as a different account from the publisher. It then polls the screen through listed,
 * which reads the project names held by one band's task-list fragment, until the expected rows
 * appear. Three of the tasks are flagged newbie with a price and one is left unflagged.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailAcceptTest;
import com.telsano.xian_job.fragment.HomeMenuTest;
import com.telsano.xian_job.model.SearchModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapter3.SearchTaskAdapter;
import app.fragment.NewUserTaskListFragment;
import start.AppStarter;
import stubserver.StubServer;

/**
 * "新手专区" from the home menu: one tab per price band the server names, opened on the second; each tab lists
 * the newbie tasks of its band.
 */
@RunWith(RobolectricTestRunner.class)
public class NoviceZoneTest {

    /**
     * Finds the stored task row by id, then writes newUser 1 and the given siglePrice into it in
     * the stub store. get(0) throws if no row has that id.
     */
    private static void newbie(long taskId, String price) {
        StubServer.store().select("task", t -> t.getLongValue("id") == taskId).get(0).fluentPut("newUser", 1).put("siglePrice", price);
    }

    /**
     * Returns an empty list unless the activity is the novice zone, so it can serve as a runUntil
     * predicate while other screens are current. It skips fragments whose PriceIndex differs or
     * whose view is not made yet. Names come from the SearchTaskAdapter data rather than bound
     * views, so rows off screen count too.
     */
    static List<String> listed(Activity activity, int priceIndex) {
        List<String> names = new ArrayList<>();
        if (!(activity instanceof NoviceZoneActivity)) {
            return names;
        }
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewUserTaskListFragment && f.getArguments().getInt("PriceIndex") == priceIndex && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv);
                for (SearchModel.DataBean.PageBean.ListBean row : ((SearchTaskAdapter) list.getAdapter()).getData()) {
                    names.add(row.getProjectName());
                }
            }
        }
        return names;
    }

    @Test
    public void zoneTabsListTheNewbieTasksOfTheirPriceBand() {
        StubServer.ensureStarted();
        StubServer.store().settings.put("noviceTitles",
                JSONArray.parseArray("[{\"name\":\"1元以下\",\"maxPrice\":1},{\"name\":\"1元以上\",\"minPrice\":1}]"));
        // Apple at 0.50 and Pear at 0.80 fall in the band below 1, and Plum at 2.00 in the band
        // above. Peach is published but never flagged newbie, so it should show in neither tab.
        newbie(TaskDetailAcceptTest.publish("13800006701", "Apple app", "sign up"), "0.50");
        newbie(TaskDetailAcceptTest.publish("13800006701", "Pear app", "sign up"), "0.80");
        newbie(TaskDetailAcceptTest.publish("13800006701", "Plum app", "sign up"), "2.00");
        TaskDetailAcceptTest.publish("13800006701", "Peach app", "sign up");
        HomeMenuTest.addMenu("新手专区", "/user/NoviceZoneActivity");
        // A different phone from the publisher opens the zone.
        AppStarter starter = HomeMenuTest.openMenu("13800006702", "新手专区");

        // PriceIndex 2 is the second title, 1元以上. Waiting on it shows the zone has loaded that
        // tab, which holds only Plum.
        assertTrue(starter.runUntil(a -> listed(a, 2).size() == 1, Duration.ofSeconds(40)));
        Activity zone = starter.current();
        assertEquals(List.of("Plum app"), listed(zone, 2));
        // Pager item 1 carries PriceIndex 2, so page indexes run one below PriceIndex.
        assertEquals(1, ((ViewPager) zone.findViewById(R.id.vp)).getCurrentItem());
        assertTrue("the pages get the room under the tabs", zone.findViewById(R.id.vp).getHeight() > 0);
        assertEquals("1元以下", ((ViewPager) zone.findViewById(R.id.vp)).getAdapter().getPageTitle(0).toString());
        // The first band's list may still be loading, so the test waits again. containsAll leaves
        // the order of Apple and Pear open.
        assertTrue(starter.runUntil(a -> listed(a, 1).size() == 2, Duration.ofSeconds(40)));
        assertTrue(listed(zone, 1).containsAll(List.of("Apple app", "Pear app")));
    }
}
