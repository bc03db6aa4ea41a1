/*
 * Gives the coupon tests their shared helpers. shopCoupon seeds offers, unused finds the unused
 * page's list, row lays a list out and returns a row, and count reports adapter size or -1. The
 * claim test logs in and goes from my coupons to the coupon centre, where it claims the second
 * offer. It waits for the claim to be stored, lets the button's debounce pass, and reopens my
 * coupons to see that coupon under unused. The second test only launches the general-store screen
 * and checks that it stays open with an adapter.
 */
package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welsavik.e_life.ui.activity.use.CouponCollectionCenterActivity;
import com.welsavik.e_life.ui.activity.use.CouponGeneralStoreActivity;
import com.welsavik.e_life.ui.activity.use.MeCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import app.shop.ui.CouponListFragment;
import start.AppStarter;
import storage.SpHelper;
import stubserver.StubServer;

/** Me tab → my coupons → coupon centre: a claimed coupon is the account's own and shows under "unused". */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeCouponTest {

    /**
     * Every row has shopId 7, money "5" and the same fixed dates. Callers vary only the
     * activity/minus id pair and the name.
     */
    static void shopCoupon(int activityId, int minusId, String name) {
        JSONObject row = new JSONObject(true);
        row.put("shopId", 7);
        row.put("activityId", activityId);
        row.put("minusId", minusId);
        row.put("couponName", name);
        row.put("couponType", 1);
        row.put("itemType", 2);
        row.put("money", "5");
        row.put("actionType", 1);
        row.put("startTime", "2026.12.01");
        row.put("endTime", "2027.12.31");
        row.put("dayDiff", 300);
        StubServer.store().insert("elife_shop_coupon", row);
    }

    /** The list of the "unused" page of the my-coupons screen. */
    static RecyclerView unused(Activity mine) {
        for (Fragment f : ((FragmentActivity) mine).getSupportFragmentManager().getFragments()) {
            // Only a page whose status is 1 and whose view exists counts, because a page that is
            // not created yet has no list to return.
            if (f instanceof CouponListFragment && ((CouponListFragment) f).getCouponStatus() == 1 && f.getView() != null) {
                return f.getView().findViewById(R.id.lv);
            }
        }
        // Null here means the page is not ready. count turns it into -1, so runUntil predicates
        // keep waiting instead of throwing.
        return null;
    }

    /** The row at the position, the list laid out at screen size first (a list in a popup or a loading frame gets no size here). */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a position with no bound view, so the
        // layout above has to come first.
        return list.findViewHolderForAdapterPosition(position);
    }

    static int count(RecyclerView list) {
        // -1 marks a list or adapter that does not exist yet, kept apart from 0, which is a loaded
        // but empty list.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void claimedCouponMovesToUnused() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        shopCoupon(41, 401, "满20减5");
        shopCoupon(42, 402, "满50减10");
        MainActivity main = ELifeLoginTest.login(starter, "13800138041");
        ELifeLoginTest.find(main, R.id.llMeCoupon).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MeCouponActivity, Duration.ofSeconds(10)));
        Activity mine = starter.current();
        assertEquals("未使用", ((TextView) ELifeLoginTest.find(mine, R.id.tvCouponNoUse)).getText().toString());
        assertEquals("已过期", ((TextView) ELifeLoginTest.find(mine, R.id.tvCouponOverdue)).getText().toString());
        ELifeLoginTest.find(mine, R.id.tvCollectionCouponCenter).performClick();
        // ELifeLoginTest.find may return something other than a RecyclerView before the centre is
        // in front, so the instanceof check passes null to count instead of a failing cast.
        assertTrue(starter.runUntil(a -> a instanceof CouponCollectionCenterActivity
                && count(ELifeLoginTest.find(a, R.id.lv) instanceof RecyclerView ? (RecyclerView) ELifeLoginTest.find(a, R.id.lv) : null) == 2,
                Duration.ofSeconds(10)));
        RecyclerView offered = (RecyclerView) ELifeLoginTest.find(starter.current(), R.id.lv);
        // Row 1 is the 42/402 offer, which the later name check confirms as "满50减10".
        TextView claim = row(offered, 1).itemView.findViewById(R.id.butCoupon);
        assertEquals("立即领取", claim.getText().toString());
        claim.performClick();
        // The account is found through the token stored at login rather than by phone.
        long accountId = StubServer.store().accountByToken(SpHelper.Companion.prefs().getString("token", "")).getLongValue("id");
        assertTrue(starter.runUntil(a -> !StubServer.store().select("elife_my_coupon",
                row -> row.getLongValue("accountId") == accountId).isEmpty(), Duration.ofSeconds(10)));

        // Opened again, the unused page lists the claimed coupon only.
        starter.runUntil(a -> false, Duration.ofMillis(1500)); // the button's debounce
        ELifeLoginTest.find(main, R.id.llMeCoupon).performClick();
        // a != mine demands a newly opened my-coupons screen, not the earlier one still on the
        // stack.
        assertTrue(starter.runUntil(a -> a instanceof MeCouponActivity && a != mine && count(unused(a)) == 1,
                Duration.ofSeconds(20)));
        RecyclerView list = unused(starter.current());
        TextView name = row(list, 0).itemView.findViewById(R.id.tvCouponName);
        assertEquals("满50减10", name.getText().toString());
        // On the unused page the same button reads "去使用" instead of the centre's "立即领取".
        assertEquals("去使用", ((TextView) row(list, 0).itemView.findViewById(R.id.butCoupon)).getText().toString());
    }

    /** The general-store coupon screen (no caller opens it yet) opens with its list. */
    @Test
    public void generalStoreOpens() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        Activity store = starter.launch(CouponGeneralStoreActivity.class);
        // A short run lets the screen finish its start and first load before it is checked.
        starter.runUntil(a -> false, Duration.ofMillis(500));
        assertFalse(store.isFinishing());
        assertNotNull(((RecyclerView) store.findViewById(R.id.lv)).getAdapter());
    }
}
