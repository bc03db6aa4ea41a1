/*
 * Shows a task's steps as rows whose layout follows each step's item type: link rows, picture
 * rows, a copy-data row and a title-only row. convert fills each row and wires click handlers that
 * open a link, open a related task's detail screen, or copy text to the clipboard with a throttled
 * toast. The list itself changes only through thin wrappers over the base adapter's add, remove
 * and replace calls.
 */
package app.adapter3;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailActivity;
import com.telsano.xian_job.model.TaskEditStepModel;

import java.util.List;

import app.helper.ImageLoader;
import app.helper.ToastHelper;

public class TaskStepAdapter extends BaseMultiItemQuickAdapter<TaskEditStepModel, BaseViewHolder> {

    public TaskStepAdapter(List<TaskEditStepModel> data) {
        super(data);
        // Types 1, 2 and 8 share the link layout, and types 5 and 6 share the picture-with-text
        // layout; convert tells them apart by type.
        addItemType(1, R.layout.item_task_step_net);
        addItemType(2, R.layout.item_task_step_net);
        addItemType(5, R.layout.item_task_step_pic_text);
        addItemType(4, R.layout.item_task_step_copy_data);
        addItemType(3, R.layout.item_task_step_pic_qr_text);
        addItemType(6, R.layout.item_task_step_pic_text);
        addItemType(7, R.layout.item_task_step_collection_info);
        addItemType(8, R.layout.item_task_step_net);
    }
    @Override
    public void convert(BaseViewHolder helper, TaskEditStepModel item) {

        switch (item.getItemType()) {
            case 1:
            case 2:
            case 8:
             {
                TextView tvOpen = helper.getView(R.id.tv_open_link);
                TextView tvCopy = helper.getView(R.id.tv_copy_link);
                boolean bIsRelatedTaskMode = false;
                 // Type 8 hides the copy button and shows the description with no colon and an
                 // empty URL. Types 1 and 2 show the button, a colon after the description, and
                 // the URL.
                 if (item.getItemType() == 8) {
                    tvCopy.setVisibility(View.GONE);
                    helper.setText(R.id.tv_task_step, item.getDes());
                    helper.setText(R.id.tv_url, "");
                 }
                 else{
                     tvCopy.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_task_step, item.getDes() +":");
                    helper.setText(R.id.tv_url, item.getUrl());
                 }


                // Type 1 is labelled as a download and hides the copy button. Click listeners in
                // this method are set only in the branch for the other link types.
                if (item.getItemType() == 1 ) {//下载页
                    helper.setText(R.id.tv_open_link, "点击下载");
                    helper.setGone(R.id.tv_copy_link, true);
                } else {//普通链接
                    if (item.getItemType() == 8) {
                        helper.setText(R.id.tv_open_link, "打开关联任务");
                        bIsRelatedTaskMode = true;
                    }else {
                        helper.setText(R.id.tv_open_link, "打开链接");
                        helper.setGone(R.id.tv_copy_link, false);
                    }
                    // The flag is copied into an effectively final local because the anonymous
                    // listener can only capture such variables; at click time it decides which
                    // action runs.
                    boolean finalBIsRelatedTaskMode = bIsRelatedTaskMode;
                    tvOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Related-task mode starts the task detail screen with the step's val
                            // as the TaskId extra; an empty val does nothing.
                            if (finalBIsRelatedTaskMode){
                                if (TextUtils.isEmpty(item.getVal()))
                                    return;
                                Intent mIntent = new Intent(getContext(), TaskDetailActivity.class);
                                mIntent.putExtra("TaskId", item.getVal());
                                getContext().startActivity(mIntent);
                            }
                            else{
                                if (TextUtils.isEmpty(item.getUrl()))
                                    return;
                                // Otherwise the URL is parsed and sent as an ACTION_VIEW intent so
                                // the system picks a handler; an empty URL does nothing.
                                Uri u = Uri.parse(item.getUrl());
                                Intent i = new Intent(Intent.ACTION_VIEW, u);
                                getContext().startActivity(i);
                            }

                        }
                    });
                    // The copy listener is also set for type 8, but that button is hidden for it.
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(item.getUrl()))
                                return;
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(item.getUrl());
                            ToastHelper.INSTANCE.showToastThrottled(getContext(),"复制成功");
                        }
                    });
                }
            }
            break;
            case 5: {

                helper.setText(R.id.tvRemark,"说明图");

                ImageView imageView = helper.getView(R.id.iv_step);
                helper.setText(R.id.tv_task_step, item.getDes());
                // The picture source prefers picFileUrl and falls back to picUrl when that is
                // empty. Types 6 and 3 follow the same rule and differ only in the remark label
                // and, for type 3, the layout.
                if (TextUtils.isEmpty(item.getPicFileUrl())) {
                    ImageLoader.loadImage(getContext(), item.getPicUrl(), imageView);
                } else {
                    ImageLoader.loadImage(getContext(), item.getPicFileUrl(), imageView);
                }
            }
            break;
            case 6: {
                helper.setText(R.id.tvRemark,"验证图");

                ImageView imageView = helper.getView(R.id.iv_step);
                helper.setText(R.id.tv_task_step, item.getDes());
                if (TextUtils.isEmpty(item.getPicFileUrl())) {
                    ImageLoader.loadImage(getContext(), item.getPicUrl(), imageView);
                } else {
                    ImageLoader.loadImage(getContext(), item.getPicFileUrl(), imageView);
                }
            }
            break;
            case 7: {
                // Type 7 rows only show the description as their title.
                helper.setText(R.id.tv_task_step_title, item.getDes());
            }
            break;
            case 4: {
                helper.setText(R.id.tv_task_step, item.getDes());
                // Type 4 shows the step's value, and its button copies that same value rather than
                // a URL; an empty value does nothing.
                helper.setText(R.id.ed_copy_data, item.getVal());

                TextView tvOpen = helper.getView(R.id.tv_copy_data);

                tvOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(item.getVal()))
                            return;
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(item.getVal());
                        ToastHelper.INSTANCE.showToastThrottled(getContext(),"复制成功");
                    }
                });
            }
            break;
            case 3:{
                helper.setText(R.id.tvRemark,"二维码");

                ImageView imageView = helper.getView(R.id.iv_step);
                helper.setText(R.id.tv_task_step, item.getDes());
                if (TextUtils.isEmpty(item.getPicFileUrl())) {
                    ImageLoader.loadImage(getContext(), item.getPicUrl(), imageView);
                } else {
                    ImageLoader.loadImage(getContext(), item.getPicFileUrl(), imageView);
                }
            }
            break;
        }


    }


    /** A new step at the end of the list. */
    public void addItem(TaskEditStepModel item) {
        addData(item);
    }

    /**
     * Removes the step at that index of the data list through the base adapter.
     */
    public void removeItem(int position) {
        removeAt(position);
    }

    /** The steps of a restored draft or of the task being edited, in place of the current ones. */
    public void replaceSteps(List<TaskEditStepModel> steps) {
        setList(steps);
    }
}
