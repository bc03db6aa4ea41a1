/*
 * Shows task types as selectable tags. convert writes each type's title and picks one background
 * shape when its choice flag is set and another otherwise.
 */
package app.adapter3;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.TaskTypesModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 任务类型 列表适配器
 */
public class TaskTypeAdapter extends BaseQuickAdapter<TaskTypesModel.DataBean.TypesBean, BaseViewHolder> {


    public TaskTypeAdapter() {
        super(R.layout.item_task_text_type);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TaskTypesModel.DataBean.TypesBean typesBean) {

        TextView tvText = baseViewHolder.getView(R.id.tv_text);
        tvText.setText(typesBean.getTitle());

        LinearLayout llAllTag = baseViewHolder.getView(R.id.llTaskType);
        // Both branches set the background, so a recycled tag never keeps the previous item's
        // highlight.
        if (typesBean.isChoice()) {
            llAllTag.setBackgroundResource(R.drawable.shape_text_red_5);
        } else {
            llAllTag.setBackgroundResource(R.drawable.shape_text_f4_5);
        }
    }

}
