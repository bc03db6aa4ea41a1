package com.telsano.xian_job.activity.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.telsano.xian_job.MainActivity;
import com.telsano.xian_job.activity.use.RechargeRecordActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.adapter3.PublishManageAdapter;
import start.AppStarter;

/** 发布管理 from the Me tab: the publisher's tasks are listed under their status tab (已上架, 已暂停). */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskActivityTest {

    private static String projectName(RecyclerView list, int position) {
        return ((PublishManageAdapter) list.getAdapter()).getData().get(position).getProjectName();
    }

    @Test
    public void tasksAreListedUnderTheirStatusTab() {
        AppStarter starter = new AppStarter(new File("target/screens-test"));
        MainActivity main = RechargeRecordActivityTest.openMine(starter, "13700007301");
        PublishFixture.task("13700007301", "Apple review", 1, "1.50", 5);
        PublishFixture.task("13700007301", "Banana survey", 2, "2.00", 3);
        PublishFixture.task("13700007301", "Cherry follow", 1, "0.80", 10);

        PublishTaskActivity screen = PublishFixture.openPublishManage(starter, main);
        RecyclerView onHall = PublishFixture.tabList(starter, screen, 0, 2);
        assertEquals("Cherry follow", projectName(onHall, 0));
        assertEquals("Apple review", projectName(onHall, 1));

        RecyclerView paused = PublishFixture.tabList(starter, screen, 1, 1);
        assertEquals("Banana survey", projectName(paused, 0));
    }
}
