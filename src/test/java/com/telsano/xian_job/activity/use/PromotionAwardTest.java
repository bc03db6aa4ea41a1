package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.fragment.HomeMenuTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** "推广奖励" from the home menu: on its fission tab a user who has invited enough friends takes the award. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAwardTest {

    static RecyclerView awards(Activity a) {
        return a.findViewById(R.id.rvFissionReward);
    }

    @Test
    public void fissionTabTakesTheAwardOnceTheInvitesAreThere() {
        StubServer.ensureStarted();
        StubServer.store().settings.put("fissionAwards",
                JSONArray.parseArray("[{\"title\":\"invite one\",\"award\":\"5.00\",\"needCashCount\":1,\"awardType\":1}]"));
        HomeMenuTest.addMenu("推广奖励", "/Ranking/RankingListActivity");
        AppStarter starter = HomeMenuTest.openMenu("13800006301", "推广奖励");
        long me = StubServer.store().accountByPhone("13800006301").getLongValue("id");
        JSONObject friend = new JSONObject();
        friend.put("id", StubServer.store().nextId("user"));
        friend.put("phone", "13800006302");
        friend.put("masterId", me);
        StubServer.store().addAccount(friend);

        assertTrue(starter.runUntil(a -> a instanceof PromotionAwardActivity, Duration.ofSeconds(20)));
        ((TabLayout) starter.current().findViewById(R.id.tabPage)).getTabAt(1).select();
        assertTrue(starter.runUntil(a -> awards(a) != null && awards(a).getAdapter() != null
                && awards(a).getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        RecyclerView list = awards(starter.current());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.butReceiveAward).performClick();
        assertTrue(starter.runUntil(a -> !StubServer.store().select("lbAward", l -> l.getLongValue("userId") == me).isEmpty(),
                Duration.ofSeconds(40)));
        assertEquals(1, StubServer.store().select("lbAward", l -> l.getLongValue("userId") == me).get(0).getIntValue("awardType"));
    }
}
