package com.welsavik.e_life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.welsavik.e_life.ui.activity.use.MerchantEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import start.AppStarter;

/** Me tab → open a shop: with no application yet the editor opens; the next step needs a store name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ELifeApp.class)
public class ELifeMerchantTest {

    @Test
    public void applicationNeedsStoreName() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = ELifeLoginTest.login(starter, "13800138071");
        ELifeLoginTest.find(main, R.id.rlMerchant).performClick();
        assertTrue(starter.runUntil(a -> a instanceof MerchantEditActivity, Duration.ofSeconds(10)));
        Activity editor = starter.current();
        ELifeLoginTest.find(editor, R.id.tvMerchantTwo).performClick();
        starter.runUntil(a -> false, Duration.ofMillis(500));
        assertEquals("请输入店铺名字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) ELifeLoginTest.find(editor, R.id.rvMerchant)).getCurrentItem());
    }
}
