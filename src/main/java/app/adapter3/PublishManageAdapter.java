/*
 * Binds each published-task entry to a row layout picked by its item type, then fills in the
 * title, task number, project, counts, price, icon and a pending-review count. After that the rows
 * split two ways. Types 2 and 4 tint their quick-review, auto-refresh, top and recommend actions
 * by state. All other types get a status label and, in some cases, a reason line. Except for type
 * 5, a time row shows as HTML how long top placement and recommendation have left, worked out from
 * expiry timestamps against the current clock.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.helper.DateUtils;
import app.helper.ImageLoader;
import app.helper.SessionUtils;
import app.upload.HtmlTextHelper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.TaskPublishListModel;

public class PublishManageAdapter extends BaseMultiItemQuickAdapter<TaskPublishListModel.DataBean.PageBean.ListBean, BaseViewHolder> {

    public Context context;
    public PublishManageAdapter(Context context) {
        super();
        // Each item type code maps to a row layout, and types 6 and 8 share the in-review layout.
        // convert branches on the same codes, so a new code needs both an entry here and handling
        // in convert.
        addItemType(-1,R.layout.item_publish_manage_review_failed);

        addItemType(6,R.layout.item_publish_manage_in_review);
        addItemType(2,R.layout.item_publish_manage);

        addItemType(4,R.layout.item_publish_manage_stop);

        addItemType(7,R.layout.item_publish_manage_cancel_ed);
        addItemType(8,R.layout.item_publish_manage_in_review);
        addItemType(3,R.layout.item_publish_manage_delisted);
        addItemType(5,R.layout.item_publish_manage_forced_delisting);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskPublishListModel.DataBean.PageBean.ListBean item) {
        //任务标题
        helper.setText(R.id.tvTitle,item.getTitle());
        //任务编码
        TextView tvCode = helper.getView(R.id.tvCode);
        tvCode.setText("编码："+item.getTaskNum());
        // The long-press binding is given the bare task number, not the labelled text shown in the
        // view.
        SessionUtils.bindLongClickCopy(context,tvCode, item.getTaskNum()+"");
        //所属项目任务名称
        helper.setText(R.id.tvProjectName,item.getProjectName());
        //剩余任务总量
        helper.setText(R.id.tvRemainCount,"剩余："+item.getRemainCount() +"个");

        //任务进行中
        helper.setText(R.id.tvTaskHand,"进行中："+item.getDoingTaskCount() +"个");
        //任务发布总量
        helper.setText(R.id.tvEmployCount,"任务总量: "+item.getTotalCount()+"个");
        //任务单价
        helper.setText(R.id.tvSinglePrice,item.getSinglePrice()+"");
        ImageView ivIcon = helper.getView(R.id.ivIconUrl);
        // The icon is loaded only when the project icon string is non-empty; otherwise the image
        // view is left as it is.
        if (!TextUtils.isEmpty(item.getProjectIcon())){
            ImageLoader.loadIcon(context,item.getProjectIcon(),ivIcon);
        }
        //待审核

        AppCompatTextView aTvNeedNum =   helper.getView(R.id.tvTaskNeedExamineCount);
        aTvNeedNum.setText("待审核："+item.getNeedExamineCount());
        // A pending-review count above zero is shown in red, and zero or less in dark grey. Both
        // branches set a colour, so a recycled row never keeps the previous item's colour.
        if (item.getNeedExamineCount() > 0){
            aTvNeedNum.setTextColor(Color.parseColor("#FF5050"));
        }else {
            aTvNeedNum.setTextColor(Color.parseColor("#333333"));
        }
        int itemType = item.getItemType();
        // Type 5 rows skip the time row entirely. For the rest, top status 1 together with
        // recommend status 1 hides the row; any other combination shows it and fills it with
        // remaining times.
        if (itemType != 5) {
            if (item.getRecommandStatus()==1 &&item.getTopStatus() == 1 ){
                helper.setGone(R.id.llTime, true);
            }else {
                //置顶推荐
                helper.setGone(R.id.llTime, false);
                // Collects the HTML for the time row, with parts joined by three spaces. When
                // neither part qualifies, the row stays visible with empty text.
                StringBuilder hhh=new StringBuilder();

                //置顶时间
                if (item.getTopStatus() == 2) {
                    // A top expiry appears only when top status is 2, examine status is non-zero
                    // and an expiry timestamp is set. The recommend part below uses the same three
                    // conditions with its own fields.
                    if (item.getExamineStatus() != 0) {
                        if (item.getTopExpireDate() != 0) {
                            if (hhh.toString().length() > 0) {
                                hhh.append("   ");
                            }
                            // Remaining time is the expiry in milliseconds minus the current
                            // clock, divided by 1000 into seconds; for example, an expiry 90,000
                            // ms ahead passes 90. The span colours the value once the text is
                            // rendered as HTML.
                            hhh.append("置顶到期：<span style='color:#FF5555'>" + DateUtils.formatRemaining((item.getTopExpireDate() - System.currentTimeMillis()) / 1000) + "</span>");
                        }
                    }
                }
                if (item.getRecommandStatus() == 2) {
                    if (item.getExamineStatus() != 0) {
                        if (item.getRecommandExpireDate() != 0) {
                            if (hhh.toString().length() > 0)
                                hhh.append("   ");
                            hhh.append("推荐到期：<span style='color:#FF5555'>" + DateUtils.formatRemaining((item.getRecommandExpireDate() - System.currentTimeMillis()) / 1000) + "</span>");
                        }
                    }
                }
                HtmlTextHelper.setHtmlText(helper.getView(R.id.tjTime),hhh.toString() );
            }

        }

        // Rows other than types 2 and 4 carry a status label and reason line instead of action
        // buttons.
        if (itemType != 2 && itemType != 4){
            TextView tvStatus = helper.getView(R.id.tvStatus);
            TextView tvReason = helper.getView(R.id.tvStatusReason);
            // The reason is hidden first because the row may be recycled. It is shown again only
            // when status is 5 or examine status is -1.
            tvReason.setVisibility(View.GONE);

            if(item.getStatus() == 5 || item.getExamineStatus() == -1){
                helper.setGone(R.id.llTime, true);
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(item.getFailDesc());
            }

            // Sets the label from the status fields: status 3 reads as delisted, otherwise examine
            // -1 as failed and examine 2 as revoked. The item-type switch below runs afterwards
            // and overrides this label for types -1, 8, 3, 5 and 7, so among the registered types
            // only type 6 keeps it.
            if(item.getExamineStatus() ==2 || item.getExamineStatus() == -1) {
                if (item.getStatus()== 3){
                    tvStatus.setText("已下架");
                }else {
                    if (item.getExamineStatus() == -1) {
                        tvStatus.setText("审核失败:");
                    } else {
                        tvStatus.setText("已撤销");
                    }
                }
            }

            LinearLayoutCompat llNumber = helper.getView(R.id.llStatusBg);
            llNumber.setVisibility(View.VISIBLE);
            switch (itemType){
                case -1:
                    tvStatus.setText("审核失败：");
                    tvReason.setText(item.getFailDesc());


                    break;
                // Types 8 and 7 also hide the time row, overriding the visibility chosen earlier.
                case 8:
                    helper.setGone(R.id.llTime, true);
                    tvStatus.setText("审核中");
                    break;
                case 3:
                    tvStatus.setText("已下架");
                    // Type 3 hides the reason again, even if status 5 or examine -1 showed it
                    // above.
                    tvReason.setVisibility(View.GONE);
                    break;

                case 5:
                    tvStatus.setText("强制下架：");
                    tvReason.setText(item.getFailDesc());
                    break;
                case 7:
                    helper.setGone(R.id.llTime, true);
                    tvStatus.setText("已撤回");
                    break;
            }
        }
        // Types 2 and 4 get the action row. Each action is orange (#FFA400) when active and grey
        // (#999999) otherwise.
        if (itemType == 2 || itemType == 4) {
            //快速审核
            TextView tvTaskQuickReview = helper.getView(R.id.tvTaskQuickReview);
            // The quick-review look is set only when status is 2; with any other status the view
            // keeps whatever drawable and colour it already had.
            if (item.getStatus()==2){
                if (item.getFastExamine() != 0 ) {
                    tvTaskQuickReview.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_list_fast_2), null, null, null);
                    tvTaskQuickReview.setTextColor(Color.parseColor("#FFA400"));
                } else {
                    tvTaskQuickReview.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_list_fast_1), null, null, null);
                    tvTaskQuickReview.setTextColor(Color.parseColor("#999999"));
                }
            }
            //检查刷新设置和显示
            TextView tv = helper.getView(R.id.tvAutoRefresh);
            if (item.isAutoRefresh()) {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_auto_refresh_task_2), null, null, null);
                tv.setTextColor(Color.parseColor("#FFA400"));
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_auto_refresh_task_1), null, null, null);
                tv.setTextColor(Color.parseColor("#999999"));
            }

            //置顶设置和显示
            TextView tvTaskTop = helper.getView(R.id.tvTaskTop);
            //置顶
            if (item.getTopStatus() == 2) {
                // Top counts as active only when top status is 2 and examine status is non-zero.
                // The recommend check below follows the same rule.
                if (item.getExamineStatus() != 0) {
                    tvTaskTop.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_p_manage_roof_placement_choice_1), null, null, null);
                    tvTaskTop.setTextColor(Color.parseColor("#FFA400"));
                } else {
                    tvTaskTop.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_p_manage_roof_placement_1), null, null, null);
                    tvTaskTop.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                tvTaskTop.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_p_manage_roof_placement_1), null, null, null);
                tvTaskTop.setTextColor(Color.parseColor("#999999"));
            }
            //推荐设置和显示
            TextView tvTaskRecommendation = helper.getView(R.id.tvRecommendation);
            //推荐
            if (item.getRecommandStatus() == 2) {
                if (item.getExamineStatus() != 0) {
                    tvTaskRecommendation.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_recommendation_1), null, null, null);
                    tvTaskRecommendation.setTextColor(Color.parseColor("#FFA400"));
                } else {
                    tvTaskRecommendation.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_recommendation), null, null, null);
                    tvTaskRecommendation.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                tvTaskRecommendation.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_recommendation), null, null, null);
                tvTaskRecommendation.setTextColor(Color.parseColor("#999999"));
            }
            // The recommendation row and the timed-top row are exclusive: showRecommand true shows
            // recommendation and hides timed-top, and false does the reverse.
            helper.setGone(R.id.llTaskRecommendation,!item.isShowRecommand());
            helper.setGone(R.id.llTaskTimeTop,item.isShowRecommand());


        }
    }




}
