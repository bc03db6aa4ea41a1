/*
 * Checks the member list of a task group chat. A CreateImMsgHttpBeen is filled in and passed to
 * ChatActivity as the CreateMsg extra, together with the group and user extras. The test then
 * polls until the stub server holds an imGroup with id 9001, taps the title bar's right button,
 * and reads display names from the member list's GroupMemberAdapter. Each account's nickName is
 * set on the store records so that the three names are distinct. The expected order is taker,
 * service, owner.
 */
package com.telsano.xian_job.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen;
import com.telsano.xian_job.model.json.ImGroupMemberInfoBeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.adapter3.GroupMemberAdapter;
import start.AppStarter;
import start.TaskLogin;
import stubserver.StubServer;

/** A task group's chat: the server keeps the group it creates, and the chat's member button lists its three members. */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersListActivityTest {
    /**
     * Assigned only inside the test, so calling until() before that assignment would throw
     * NullPointerException.
     */
    private AppStarter starter;

    private boolean until(Predicate<Activity> done, int seconds) {
        return starter.runUntil(done, Duration.ofSeconds(seconds));
    }

    /** The chat a receipt's appeal opens (ReceiptReasonActivity.openChatWithGroup) creates the task group; its member list shows the three. */
    @Test
    public void appealGroupListsTheOrderTakerServiceAndTaskOwner() {
        StubServer.ensureStarted();
        TaskLogin.register("13700009212", "pass9212");
        TaskLogin.register("13700009213", "pass9213");
        JSONObject owner = StubServer.store().accountByPhone("13700009212");
        JSONObject service = StubServer.store().accountByPhone("13700009213");
        // Distinct nicknames on the store's account records let the final list check tell the
        // three members apart.
        owner.put("nickName", "owner");
        service.put("nickName", "service");
        starter = new AppStarter(new File("target/screens-test"));
        TaskLogin.login(starter, "13700009211", "pass9211");
        // The taker account gets its name only after TaskLogin.login has run for it.
        StubServer.store().accountByPhone("13700009211").put("nickName", "taker");

        CreateImMsgHttpBeen create = new CreateImMsgHttpBeen();
        create.setChatType(2);
        create.setType(2);
        create.setUserId(StubServer.store().accountByPhone("13700009211").getString("id"));
        create.setTaskId("77");
        // 9001 must agree with the GroupId and ChatID extras and with the imGroup query below;
        // otherwise the wait never succeeds.
        create.setImGroupId("9001");
        create.setTaskUserId(owner.getString("id"));
        create.setRecId("5");
        create.setCusUserId(service.getString("id"));
        create.setGroupName("task 77");
        starter.current().startActivity(new Intent(starter.current(), ChatActivity.class).putExtra("CreateMsg", create)
                .putExtra("RecUserID", create.getUserId()).putExtra("TaskUserID", owner.getString("id"))
                .putExtra("GroupTitle", "task 77【申诉】").putExtra("GroupId", "9001").putExtra("ChatID", "9001"));
        assertTrue(until(a -> a instanceof ChatActivity, 20));
        // Waits until the server has the group before opening the member list, so the list has
        // members to load.
        assertTrue(until(a -> !StubServer.store().select("imGroup", g -> g.getString("id").equals("9001")).isEmpty(), 20));
        starter.current().findViewById(R.id.jmui_right_btn).performClick();
        // The && stops evaluation when the first check fails, so members() is called only on a
        // GroupMembersListActivity. The size check waits for all three members to load.
        assertTrue(until(a -> a instanceof GroupMembersListActivity && members(a).size() == 3, 20));
        assertEquals(List.of("taker", "service", "owner"), members(starter.current()));
    }

    private static List<String> members(Activity list) {
        List<String> names = new ArrayList<>();
        // Casts the RecyclerView's adapter to GroupMemberAdapter, so a different adapter on the rv
        // view fails with ClassCastException.
        for (ImGroupMemberInfoBeen member : ((GroupMemberAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter()).getData()) {
            names.add(member.getDisplayName());
        }
        return names;
    }
}
