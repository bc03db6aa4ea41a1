/*
 * Each test puts a menu row into the stub server's menu table, logs in and taps that entry through
 * HomeMenuTest.openMenu, waits for WebActivity, and then reads the URL the shadowed WebView last
 * loaded. The first two tests use entries of jumpType 2 and check that the page's own query
 * survives, including a percent-encoded ampersand, and that user parameters are added. The third
 * builds its row by hand with type "2", grants permissions first, and checks that a script
 * interface is registered and that the URL is https on a fixed host.
 */
package com.telsano.xian_job.activity.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.fragment.HomeMenuTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/** A home menu entry of the web kind opens WebActivity on its page, keeping the page's parameters and adding the user's. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void webMenuOpensThePageKeepingItsParameters() {
        // The page is served by the stub server; ourParam=1 is a value the app replaces, as the
        // last assertion shows.
        String page = StubServer.ensureStarted().url() + "/h5/rules?from=home&ourParam=1";
        // jumpType 2 picks the web kind of entry; the two-argument addMenu uses 1.
        HomeMenuTest.addMenu("规则", page, 2);
        AppStarter starter = HomeMenuTest.openMenu("13800006121", "规则");
        long me = StubServer.store().accountByPhone("13800006121").getLongValue("id");
        assertTrue(starter.runUntil(a -> a instanceof WebActivity, Duration.ofSeconds(20)));
        // ShadowWebView records the URL passed to loadUrl, so this is what the app asked for, not
        // a fetched page.
        String loaded = Shadows.shadowOf((WebView) starter.current().findViewById(R.id.webUrl)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(StubServer.ensureStarted().url() + "/h5/rules?"));
        assertTrue(loaded, loaded.contains("from=home"));
        // For a user whose id is 42 the loaded URL must contain ourParam=42:uId,appid:42, the
        // page's ourParam=1 having been replaced.
        assertTrue(loaded, loaded.contains("ourParam=" + me + ":uId,appid:" + me));
    }

    /** A parameter whose value holds an ampersand reaches the page whole, still encoded. */
    @Test
    public void webMenuKeepsAnEncodedAmpersandInAValue() {
        // %26 is an encoded ampersand; decoding it before the query is rebuilt would split the
        // value into name=Tom and a stray Jerry parameter.
        String page = StubServer.ensureStarted().url() + "/h5/shop?name=Tom%26Jerry";
        HomeMenuTest.addMenu("店铺", page, 2);
        AppStarter starter = HomeMenuTest.openMenu("13800006122", "店铺");
        assertTrue(starter.runUntil(a -> a instanceof WebActivity, Duration.ofSeconds(20)));
        String loaded = Shadows.shadowOf((WebView) starter.current().findViewById(R.id.webUrl)).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("name=Tom%26Jerry"));
    }

    /** The game wall (a web entry of type 2), which gets the app's script bridge, is loaded over https. */
    @Test
    public void gameWallWithTheScriptBridgeLoadsOverHttps() {
        // Granted on the shadowed application before anything launches, so permission checks made
        // while opening this entry find them held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built by hand because addMenu always writes type "1", and this entry needs type "2".
        JSONObject menu = new JSONObject(true);
        menu.put("name", "游戏");
        menu.put("icon", "");
        // The url field is a bare key rather than an address; the final assertion expects an https
        // URL on a fixed host.
        menu.put("url", "game");
        menu.put("jumpType", 2);
        menu.put("type", "2");
        menu.put("desc", "");
        StubServer.ensureStarted();
        StubServer.store().insert("menu", menu);
        AppStarter starter = HomeMenuTest.openMenu("13800006123", "游戏");
        // WebActivity can be current before it loads anything, so the wait also requires a
        // non-null loaded URL.
        assertTrue(starter.runUntil(a -> a instanceof WebActivity
                && Shadows.shadowOf((WebView) a.findViewById(R.id.webUrl)).getLastLoadedUrl() != null, Duration.ofSeconds(20)));
        ShadowWebView web = Shadows.shadowOf((WebView) starter.current().findViewById(R.id.webUrl));
        // "android" is the name the script interface is registered under.
        assertNotNull(web.getJavascriptInterface("android"));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("https://ifsapp.pceggs.com/"));
    }
}
