/*
 * Stores the agreement HTML in the server's rules settings, then opens the about page and checks
 * its version text. It then taps the agreement row, moves to the web page it opens, and waits
 * until its WebView has loaded data holding that text.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.web.WebRuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * The about page shows the version and opens the user agreement, whose text the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutOpensUserAgreement() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject rules = new JSONObject();
        // The agreement text is kept under key "4" of the rules settings. The page's load data
        // must contain it.
        rules.put("4", "<p>协议正文</p>");
        StubServer.store().settings.put("rules", rules);
        Activity about = starter.launch(AboutActivity.class);
        assertEquals("当前版本v1.0.0", ((TextView) about.findViewById(R.id.tvVersionName)).getText().toString());
        about.findViewById(R.id.llUserProtocol).performClick();
        // The tap only records the next activity, and followNextActivity makes it the current
        // screen.
        starter.followNextActivity();
        assertTrue(starter.current() instanceof WebRuleActivity);
        WebView web = starter.current().findViewById(R.id.webRule);
        // The server answer is asynchronous, so the test waits up to 40 s before reading the
        // WebView's last load data.
        assertTrue(starter.runUntil(a -> Shadows.shadowOf(web).getLastLoadData() != null, Duration.ofSeconds(40)));
        assertTrue(Shadows.shadowOf(web).getLastLoadData().data.contains("协议正文"));
    }
}
