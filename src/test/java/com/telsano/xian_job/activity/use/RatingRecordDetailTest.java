/*
 * Puts two credit records for a signed-in user straight into the stub store, then opens the points
 * detail. After forcing a layout so view holders exist, it checks the text and colour of each
 * score. The user id is read from the account once logged in, and the records go in before the
 * screen is launched.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * The points detail lists the user's credit records: a deduction shows as is in red, a gain with "+" in blue.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingRecordDetailTest {

    /**
     * Stores the score as the string given and createDate as the current millis. Only desc and
     * score vary between calls.
     */
    private static void credit(long userId, String desc, String score) {
        JSONObject row = new JSONObject();
        row.put("userId", userId);
        row.put("desc", desc);
        row.put("score", score);
        row.put("createDate", System.currentTimeMillis());
        StubServer.store().insert("credit", row);
    }

    /**
     * Reads the score TextView of a bound row. Before the list is laid out the holder is null and
     * this throws.
     */
    private static TextView scoreAt(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCreditRating);
    }

    @Test
    public void deductionAndGainShown() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700003333", "pass33");
        long me = StubServer.store().accountByPhone("13700003333").getLongValue("id");
        // The -5 record is inserted first and the 3 second, and the list is expected to show them
        // in that order.
        credit(me, "任务超时", "-5");
        credit(me, "完成任务", "3");

        Activity detail = starter.launch(RatingRecordDetailActivity.class);
        RecyclerView rv = detail.findViewById(R.id.rv);
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // The deduction keeps its own minus sign and gets 分 appended, while the gain below also
        // gets a plus added.
        assertEquals("-5分", scoreAt(rv, 0).getText().toString());
        assertEquals(Color.parseColor("#F75151"), scoreAt(rv, 0).getCurrentTextColor());
        assertEquals("+3分", scoreAt(rv, 1).getText().toString());
        assertEquals(Color.parseColor("#0096FB"), scoreAt(rv, 1).getCurrentTextColor());
    }
}
