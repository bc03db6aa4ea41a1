/*
 * Covers the after-sales flow from the Orders tab against the stub server's store, plus one direct
 * check of RefundModel's amount validation. The UI test seeds a shop, places an order and marks it
 * finished by writing its status into the stored row. It then walks the form: a submit without a
 * reason must leave the order's refund empty, while a picked reason, an uploaded gallery photo and
 * a description are sent together. The stored refund is read back from the store and by fetching
 * the photo's URL. Afterwards the same row button on the orders list opens the refund's progress
 * page.
 */
package com.welsavik.e_life.ui.activity.order;

import static com.welsavik.e_life.ELifeLoginTest.find;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.placeOrder;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.shownList;
import static com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;

import app.callback3.ProductView;
import app.model.RefundDetail;
import app.presenter3.RefundModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.AppStarter;
import start.ELifeShops;
import start.Gallery;
import stubserver.StubServer;

/**
 * A finished (paid) order's after-sales request from the Orders tab: refused without a reason; with a reason, a
 * photo from the gallery (uploaded) and a description it is stored, and the order's refund progress shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class ApplySalesAfterServiceTest {

    /**
     * An order number with no matching row makes get(0) throw.
     */
    private static JSONObject order(String orderNo) {
        return StubServer.store().select("elife_order", o -> orderNo.equals(o.getString("orderNo"))).get(0);
    }

    /** The list laid out at screen size (a list in a popup gets no size here). */
    private static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs fix the size at 1080 by 1920 pixels so the adapter binds rows and
        // positions can be looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The condition never holds, so runUntil just runs the app for the full 1.2 s.
     */
    private static void pause(AppStarter starter) {
        // Past the one-second guard of the app's buttons against repeated taps.
        starter.runUntil(a -> false, Duration.ofMillis(1200));
    }

    @Test
    public void refundRequestNeedsReasonThenShowsItsProgress() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // The logged-in account's id prefixes the upload keys checked below.
        MainActivity main = ELifeLoginTest.login(starter, "13800138131");
        long accountId = StubServer.store().accountByPhone("13800138131").getLongValue("id");
        ELifeShops.seedShop(2430, "Riverside Noodles");
        String orderNo = placeOrder(2430, new Object[][]{{9431, "Beef Noodles", "6.00", 2}, {9432, "Lime Soda", "1.50", 1}});
        order(orderNo).put("status", 7); // paid, delivered and finished

        main.selectTab(2);
        String done = main.getString(R.string.已完成);
        // One order gives one row, and the finished label shows that status 7 was picked up.
        assertTrue("the tab loads on its own", starter.runUntil(a -> shownList(main) != null && shownList(main).getChildCount() == 1
                && ELifeShops.texts(shownList(main)).contains(done), Duration.ofSeconds(10)));
        // For this finished order, the row's butOrderDelete button opens the after-sales form.
        shownList(main).getChildAt(0).findViewById(R.id.butOrderDelete).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ApplySalesAfterServiceActivity
                && "Riverside Noodles".equals(text(a, R.id.tvStoreName)), Duration.ofSeconds(10)));
        Activity form = starter.current();
        // Prefilled from the order's lines: 2 × 6.00 + 1 × 1.50 = 13.50, shown as 13.5.
        assertEquals("13.5", text(form, R.id.editOrderAmount));

        // No reason picked: refused, nothing sent.
        find(form, R.id.butSubmitRegister).performClick();
        assertEquals("请输入选择退款原因", ShadowToast.getTextOfLatestToast());
        // The order gets a refund field only from an accepted submit.
        assertNull(order(orderNo).get("refund"));

        find(form, R.id.llSalesAfterReason).performClick();
        // The reason list lives in a popup, so it is found through find and laid out by hand
        // before its holders exist.
        assertTrue(starter.runUntil(a -> find(a, R.id.rvReasonList) != null, Duration.ofSeconds(5)));
        // Adapter position 6 is the seventh reason; the refundReason stored below is "7", one past
        // the position.
        laidOut((RecyclerView) find(form, R.id.rvReasonList)).findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals("速度太慢", text(form, R.id.tvReasonContent));

        // The add slot opens the gallery, which hands back the picked photo; it is uploaded and shown.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared before the add-slot tap, which follows the reason tap closely.
        Gallery.resetTapGuard();
        RecyclerView pictures = laidOut((RecyclerView) find(form, R.id.rvAddPic));
        // With no photo held, position 0 is the add slot; after the upload the adapter counts 2,
        // the photo and the slot.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Answers the gallery request with a red image named cold.png.
        Gallery.handBack(form, "cold.png", Color.RED);
        assertTrue("uploaded and shown", starter.runUntil(a -> pictures.getAdapter().getItemCount() == 2
                && !StubServer.store().select("upload", r -> r.getString("key").startsWith("user" + accountId + "/")).isEmpty(),
                Duration.ofSeconds(20)));
        JSONObject upload = StubServer.store().select("upload", r -> r.getString("key").startsWith("user" + accountId + "/")).get(0);
        // The key sits under user<accountId>/ and keeps the .png ending but not the picked name;
        // account 42, for example, gives user42/<other name>.png.
        assertTrue(upload.getString("key"), upload.getString("key").endsWith(".png") && !upload.getString("key").endsWith("/cold.png"));

        ((EditText) find(form, R.id.editContentExplain)).setText("Noodles arrived cold");
        // The last button tap was less than a second ago.
        pause(starter);
        find(form, R.id.butSubmitRegister).performClick();
        assertTrue(starter.runUntil(a -> a instanceof ApplySalesAfterResultActivity, Duration.ofSeconds(10)));
        // The refund is stored on the order row as a nested object.
        JSONObject refund = order(orderNo).getJSONObject("refund");
        assertEquals("7", refund.getString("refundReason"));
        assertEquals("Noodles arrived cold", refund.getString("refundCheck"));
        // The voucher is a full URL ending in the upload key, so it can be opened below.
        assertTrue(refund.getString("refundVoucher"), refund.getString("refundVoucher").endsWith("/" + upload.getString("key")));
        assertEquals("13.5", refund.getString("reimbursePayMoney"));
        // The photo's address answers the photo uploaded.
        HttpURLConnection photo = (HttpURLConnection) new URL(refund.getString("refundVoucher")).openConnection();
        assertEquals(200, photo.getResponseCode());
        // The byte count read back must equal the size the upload recorded.
        assertEquals(upload.getIntValue("size"), photo.getInputStream().readAllBytes().length);

        // The list reloads on the form's word; the order now shows its refund, whose progress opens from the row.
        String refunding = "退款";
        assertTrue(starter.runUntil(a -> ELifeShops.texts(shownList(main)).contains(refunding), Duration.ofSeconds(10)));
        // Once the order carries a refund, the same row button opens its progress page instead of
        // the form.
        shownList(main).getChildAt(0).findViewById(R.id.butOrderDelete).performClick();
        assertTrue(starter.runUntil(a -> a instanceof RefundDetailActivity
                && "审核中".equals(text(a, R.id.tvRefundStatus)), Duration.ofSeconds(10)));
        Activity progress = starter.current();
        // The price gains a dollar sign but keeps the 13.5 form.
        assertEquals("$13.5", text(progress, R.id.tvRefundPrice));
        assertEquals("Noodles arrived cold", text(progress, R.id.tvRefundDescription));
        // The progress list must hold at least the submission step.
        assertTrue(ELifeShops.texts(find(progress, R.id.rvRefundProgress)).contains("提交申请"));
    }

    /** An amount that is no number (a lone ".") gets the amount prompt, and nothing is sent. */
    @Test
    public void amountThatIsNoNumberIsRefused() {
        // Each handler call is recorded in order; setFavorite adds "sent", so a submit that went
        // out would show up here.
        List<String> shown = new ArrayList<>();
        RefundModel model = new RefundModel();
        model.setModelHandler(new ProductView() {
            @Override public void setFavorite(boolean isFav) { shown.add("sent"); }
            @Override public void showProduct(RefundDetail product) { }
            @Override public void onItemClick(String msg) { shown.add(msg); }
        });
        // The amount argument is "." against a total of 13.5; only the amount prompt may come
        // back, with no "sent" after it.
        model.submitRefund(getApplication(), "20260101", "Noodles arrived cold", "7", "cold.png", ".", 13.5);
        // List equality also checks that nothing else was reported.
        assertEquals(List.of("请输入期望金额"), shown);
    }
}
