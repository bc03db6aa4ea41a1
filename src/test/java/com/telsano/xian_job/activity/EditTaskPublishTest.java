/*
 * Publishes a task through EditTaskActivity against the stub server and checks what the server
 * stores. The helpers type, click, addStep, pickFirstType and hall are shared with other tests.
 * The flow first creates task types, logs in, and adds a ledger row and storage permissions. The
 * form is then submitted twice and must be refused for a missing price and then for a missing
 * picture step, with nothing reaching the server. A picture step is added through a picker result
 * and a scheduled time one day ahead is set. The stored task must keep both steps, the price,
 * count and time, and must stay out of the hall until that time has passed.
 */
package com.telsano.xian_job.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/**
 * 发布任务 from the home tab's add button: a type is picked, the details and a data step are filled; it is
 * refused without a price, then without a verification-picture step; with a picture step added and 定时上架
 * set it is published and kept by the server with its two steps, price and time, off the hall until that time.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTaskPublishTest {

    /**
     * Seeds a task type into the stub store unless one with the same id is already there. Tests
     * can call it repeatedly without making duplicates.
     */
    public static void type(String id, String title, double lessAccount, int lessCount) {
        if (!StubServer.store().select("taskType", t -> id.equals(t.getString("id"))).isEmpty()) {
            return;
        }
        JSONObject t = new JSONObject(true);
        t.put("id", id);
        t.put("title", title);
        t.put("lessAccount", lessAccount);
        t.put("lessPublishCount", lessCount);
        t.put("serviceFee", 10);
        StubServer.store().insert("taskType", t);
    }

    /**
     * Clicks, then runs the app for 300 ms so the click's work and any dialog it opens can settle.
     */
    static void click(AppStarter starter, Activity screen, int id) {
        screen.findViewById(id).performClick();
        starter.runUntil(a -> false, Duration.ofMillis(300));
    }

    /** Opens the step menu and picks the operation at the given row. */
    static void addStep(AppStarter starter, Activity edit, int operation, String explain) {
        click(starter, edit, R.id.llAddBut);
        RecyclerView ops = edit.findViewById(R.id.rvTaskDetailOperation);
        assertEquals("the six step types show at once", 6, ops.getChildCount());
        ops.scrollToPosition(operation);
        assertTrue(starter.runUntil(a -> ops.findViewHolderForAdapterPosition(operation) != null, Duration.ofSeconds(5)));
        ops.findViewHolderForAdapterPosition(operation).itemView.performClick();
        starter.runUntil(a -> false, Duration.ofMillis(300));
        ((TextView) edit.findViewById(R.id.ed_shuoming)).setText(explain);
    }

    /** Picks the first task type and closes the tip the new type brings. */
    static void pickFirstType(AppStarter starter, Activity edit) {
        // Task types come from the server, so the first row can take up to 40 s to appear.
        RecyclerView types = edit.findViewById(R.id.rvTaskChoiceType);
        assertTrue(starter.runUntil(a -> types.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(40)));
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        starter.runUntil(a -> false, Duration.ofSeconds(1));
        click(starter, edit, R.id.tvSure);
    }

    @Test
    public void taskIsRefusedWithoutPriceThenPublishedWithItsSteps() throws Exception {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        type("31", "注册", 0.5, 2);
        type("32", "关注", 0.3, 1);
        String phone = "13900000731";
        TaskLogin.login(starter, phone, "pass1234");
        long me = StubServer.store().accountByPhone(phone).getLongValue("id");
        JSONObject money = new JSONObject(true);
        money.put("userId", me);
        money.put("kind", "task");
        money.put("amount", 100.0);
        // Adds a 100.0 row of kind "task" to this user's ledger before publishing.
        StubServer.store().insert("ledger", money);
        shadowOf(getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity main = (MainActivity) starter.launch(MainActivity.class);
        assertTrue(starter.runUntil(a -> main.findViewById(R.id.ivHomeAddTask) != null, Duration.ofSeconds(20)));
        main.findViewById(R.id.ivHomeAddTask).performClick();
        assertTrue(starter.runUntil(a -> a instanceof EditTaskActivity, Duration.ofSeconds(10)));
        EditTaskActivity edit = (EditTaskActivity) starter.current();

        pickFirstType(starter, edit);
        ((TextView) edit.findViewById(R.id.etProjectName)).setText("Apple");
        ((TextView) edit.findViewById(R.id.etProjectTitle)).setText("register an account");
        ((TextView) edit.findViewById(R.id.etProjectExplain)).setText("sign up and send a screenshot");
        ((TextView) edit.findViewById(R.id.etCount)).setText("4");

        addStep(starter, edit, 2, "copy the invite code");
        // Row 2 opens a data step whose input asks for data; it is stored as type 4 with "AB12" as
        // its value.
        assertEquals("请填写数据", ((TextView) edit.findViewById(R.id.ed_data)).getHint().toString());
        ((TextView) edit.findViewById(R.id.ed_data)).setText("AB12");
        click(starter, edit, R.id.btn_ok);
        click(starter, edit, R.id.butNext);
        assertEquals("请填写任务单价", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.etPrice)).setText("1.20");
        click(starter, edit, R.id.butNext);
        assertEquals("至少添加1个验证图步骤", ShadowToast.getTextOfLatestToast());
        // After both refusals the server still holds no task for this user.
        assertTrue(StubServer.store().select("task", t -> t.getLongValue("userId") == me).isEmpty());

        // Row 4 is the picture step, stored as type 6.
        addStep(starter, edit, 4, "screenshot of the account page");
        edit.findViewById(R.id.fvSelectPic).performClick();
        // The picker activity is only recorded, not run.
        Intent picker = shadowOf(getApplication()).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File shot = File.createTempFile("shot", ".png");
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(shot.getAbsolutePath(), "image/png"));
        // The result is handed straight to the selector's result listener. The file holds the
        // first four bytes of the PNG signature.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        starter.runUntil(a -> false, Duration.ofSeconds(2));
        click(starter, edit, R.id.btn_ok);
        // 定时上架: 是 shows the time row; the time is what the picker writes there.
        assertEquals("是", ((TextView) edit.findViewById(R.id.rgUpperShelfTimeYes)).getText().toString());
        click(starter, edit, R.id.rgUpperShelfTimeYes);
        assertTrue(edit.findViewById(R.id.tvChoiceUpperTime).isShown());
        // 86,400,000 ms is one day from now. The format stops at minutes, so ":00" is added to get
        // the full yyyy-MM-dd HH:mm:ss form that the stored upTimingDate is compared with.
        String upTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 86_400_000L)) + ":00";
        ((TextView) edit.findViewById(R.id.tvChoiceUpperTime)).setText(upTime);
        click(starter, edit, R.id.butNext);
        // tvSure confirms the publish dialog. The task reaches the server asynchronously, so the
        // test then waits up to 40 s.
        click(starter, edit, R.id.tvSure);
        assertTrue(starter.runUntil(a -> !StubServer.store().select("task", t -> t.getLongValue("userId") == me).isEmpty(),
                Duration.ofSeconds(40)));
        List<JSONObject> tasks = StubServer.store().select("task", t -> t.getLongValue("userId") == me);
        assertEquals(1, tasks.size());
        JSONObject task = tasks.get(0);
        assertEquals("1.20", task.getString("siglePrice"));
        assertEquals(4, task.getIntValue("totalCount"));
        // The type id must be the one the editor kept for the type picked first.
        assertEquals(edit.saveTaskBeen.getTypeId(), task.getString("typeId"));
        JSONArray steps = task.getJSONArray("steps");
        assertEquals(2, steps.size());
        assertEquals(4, steps.getJSONObject(0).getIntValue("type"));
        assertEquals("AB12", steps.getJSONObject(0).getString("val"));
        assertEquals(6, steps.getJSONObject(1).getIntValue("type"));
        assertEquals("screenshot of the account page", steps.getJSONObject(1).getString("explain"));

        // Kept with its time and off the hall until then.
        assertEquals(upTime, task.getString("upTimingDate"));
        String id = task.getString("id");
        assertFalse(hall().contains(id));
        // The next assertion holds only if select returned the store's own object, so setting a
        // past time here puts the task into the hall.
        task.put("upTimingDate", "2020-01-01 08:00:00");
        assertTrue(hall().contains(id));
    }

    /** The ids of the tasks the hall lists, as the Home tab asks for them. */
    static List<String> hall() throws IOException {
        // Posts limit=100 to /index/index, as the Home tab does, and collects the ids under
        // data.page.list. Only the first 100 tasks are seen. The response is closed by
        // try-with-resources.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(StubServer.ensureStarted().url() + "/index/index")
                .post(new FormBody.Builder().add("limit", "100").build()).build()).execute()) {
            List<String> ids = new ArrayList<>();
            for (Object row : JSON.parseObject(r.body().string()).getJSONObject("data").getJSONObject("page").getJSONArray("list")) {
                ids.add(((JSONObject) row).getString("id"));
            }
            return ids;
        }
    }
}
