/*
 * Backs a single-choice list of device platforms in task details. loadDevices builds the three
 * options from the parallel labels and ids arrays, with the first option chosen. It stores them in
 * items and hands that same list to the adapter. selectById then moves the choice by id, and
 * convert draws each row's title and a chosen or unchosen background. loadDevices must run before
 * selectById, because items is only assigned there.
 */
package app.adapter3;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.been.DeviceTaskDetailChoiceBeen;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 任务详情 选择设备的 适配器
 */
public class DeviceChoiceAdapter extends BaseQuickAdapter<DeviceTaskDetailChoiceBeen, BaseViewHolder> {

    public List<DeviceTaskDetailChoiceBeen> items;

    /**
     * Parallel to ids: the label at index i gets the id at index i, so both arrays must keep the
     * same length.
     */
    public String[] labels = {"全部", "安卓", "苹果"};

    public String[] ids = {"0", "1", "2"};

    public DeviceChoiceAdapter() {
        super(R.layout.item_task_text_device);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DeviceTaskDetailChoiceBeen taskDetailChoiceBeen) {

        TextView tvText = baseViewHolder.getView(R.id.tv_text);
        tvText.setText(taskDetailChoiceBeen.getTitle());

        LinearLayout llAllTag = baseViewHolder.getView(R.id.llChoiceDevice);
        // Both branches set a background because a recycled row keeps whatever background was set
        // last.
        if (taskDetailChoiceBeen.isChoice()) {
            llAllTag.setBackgroundResource(R.drawable.shape_bg_red_white_5);
        } else {
            llAllTag.setBackgroundResource(R.drawable.shape_bg_gray_white_5_ea);
        }

    }

    /**
     * @param type 0， 不限 平台  1  安卓  2 苹果
     */
    public void selectById(String type) {
        // Null or empty input falls back to "0", the first option. An id that matches no item
        // leaves every option unchosen.
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }

        List<DeviceTaskDetailChoiceBeen> data = items;

        for (int i = 0; i < data.size(); i++) {
            DeviceTaskDetailChoiceBeen device = data.get(i);
            device.setChoice(false);
            if (device.getId().equals(type)) {
                device.setChoice(true);
            }
        }

        notifyDataSetChanged();
    }

    public void loadDevices() {
        items= new  ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            DeviceTaskDetailChoiceBeen deviceTaskDetailChoiceBeen = new DeviceTaskDetailChoiceBeen();
            if (i == 0) {
                deviceTaskDetailChoiceBeen.setChoice(true);
            }
            deviceTaskDetailChoiceBeen.setId(ids[i]);
            deviceTaskDetailChoiceBeen.setTitle(labels[i]);
            items.add(deviceTaskDetailChoiceBeen);
        }

        setNewInstance(items);
    }

}
