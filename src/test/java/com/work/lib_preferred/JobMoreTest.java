/*
 * Walks the me tab's more page in one test. It seeds three 300x300 PNG files in the stub store and
 * publishes their show URLs under the ziZhi setting. It then opens the qualification page, waits
 * for three image views, scrolls to the last, opens the privacy page and logs out. The more
 * activity is kept as a reference and tapped again after each child screen opens, so its views are
 * used while covered. Logout is checked both by the login screen appearing and by the stored token
 * being empty.
 */
package com.work.lib_preferred;

import static com.work.lib_preferred.JobSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.work.lib_preferred.ui.LoginJobXActivity;
import com.work.lib_preferred.ui.activity.CompanyQualificationXianActivity;
import com.work.lib_preferred.ui.activity.WebJobXianActivity;
import com.work.lib_preferred.ui.activity.XianMeMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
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
        // Three square qualification images, more than the window holds.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One encoded image is reused as the bytes of all three files.
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        JSONArray images = new JSONArray();
        for (String key : new String[]{"licence", "permit", "record"}) {
            JSONObject file = new JSONObject(true);
            file.put("key", key);
            file.put("contentType", "image/png");
            file.put("bytes", png.toByteArray());
            // Each file row stores the bytes under the key that the URL below asks for.
            StubServer.store().insert("file", file);
            // ensureStarted gives the running stub server's base URL, so the app fetches each
            // image from it by key.
            images.add(StubServer.ensureStarted().url() + "/file/show?key=" + key);
        }
        // Set before sign-in, so the qualification page gets three URLs when it reads ziZhi.
        StubServer.store().settings.put("ziZhi", images);
        Activity main = JobSession.signIn(starter, "13800002011");
        JobSession.openMe(starter, main);
        view(main, R.id.llMeMore).performClick();
        assertTrue(starter.runUntil(a -> a instanceof XianMeMoreActivity, Duration.ofSeconds(10)));
        Activity more = starter.current();

        assertTrue(JobSession.offers(more, R.id.llCompanyQualification, "公司资质"));
        view(more, R.id.llCompanyQualification).performClick();
        // Three children in the image container means one view per URL.
        assertTrue("qualification", starter.runUntil(a -> a instanceof CompanyQualificationXianActivity
                && ((ViewGroup) view(a, R.id.llZizhiImage)).getChildCount() == 3, Duration.ofSeconds(40)));
        ViewGroup shown = (ViewGroup) view(starter.current(), R.id.llZizhiImage);
        // The images stand one under another and the page scrolls down to the last.
        assertTrue("each image its size", starter.runUntil(a -> shown.getChildAt(0).getWidth() > 0 && shown.getChildAt(2).getHeight() > 0,
                Duration.ofSeconds(40)));
        ((ScrollView) shown.getParent()).scrollTo(0, shown.getChildAt(2).getBottom());
        // getGlobalVisibleRect returns true only when part of the view is on screen, so this
        // proves the scroll reached the last image.
        assertTrue(shown.getChildAt(2).getGlobalVisibleRect(new Rect()));

        view(more, R.id.llUserProtocol).performClick();
        assertTrue("privacy page", starter.runUntil(a -> a instanceof WebJobXianActivity && JobSession.shows(a, "用户隐私协议"),
                Duration.ofSeconds(10)));
        // The web page is checked by the URL the WebView last loaded, not by its content.
        assertEquals("http://www.jobsite.example/ys/index.html",
                Shadows.shadowOf((WebView) view(starter.current(), R.id.webUrl)).getLastLoadedUrl());

        // more is still the more page, now under the privacy page, so its logout button is tapped
        // directly.
        view(more, R.id.butLoginOut).performClick();
        assertTrue("login", starter.runUntil(a -> a instanceof LoginJobXActivity, Duration.ofSeconds(10)));
        // Logging out must clear the saved token; because the default is also empty, a removed key
        // passes too.
        assertEquals("", SPUtils.getInstance().getString("token", ""));
    }
}
