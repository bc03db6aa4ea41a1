/*
 * Writes two violation rows for the signed-in user straight into the stub server's breakRule
 * table, opens the violation list, and checks the reason and grade labels row by row. The helper
 * violation writes one row. textAt reads a label from a row that has been laid out, so the list is
 * measured and laid out before it is called.
 */
package com.telsano.xian_job.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
 * "违规" lists the violations recorded against the signed-in user, newest first, with reason and level.
 */
@RunWith(RobolectricTestRunner.class)
public class ViolationActivityTest {

    /**
     * Inserts one breakRule row for userId. star is the level the screen renders as a grade; for
     * example, 4 is checked below as 四级违规. createDate decides the order.
     */
    private static void violation(String userId, String reason, int star, long createDate) {
        JSONObject row = new JSONObject(true);
        row.put("userId", userId);
        row.put("reason", reason);
        row.put("star", star);
        row.put("createDate", createDate);
        StubServer.store().insert("breakRule", row);
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows that have not been laid out, so this
     * fails unless the list was laid out first.
     */
    private static String textAt(RecyclerView rv, int position, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void ownViolationsListed() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700009503", "pw9503");
        String me = StubServer.store().accountByPhone("13700009503").getString("id");
        violation(me, "虚假提交", 2, 1_700_000_000_000L);
        // This row is 100,000 ms newer than the first, so it is expected at position 0.
        violation(me, "辱骂他人", 4, 1_700_000_100_000L);

        Activity list = starter.launch(ViolationActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(starter.runUntil(a -> rv.getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        // Laying the list out in a 1080×1920 box gives both rows view holders for textAt to read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("违规原因：辱骂他人", textAt(rv, 0, R.id.tvViolationReason));
        assertEquals("违规等级：四级违规", textAt(rv, 0, R.id.tvViolationGrade));
        assertEquals("违规原因：虚假提交", textAt(rv, 1, R.id.tvViolationReason));
        assertEquals("违规等级：二级违规", textAt(rv, 1, R.id.tvViolationGrade));
    }
}
