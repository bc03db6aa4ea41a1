/*
 * Robolectric tests of the e_life order detail's progress popup, run against the stub server. Each
 * test logs in with its own phone number, seeds a shop and places an order. It then calls
 * openOnlyOrder to reach OrderDetailActivity through the Orders tab, taps the progress entry, and
 * uses firstStep to lay out the progress RecyclerView and get its first row. The first test sees
 * the empty-progress toast, cancels the order through the stub API, and reads the cancelled step
 * back. The second writes a progress array into the stored order row before the detail is opened.
 */
package com.welsavik.libcommon.pop;

import static com.welsavik.e_life.ELifeLoginTest.find;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.placeOrder;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.post;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.shownList;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.order.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** The order detail's progress: none yet for a new order (said, the popup closes); once cancelled, the step and its time; a waiting step that may be reminded offers the remind button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class OrderProgressPopTest {

    @Test
    public void progressShowsTheOrdersSteps() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138133");
        ELifeShops.seedShop(2450, "Palm Dumplings");
        String orderNo = placeOrder(2450, new Object[][]{{9451, "Pork Dumplings", "4.00", 2}, {9452, "Jasmine Tea", "1.00", 2}});
        Activity detail = openOnlyOrder(starter, main, "Palm Dumplings");

        find(detail, R.id.tvOrderProgress).performClick();
        // The expected toast text is read from the app's own string resource, so the comparison
        // follows that resource.
        String none = detail.getString(R.string.当前无订单进度);
        assertTrue(starter.runUntil(a -> none.equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10)));

        // The cancel goes straight to the stub server with an empty JSON body, not through the
        // screen, so the next progress request finds a cancelled order.
        post("/customer/cuOrder/app/cancelOrder?orderNo=" + orderNo, new JSONObject());
        // runUntil with a predicate that is never true just runs the app for the whole duration,
        // and its false result is ignored.
        starter.runUntil(a -> false, Duration.ofMillis(1200)); // past the view's repeat-tap guard
        find(detail, R.id.tvOrderProgress).performClick();
        // The wait asks for the list to exist, be shown and hold exactly one item, which is the
        // cancellation step.
        assertTrue(starter.runUntil(a -> find(a, R.id.rvOrderProgress) != null && find(a, R.id.rvOrderProgress).isShown()
                && ((RecyclerView) find(a, R.id.rvOrderProgress)).getAdapter().getItemCount() == 1, Duration.ofSeconds(10)));
        // The row's views are read only after firstStep has laid the list out, since no holder
        // exists before that.
        View step = firstStep(detail);
        assertEquals(detail.getString(R.string.已取消), ((android.widget.TextView) step.findViewById(R.id.tvOrderProgressContent)).getText().toString());
        List<String> shown = ELifeShops.texts(step);
        // The time must have the yyyy-MM-dd HH:mm:ss shape. The texts of the whole row are the
        // failure message, so a mismatch shows what the row held.
        assertTrue(shown.toString(), ((android.widget.TextView) step.findViewById(R.id.tvOrderProgressTime)).getText().toString()
                .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void waitingStepThatMayBeRemindedShowsTheRemindButton() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138134");
        ELifeShops.seedShop(2451, "Reed Noodles");
        String orderNo = placeOrder(2451, new Object[][]{{9453, "Rice Noodles", "4.00", 1}});
        // An ordered fastjson object keeps the keys in the order they are put.
        JSONObject step = new JSONObject(true);
        step.put("status", -1);
        step.put("canRemind", true);
        step.put("time", "2024-05-01 12:00:00");
        // The progress is put on the stored order row itself, found by its orderNo, before the
        // detail opens, so the detail's request returns this single step.
        StubServer.store().select("elife_order", r -> orderNo.equals(r.getString("orderNo"))).get(0)
                .put("progress", new JSONArray(List.of(step)));
        Activity detail = openOnlyOrder(starter, main, "Reed Noodles");
        find(detail, R.id.tvOrderProgress).performClick();
        assertTrue(starter.runUntil(a -> find(a, R.id.rvOrderProgress) != null && find(a, R.id.rvOrderProgress).isShown()
                && ((RecyclerView) find(a, R.id.rvOrderProgress)).getAdapter().getItemCount() == 1, Duration.ofSeconds(10)));
        View step0 = firstStep(detail);
        assertEquals(View.VISIBLE, step0.findViewById(R.id.tvReminderBut).getVisibility());
    }

    /** Opens the one order the Orders tab lists, of the given shop. */
    private static Activity openOnlyOrder(AppStarter starter, MainActivity main, String shopName) {
        // select(...).get(0) assumes the seeded order row is there; an empty result throws here.
        main.selectTab(2);
        // Exactly one child is required, so the account must have only the order just placed.
        assertTrue(starter.runUntil(a -> shownList(main) != null && shownList(main).getChildCount() == 1, Duration.ofSeconds(10)));
        shownList(main).getChildAt(0).performClick();
        // The wait also matches the shop name, so an order detail for another shop would not
        // count. The activity is then taken from starter.current().
        assertTrue(starter.runUntil(a -> a instanceof OrderDetailActivity
                && shopName.equals(text(a, R.id.tvShopName)), Duration.ofSeconds(10)));
        return starter.current();
    }

    /** Lays out the shown progress list and gives its first row. */
    private static View firstStep(Activity detail) {
        RecyclerView steps = (RecyclerView) find(detail, R.id.rvOrderProgress);
        // Measuring and laying out at an exact 1080x1920 makes the RecyclerView bind its rows, so
        // position 0 has a view holder. Without this pass, findViewHolderForAdapterPosition can
        // return null.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 1080, 1920);
        return steps.findViewHolderForAdapterPosition(0).itemView;
    }
}
