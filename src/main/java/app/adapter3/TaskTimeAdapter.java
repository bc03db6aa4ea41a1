/*
 * Supplies the option lists of a bottom task-time picker. Each loader builds items from one pair
 * of parallel label and value arrays and replaces the adapter's data. Every item gets its label as
 * title and its value as a string id. convert only draws the title.
 */
package app.adapter3;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.been.TaskTimeChoicePopBeen;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 任务时间 适配器
 */
public class TaskTimeAdapter extends BaseQuickAdapter<TaskTimeChoicePopBeen, BaseViewHolder> {

    public String[] timeLabels = {"30分钟", "1小时", "6小时", "1天", "3天", "5天", "7天"};
    /**
     * Values are not in label order: from the fourth label on they map to 4, 7, 5, 6. So 3天 gets
     * id "7" and 5天 gets "5".
     */
    public int[] timeValues = {1, 2, 3, 4, 7, 5, 6};

    public String[] dayLabels = {"1天", "2天", "3天", "5天", "7天"};
    /**
     * Ids here run 4 to 8 in label order. So 1天 gets "4" as in the time list, while 3天 gets "6"
     * instead of the "7" used there.
     */
    public int[] dayValues = {4, 5, 6, 7, 8};

    public String[] minuteLabels = {"1分钟", "2分钟", "3分钟", "5分钟", "10分钟", "20分钟", "30分钟", "1小时"};
    /**
     * Minute values equal the minutes each label names; for example, 1小时 maps to 60.
     */
    public int[] minuteValues = {1, 2, 3, 5, 10, 20, 30, 60};

    public TaskTimeAdapter() {
        super(R.layout.item_bottom_task_time_choice);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TaskTimeChoicePopBeen taskTimeChoicePopBeen) {
        baseViewHolder.setText(R.id.tvTaskTime, taskTimeChoicePopBeen.getTitle());
    }

    /**
     * 加载 时间 选择
     */
    public void loadTimeOptions() {
        List<TaskTimeChoicePopBeen> timeList = new ArrayList<>();
        for (int i = 0; i < timeLabels.length; i++) {
            TaskTimeChoicePopBeen timeChoiceBeen = new TaskTimeChoicePopBeen();
            timeChoiceBeen.setTitle(timeLabels[i]);
            // Concatenating with "" turns the int value into its decimal string; for example, 7
            // becomes "7".
            timeChoiceBeen.setId(timeValues[i] + "");
            timeList.add(timeChoiceBeen);
        }
        setList(timeList);
        notifyDataSetChanged();
    }

    /**
     * 加载 天数 选择
     */
    public void loadDayOptions() {
        List<TaskTimeChoicePopBeen> timeList = new ArrayList<>();
        for (int i = 0; i < dayLabels.length; i++) {
            TaskTimeChoicePopBeen timeChoiceBeen = new TaskTimeChoicePopBeen();
            timeChoiceBeen.setTitle(dayLabels[i]);
            timeChoiceBeen.setId(dayValues[i] + "");
            timeList.add(timeChoiceBeen);
        }
        setList(timeList);
        notifyDataSetChanged();
    }

    /**
     * 加载 分钟 选择
     */
    public void loadMinuteOptions() {
        List<TaskTimeChoicePopBeen> timeList = new ArrayList<>();
        for (int i = 0; i < minuteLabels.length; i++) {
            TaskTimeChoicePopBeen timeChoiceBeen = new TaskTimeChoicePopBeen();
            timeChoiceBeen.setTitle(minuteLabels[i]);
            timeChoiceBeen.setId(minuteValues[i] + "");
            timeList.add(timeChoiceBeen);
        }
        setList(timeList);
    }

}
