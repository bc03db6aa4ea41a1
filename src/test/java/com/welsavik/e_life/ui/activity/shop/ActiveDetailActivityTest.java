/*
 * Runs three flows of the promotion page, all fed from records put in the stub store: the home
 * popup opening the page and then its web link, a picked address reloading the page with its
 * coordinates, and a picture jumping to another promotion. rule and promotion build the stored
 * records. The address test points the app.server.url system property at a local HttpServer for
 * the reload so the request can be seen, then restores it.
 */
package com.welsavik.e_life.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppStarter;
import stubserver.StubServer;

/**
 * e_life's start shows the stored home promotion popup; its picture opens the promotion's page with its rules,
 * whose own picture (an H5 link) opens the web page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ActiveDetailActivityTest {

    /**
     * One reduction tier: spend conditionAmount, take reduceValue off; both are kept as strings.
     */
    static JSONObject rule(String condition, String reduce) {
        JSONObject rule = new JSONObject(true);
        rule.put("conditionAmount", condition);
        rule.put("reduceValue", reduce);
        return rule;
    }

    /** A promotion record of type 2 (reductions from 5 to 15) running in the first week of 2026. */
    static JSONObject promotion(int id, String name) {
        // The min and max money become the range the page shows, 5 and 15 giving "5~15".
        JSONObject active = new JSONObject(true);
        active.put("activityId", id);
        active.put("activeType", "2");
        active.put("couponName", name);
        active.put("minMoney", "5");
        active.put("maxMoney", "15");
        active.put("startTime", "1767225600");
        active.put("endTime", "1767830400");
        return active;
    }

    @Test
    public void homePopupOpensPromotion() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject popup = new JSONObject(true);
        // The popup record only points at activity 31, which is stored below with the picture,
        // link and rules the page shows.
        popup.put("activityId", 31);
        popup.put("activityType", 1);
        popup.put("picUrl", "");
        StubServer.store().insert("elife_home_popup", popup);
        JSONObject active = promotion(31, "Spring Sale");
        active.put("picUrl", StubServer.ensureStarted().url() + "/file/show?key=spring.png");
        // jumpType 2 with linkUrl makes the promotion's picture open linkUrl in WebActivity,
        // checked at the end against the URL the WebView last loaded.
        active.put("jumpType", 2);
        active.put("linkUrl", StubServer.ensureStarted().url() + "/file/show?key=spring.html");
        // Tiers are stored out of threshold order with a zero tier between; the page joins the
        // rest in stored order with "、".
        active.put("rules", new JSONArray(java.util.List.of(rule("20", "5"), rule("0", "1"), rule("50", "15"))));
        StubServer.store().insert("elife_activity", active);

        // MainActivity is launched without a login, so the popup has to appear on start alone.
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.ivImageActivePic) != null, Duration.ofSeconds(10)));
        ELifeLoginTest.find(main, R.id.ivImageActivePic).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ActiveDetailActivity
                && "Spring Sale".equals(((TextView) a.findViewById(R.id.tvCouponNameFull)).getText().toString()),
                Duration.ofSeconds(10)));
        Activity page = starter.current();
        // The tier with no threshold is left out.
        assertEquals("满20减5、满50减15", ((TextView) page.findViewById(R.id.tvReduceExplain)).getText().toString());
        assertEquals("5~15", ((TextView) page.findViewById(R.id.tvCouponMoneyFull)).getText().toString());

        page.findViewById(R.id.tvActivePicUrl).performClick();
        assertTrue(starter.runUntil(a -> a instanceof WebActivity, Duration.ofSeconds(5)));
        WebView web = starter.current().findViewById(R.id.mWebView);
        assertEquals(active.getString("linkUrl"), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pickedAddressReloadsWithItsPlace() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138065");
        BusinessDetailActivityTest.seedAddress("13800138065", "11.5564", "104.9282");
        // No activity 32 is stored; only the request made for it matters.
        Activity page = starter.launch(new Intent(main, ActiveDetailActivity.class).putExtra("ActiveId", 32));
        page.findViewById(R.id.tvChoiceAddress).performClick();
        assertTrue(starter.runUntil(a -> a instanceof com.welsavik.e_life.ui.activity.use.AddressActivity, Duration.ofSeconds(10)));
        // The reload the pick makes goes to a server that notes what it is asked.
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free loopback port; every path gets a fixed success reply
        // with null data, and only detail requests have their query noted.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/sysActivityDetailVo")) {
                seen.add(exchange.getRequestURI().getQuery());
            }
            byte[] reply = "{\"code\":\"1\",\"msg\":\"success\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The stub's URL is saved so the finally block can put it back and stop the local server
        // even when the wait fails, leaving later tests on the stub.
        String stub = System.getProperty("app.server.url");
        try {
            BusinessDetailActivityTest.pickOnlyAddress(starter);
            System.setProperty("app.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
            assertTrue(starter.runUntil(a -> !seen.isEmpty(), Duration.ofSeconds(10)));
        } finally {
            System.setProperty("app.server.url", stub);
            server.stop(0);
        }
        // The query must start with the id and then the seeded place, 104.9282 as longitude and
        // 11.5564 as latitude; the trailing & allows further parameters, and the query doubles as
        // the failure message.
        assertTrue(seen.get(0), seen.get(0).startsWith("activityId=32&longitude=104.9282&latitude=11.5564&"));
    }

    /** A picture that points at another promotion moves the page to it, and its rules link follows. */
    @Test
    public void pictureToAnotherPromotionMovesThePage() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        JSONObject first = promotion(45, "Rainy Sale");
        first.put("jumpType", 1);
        first.put("shopType", 1);
        first.put("targetId", 46);
        StubServer.store().insert("elife_activity", first);
        // clone copies first's fields, so the second keeps shopType and targetId 46 and differs
        // only in id, name and jumpType 0.
        JSONObject second = (JSONObject) first.clone();
        second.put("activityId", 46);
        second.put("couponName", "Sunny Sale");
        second.put("jumpType", 0);
        StubServer.store().insert("elife_activity", second);

        Activity page = starter.launch(new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("ActiveId", 45));
        assertTrue(starter.runUntil(a -> "Rainy Sale".equals(((TextView) page.findViewById(R.id.tvCouponNameFull)).getText().toString()), Duration.ofSeconds(10)));
        page.findViewById(R.id.tvActivePicUrl).performClick();
        // The same page object now shows the target promotion's name.
        assertTrue(starter.runUntil(a -> "Sunny Sale".equals(((TextView) page.findViewById(R.id.tvCouponNameFull)).getText().toString()), Duration.ofSeconds(10)));
        page.findViewById(R.id.tvActiveUseRule).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ActiveUseRuleActivity, Duration.ofSeconds(10)));
        // The rules page must open for 46, the promotion now shown; the default -1 fails the check
        // if the extra is absent.
        assertEquals(46, starter.current().getIntent().getIntExtra("ActiveId", -1));
    }
}
