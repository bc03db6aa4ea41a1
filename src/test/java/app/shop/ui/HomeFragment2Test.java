/*
 * Launches MainActivity against the stub server and drives the Home tab. The first test waits for
 * two seeded shops in the list. It lays the list out tall enough to hold every row, taps Mango Bar
 * and checks the shop page and its ShopId extra. The second waits for four shortcut-menu entries
 * and checks that tapping the second shows the Business pager on item 1. The third places an
 * unpaid order, follows the banner countdown for one second, then closes the screen.
 */
package app.shop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welsavik.e_life.ELifeApp;
import com.welsavik.e_life.ELifeLoginTest;
import com.welsavik.e_life.MainActivity;
import com.welsavik.e_life.R;
import com.welsavik.e_life.ui.activity.order.OrderDetailCancelTest;
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.model.BusinessItem;
import start.AppStarter;
import start.ELifeShops;
import stubserver.StubServer;

/** The Home tab lists the stored shops; a tap on one opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class, qualifiers = "w360dp-h1200dp")
public class HomeFragment2Test {

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        // Unchecked cast: the list's adapter is taken to be a BaseQuickAdapter over BusinessItem
        // rows.
        return ((BaseQuickAdapter<BusinessItem, ?>) list.getAdapter()).getData().stream()
                .map(BusinessItem::getShopName).collect(Collectors.toList());
    }

    @Test
    public void homeListsShopsAndOpensOne() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        StubServer.ensureStarted();
        ELifeShops.seedShop(3201, "Lotus Kitchen");
        ELifeShops.seedShop(3202, "Mango Bar");
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.selectTab(0);
        assertTrue(starter.runUntil(a -> {
            RecyclerView list = main.findViewById(R.id.rvContent);
            return list != null && list.isShown() && list.getAdapter() != null && names(list).contains("Lotus Kitchen")
                    && names(list).contains("Mango Bar");
        }, Duration.ofSeconds(10)));

        RecyclerView list = main.findViewById(R.id.rvContent);
        // RecyclerView only creates child views for rows inside its bounds. An exact 1080 by 7680
        // layout brings every row into getChildAt before the loop looks for the shop.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920 * 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ELifeShops.texts(row).contains("Mango Bar")) {
                row.performClick();
            }
        }
        // runUntil's argument is the current activity; the shop page must show the tapped shop's
        // name.
        assertTrue(starter.runUntil(a -> a instanceof BusinessDetailActivity
                && "Mango Bar".equals(((TextView) a.findViewById(R.id.tvShopName)).getText().toString()), Duration.ofSeconds(10)));
        // The extra is a string, so the id 3202 is compared as "3202".
        assertEquals("3202", starter.current().getIntent().getStringExtra("ShopId"));
    }

    @Test
    public void shortcutMenuShowsTheCategoriesAndOpensOne() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        // No shops are seeded and no one logs in; the menu comes from whatever the stub server
        // ships.
        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        main.selectTab(0);
        // The server replacement's shipped categories: 美食, 饮品, 超市, 水果.
        assertTrue(starter.runUntil(a -> {
            RecyclerView menu = main.findViewById(R.id.rvHomeMenu);
            return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() == 4;
        }, Duration.ofSeconds(10)));
        RecyclerView menu = main.findViewById(R.id.rvHomeMenu);
        // 600 px of height lets all four entries be laid out as children, which the next assertion
        // relies on.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 600);
        assertEquals(4, menu.getChildCount());
        assertTrue(ELifeShops.texts(menu.getChildAt(1)).contains("饮品"));
        menu.getChildAt(1).performClick();
        assertTrue(starter.runUntil(a -> {
            ViewPager pager = main.findViewById(R.id.vpBusiness);
            return pager != null && pager.isShown() && pager.getCurrentItem() == 1;
        }, Duration.ofSeconds(10)));
    }

    /** The unpaid-order banner counts down a second per tick, and a closed screen gets no more ticks. */
    @Test
    public void unpaidOrderBannerCountsDownUntilTheScreenCloses() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        ELifeLoginTest.login(starter, "13800138325");
        ELifeShops.seedShop(3205, "Noodle Stall");
        OrderDetailCancelTest.placeOrder(3205, new Object[][]{{9735, "Beef Noodles", "5.00", 1}});
        // Built through a controller rather than the starter, so the test can drive pause, stop
        // and destroy itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(starter.runUntil(a -> main.findViewById(R.id.llHomeNoPayOrder).getVisibility() == View.VISIBLE,
                Duration.ofSeconds(10)));
        TextView time = main.findViewById(R.id.tvHomePayTime);
        String first = time.getText().toString();
        // The text ends in MM:SS: the fifth to third characters from the end are minutes and the
        // last two are seconds. For example, a tail of 14:59 gives 899 s, so after 1000 ms of
        // looper time the expected tail is 14:58.
        int seconds = Integer.parseInt(first.substring(first.length() - 5, first.length() - 3)) * 60
                + Integer.parseInt(first.substring(first.length() - 2));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        int left = seconds - 1;
        assertEquals(first.substring(0, first.length() - 5) + String.format("%02d:%02d", left / 60, left % 60),
                time.getText().toString());

        controller.pause().stop().destroy();
        // Three seconds of looper time run any ticks still queued after destroy; the test passes
        // only if running them raises nothing.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
