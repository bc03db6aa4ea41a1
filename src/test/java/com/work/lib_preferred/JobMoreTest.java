package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;
import com.work.lib_preferred.ui.LoginJobXActivity;
import com.work.lib_preferred.ui.activity.CompanyQualificationXianActivity;
import com.work.lib_preferred.ui.activity.WebJobXianActivity;
import com.work.lib_preferred.ui.activity.XianMeMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** The me tab's "more" page: the platform's qualification images, the privacy page, then logging out back to the SMS login. */
@RunWith(RobolectricTestRunner.class)
public class JobMoreTest {

    @Test
    public void qualificationThenLogout() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONArray images = new JSONArray();
        images.add(System.getProperty("app.server.url") + "/file/show?key=licence");
        images.add(System.getProperty("app.server.url") + "/file/show?key=permit");
        StubServer.store().settings.put("ziZhi", images);
        Activity main = JobSession.signIn(starter, "13800002011");
        JobSession.openMe(starter, main);
        view(main, R.id.llMeMore).performClick();
        assertTrue(starter.runUntil(a -> a instanceof XianMeMoreActivity, Duration.ofSeconds(10)));
        Activity more = starter.current();

        assertTrue(JobSession.offers(more, R.id.llCompanyQualification, "公司资质"));
        view(more, R.id.llCompanyQualification).performClick();
        assertTrue("qualification", starter.runUntil(a -> a instanceof CompanyQualificationXianActivity
                && ((ViewGroup) view(a, R.id.llZizhiImage)).getChildCount() == 2, Duration.ofSeconds(40)));
        ViewGroup shown = (ViewGroup) view(starter.current(), R.id.llZizhiImage);
        assertTrue("each image its width", starter.runUntil(a -> shown.getChildAt(0).getWidth() > 0 && shown.getChildAt(1).getWidth() > 0,
                Duration.ofSeconds(5)));

        view(more, R.id.llUserProtocol).performClick();
        assertTrue("privacy page", starter.runUntil(a -> a instanceof WebJobXianActivity && JobSession.shows(a, "用户隐私协议"),
                Duration.ofSeconds(10)));
        assertEquals("http://www.jobsite.example/ys/index.html",
                Shadows.shadowOf((WebView) view(starter.current(), R.id.webUrl)).getLastLoadedUrl());

        view(more, R.id.butLoginOut).performClick();
        assertTrue("login", starter.runUntil(a -> a instanceof LoginJobXActivity, Duration.ofSeconds(10)));
        assertEquals("", SPUtils.getInstance().getString("token", ""));
    }
}
