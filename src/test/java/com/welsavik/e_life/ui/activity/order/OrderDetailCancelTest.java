/*
 * Drives the Orders tab against the stub server. placeOrder seeds goods and submits a cart through
 * post, the same REST calls the app makes, so the order exists before the UI looks. shownList,
 * found and pull find and reload the visible order page, and text reads a label. The test opens
 * the order's detail, checks its lines and total, cancels through the confirm prompt and pulls the
 * list again to see the new status. OrderEvaluateTest imports these helpers too.
 */
package com.welsavik.e_life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import start.AppStarter;
import start.ELifeShops;
import storage.SpHelper;
import stubserver.StubServer;

/** The Orders tab lists a placed order; its detail shows goods and total, and cancelling it shows on both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class OrderDetailCancelTest {

    /** Posts a JSON body to the server replacement as the signed-in app does; returns the reply's data. */
    public static String post(String path, Object body) {
        // The token saved in preferences at login goes in the Authorization header, so the cart
        // and order land on the signed-in account.
        Request request = new Request.Builder().url(StubServer.ensureStarted().url() + path)
                .header("Authorization", SpHelper.Companion.prefs().getString("token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"), JSONObject.toJSONString(body)))
                .build();
        // try-with-resources closes the response; the body is parsed as JSON and only its data
        // field comes back, as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSONObject.parseObject(response.body().string()).getString("data");
        } catch (IOException e) {
            // Wrapping the IOException unchecked lets callers skip declaring it, and the test
            // still fails with that cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the lines {commodityId, name, price, count} of one shop's goods (stored as the merchant side
     * stores them, ECartRoutes.GOODS) in the cart and submits them; returns the order number.
     */
    public static String placeOrder(int shopId, Object[][] lines) {
        // Each line is written twice: as a goods record in elife_goods, where the id also fills
        // productId and the price fills both salePrice and price, and as a cart item that carries
        // the count.
        JSONArray cart = new JSONArray();
        for (Object[] line : lines) {
            // new JSONObject(true) keeps keys in insertion order, so the JSON sent follows the
            // order written here.
            JSONObject goods = new JSONObject(true);
            goods.put("commodityId", line[0]);
            goods.put("productId", line[0]);
            goods.put("storeId", shopId);
            goods.put("goodsName", line[1]);
            goods.put("salePrice", line[2]);
            goods.put("price", line[2]);
            StubServer.store().insert("elife_goods", goods);
            JSONObject item = new JSONObject(true);
            item.put("storeId", shopId);
            item.put("commodityId", line[0]);
            item.put("goodsName", line[1]);
            item.put("salePrice", line[2]);
            item.put("count", line[3]);
            cart.add(item);
        }
        // All lines go in one cart post; submitOrder then gets an empty object, and the first
        // entry of its orderIdList is the order number returned.
        JSONObject body = new JSONObject(true);
        body.put("shoppingCarList", cart);
        post("/customer/cuShoppingCar/addCuShoppingCar", body);
        return JSONObject.parseObject(post("/customer/cuOrder/app/submitOrder", new JSONObject()))
                .getJSONArray("orderIdList").getString(0);
    }

    /** The order list page the Orders tab shows now. */
    public static RecyclerView shownList(Activity main) {
        // found collects every view with id lv under the window; the first that is both shown and
        // a RecyclerView is the page in view, and null means none is.
        for (View lv : found(main.getWindow().getDecorView(), R.id.lv, new ArrayList<>())) {
            if (lv.isShown() && lv instanceof RecyclerView) {
                return (RecyclerView) lv;
            }
        }
        return null;
    }

    /** Pulls the shown order page down, as the user does to load it again. */
    public static void pull(AppStarter starter, Activity main) {
        // Waits up to ten seconds for a shown list, then starts the refresh on its parent, which
        // must be a SmartRefreshLayout or the cast fails.
        assertTrue(starter.runUntil(a -> shownList(main) != null, Duration.ofSeconds(10)));
        ((SmartRefreshLayout) shownList(main).getParent()).autoRefresh();
    }

    /**
     * Depth-first walk that adds a view before its children, so out holds matches in layout order.
     */
    static List<View> found(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) ELifeLoginTest.find(activity, id)).getText().toString();
    }

    @Test
    public void unpaidOrderOpensAndCancels() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138121");
        ELifeShops.seedShop(2410, "Corner Kitchen");
        // Two Pork Rice at 5.00 plus one Iced Tea at 1.50 make the 11.50 checked on the detail
        // page.
        placeOrder(2410, new Object[][]{{9411, "Pork Rice", "5.00", 2}, {9412, "Iced Tea", "1.50", 1}});
        main.selectTab(2);
        String unpaid = main.getString(R.string.待支付);
        pull(starter, main);
        assertTrue(starter.runUntil(a -> shownList(main) != null && shownList(main).getChildCount() == 1
                && ELifeShops.shownTexts(shownList(main)).contains("Corner Kitchen"), Duration.ofSeconds(10)));
        assertTrue(ELifeShops.shownTexts(shownList(main)).contains(unpaid));

        shownList(main).getChildAt(0).performClick();
        assertTrue(starter.runUntil(a -> a instanceof OrderDetailActivity
                && "Corner Kitchen".equals(text(a, R.id.tvShopName)), Duration.ofSeconds(10)));
        Activity detail = starter.current();
        List<String> shown = ELifeShops.shownTexts(ELifeLoginTest.find(detail, R.id.rvOrderDetail));
        assertTrue(shown.toString(), shown.contains("Pork Rice") && shown.contains("Iced Tea") && shown.contains("x  2"));
        assertEquals("$11.50", text(detail, R.id.tvTotalPrice));
        assertEquals(unpaid, text(detail, R.id.tvOrderStatus));

        // For an unpaid order the left button opens a prompt; butSure is awaited in whichever
        // activity is current but clicked through detail.
        ELifeLoginTest.find(detail, R.id.butOrderLeft).performClick();
        assertTrue(starter.runUntil(a -> ELifeLoginTest.find(a, R.id.butSure) != null, Duration.ofSeconds(5)));
        ELifeLoginTest.find(detail, R.id.butSure).performClick();
        String cancelled = main.getString(R.string.已取消);
        assertTrue(starter.runUntil(a -> cancelled.equals(text(detail, R.id.tvOrderStatus)), Duration.ofSeconds(10)));

        // Closing the detail returns to main; pulling again reloads the list so the row shows the
        // cancelled state too.
        detail.finish();
        pull(starter, main);
        assertTrue(starter.runUntil(a -> ELifeShops.shownTexts(shownList(main)).contains(cancelled), Duration.ofSeconds(10)));
    }
}
