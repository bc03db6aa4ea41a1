/*
 * Registers two other users and blocks each one from a personal page, then checks the shield
 * screen's list and cancels the first block. block waits on the stub server's "black" table
 * growing. list forces a layout on the screen's list so its view holders exist before they are
 * read.
 */
package com.telsano.xian_job.activity.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * Blocking two users from their personal pages lists both on the shield screen; cancelling one leaves the other.
 */
@RunWith(RobolectricTestRunner.class)
public class ShieldTest {

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition only finds holders after layout, so the list is
        // measured and laid out at a 1080 by 1920 size each time it is read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String nameAt(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvShieldUserName))
                .getText().toString();
    }

    private static void block(AppStarter starter, String phone, String nickName) {
        TaskLogin.register(phone, "pass00");
        JSONObject other = StubServer.store().accountByPhone(phone);
        // The nickname is set on the stored account, and the shield list is expected to show it.
        other.put("nickName", nickName);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity.class)
                .putExtra("UserID", other.getString("id"));
        // The personal page is built directly with Robolectric instead of being navigated to, and
        // the other user's id is passed as a string extra.
        PersonalPageActivity activity = Robolectric.buildActivity(PersonalPageActivity.class, page).setup().get();
        // The row count is taken before the click, so the wait ends only once this block has added
        // a row, whatever rows already exist.
        int before = StubServer.store().select("black", row -> true).size();
        activity.findViewById(R.id.tvShield).performClick();
        assertTrue(starter.runUntil(a -> StubServer.store().select("black", row -> true).size() > before,
                Duration.ofSeconds(40)));
    }

    @Test
    public void blockTwoThenCancelOne() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700001111", "pass11");
        block(starter, "13700001112", "阿甲");
        block(starter, "13700001113", "阿乙");

        Activity shield = starter.launch(ShieldActivity.class);
        assertTrue(starter.runUntil(a -> list(shield).getAdapter().getItemCount() == 2, Duration.ofSeconds(40)));
        RecyclerView rv = list(shield);
        // The list is expected in the order the blocks were made: 阿甲 first, then 阿乙.
        assertEquals("阿甲", nameAt(rv, 0));
        assertEquals("阿乙", nameAt(rv, 1));

        // Cancelling the row at position 0 removes 阿甲, so the one row left must be 阿乙.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.butCancelShield).performClick();
        assertTrue(starter.runUntil(a -> list(shield).getAdapter().getItemCount() == 1, Duration.ofSeconds(40)));
        assertEquals("阿乙", nameAt(list(shield), 0));
    }
}
