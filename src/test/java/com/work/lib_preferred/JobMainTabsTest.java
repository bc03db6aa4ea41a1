package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.work.lib_preferred.ui.fragment.HomeXianFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import preferred.MeFragment;
import preferred.MessageFragment;
import preferred.PostAllFragment;
import start.AppStarter;
import stubserver.StubServer;

/** After the SMS login the job module's main screen switches between its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class JobMainTabsTest {

    /** The one tab fragment shown in the container (null if none or more than one). */
    static Fragment shown(Activity main) {
        Fragment shown = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container && !fragment.isHidden()) {
                if (shown != null) {
                    return null;
                }
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void fourTabsShowInTurn() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject city = new JSONObject(true);
        city.put("cityId", "610100");
        city.put("cityName", "西安");
        StubServer.store().settings.put("jobCity", city);
        Activity main = JobSession.signIn(starter, "13800002001");
        assertTrue(shown(main) instanceof HomeXianFragment);
        // The home's city entry names the city the server gives.
        assertTrue("city", starter.runUntil(a -> JobSession.offers(main, R.id.tvCityName, "西安"), Duration.ofSeconds(40)));

        view(main, R.id.tv_all_post).performClick();
        assertTrue(starter.runUntil(a -> shown(main) instanceof PostAllFragment, Duration.ofSeconds(5)));
        view(main, R.id.tv_message).performClick();
        assertTrue(starter.runUntil(a -> shown(main) instanceof MessageFragment, Duration.ofSeconds(5)));
        JobSession.openMe(starter, main);
        assertTrue(starter.runUntil(a -> shown(main) instanceof MeFragment, Duration.ofSeconds(5)));
        // Each entry of the me tab is there to see and tap, with its word.
        int[] rows = {R.id.llMeCollect, R.id.llApplyWork, R.id.llMeResume, R.id.llEnterpriseCertification, R.id.llPublishWork,
                R.id.llCustomerChat, R.id.llMeYSProtocol, R.id.llMeMore, R.id.llMeCancelAccount, R.id.llLoginOut};
        String[] words = {"我的收藏", "我的申请", "修改简历", "企业认证", "已发招聘", "客服", "用户隐私协议", "更多", "注销账号", "退出登录"};
        for (int i = 0; i < rows.length; i++) {
            int row = rows[i];
            String word = words[i];
            assertTrue(word, starter.runUntil(a -> JobSession.offers(main, row, word), Duration.ofSeconds(5)));
        }
        // The me tab shows the counts the server keeps for this user: nothing applied for yet.
        assertTrue(starter.runUntil(a -> "0".equals(((TextView) view(main, R.id.tvJobAllCount)).getText().toString()),
                Duration.ofSeconds(40)));
        view(main, R.id.tv_home).performClick();
        assertTrue(starter.runUntil(a -> shown(main) instanceof HomeXianFragment, Duration.ofSeconds(5)));
    }

    /** After a rotation the home tab is shown once: the restored tabs are not left under a new home. */
    @Test
    public void aRecreatedMainScreenShowsOneHomeTab() {
        new AppStarter(new File("target/screens-test"));
        ActivityController<NotBusyPreferredMainActivity> controller = Robolectric.buildActivity(NotBusyPreferredMainActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(controller.get()) instanceof HomeXianFragment);
    }
}
