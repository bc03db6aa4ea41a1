package app.adapter3;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.been.DeviceTaskDetailChoiceBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布任务 每人可做次数 的适配器: the first entry (count 0) leaves the count open (repeat receipts allowed),
 * the others limit each worker to that many receipts. One entry is chosen at a time.
 */
public class TaskCountAdapter extends BaseQuickAdapter<DeviceTaskDetailChoiceBeen, BaseViewHolder> {

    public String[] labels = {"不限", "1次", "2次", "3次", "4次", "5次"};

    public TaskCountAdapter(Context context) {
        super(R.layout.item_task_text_device);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DeviceTaskDetailChoiceBeen item) {
        TextView tvText = baseViewHolder.getView(R.id.tv_text);
        tvText.setText(item.getTitle());
        LinearLayout llAllTag = baseViewHolder.getView(R.id.llChoiceDevice);
        llAllTag.setBackgroundResource(item.isChoice() ? R.drawable.shape_bg_red_white_5 : R.drawable.shape_bg_gray_white_5_ea);
    }

    /** Entries for counts 0..5; count 1 starts chosen. */
    public void loadCounts() {
        List<DeviceTaskDetailChoiceBeen> items = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            DeviceTaskDetailChoiceBeen been = new DeviceTaskDetailChoiceBeen();
            been.setId("" + i);
            been.setTitle(labels[i]);
            been.setChoice(i == 1);
            items.add(been);
        }
        setNewInstance(items);
    }

    public void selectItem(int position) {
        List<DeviceTaskDetailChoiceBeen> items = getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChoice(i == position);
        }
        notifyDataSetChanged();
    }

    public void resetSelection(int position) {
        selectItem(position);
    }

    /** Chooses the entry of the given count ("0" is the open count); an unknown count chooses none. */
    public void setTaskingLimit(String taskingLimit) {
        List<DeviceTaskDetailChoiceBeen> items = getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChoice(items.get(i).getId().equals(taskingLimit));
        }
        notifyDataSetChanged();
    }

    /** The chosen count; 0 when the open count or nothing is chosen. */
    public int getSelectedCount() {
        for (DeviceTaskDetailChoiceBeen been : getData()) {
            if (been.isChoice()) {
                return Integer.parseInt(been.getId());
            }
        }
        return 0;
    }
}
