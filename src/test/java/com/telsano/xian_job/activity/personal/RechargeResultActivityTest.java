/*
 * Posts a WeChat pay answer on the default EventBus while the recharge screen is open, then checks
 * that the result screen shows the success tip and success view. It also checks that the recharge
 * screen has finished and that the result screen later finishes by itself. The server is started
 * and the screen launched before the event is posted.
 */
package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telsano.xian_job.activity.RechargeActivity;
import com.telsano.xian_job.model.bus.WxPayResultBus;
import com.prinezo.xianjz.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import stubserver.StubServer;

/**
 * WeChat's pay answer reaching the recharge screen: success (code 0, which only this test's own call
 * sends; the stand-in never pays) opens "充值结果" showing it, and the result screen closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeResultActivityTest {

    @Test
    public void paidAnswerShowsTheResult() {
        StubServer.ensureStarted();
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        RechargeActivity recharge = (RechargeActivity) starter.launch(RechargeActivity.class);
        // Code 0 is the success answer. Posting it on the default bus is the only thing in this
        // test that leads to the result screen.
        EventBus.getDefault().post(new WxPayResultBus(0));
        assertTrue(starter.runUntil(a -> a instanceof RechargeResultActivity, Duration.ofSeconds(20)));
        RechargeResultActivity result = (RechargeResultActivity) starter.current();
        assertEquals("充值成功", ((TextView) result.findViewById(R.id.tvRechargeResultTip)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.viewSuccess).getVisibility());
        // This is checked only after the wait, when the recharge screen has already opened the
        // result screen.
        assertTrue(recharge.isFinishing());
        // The result screen closes on its own, so the test waits for it rather than asserting at
        // once.
        assertTrue(starter.runUntil(a -> result.isFinishing(), Duration.ofSeconds(20)));
    }
}
