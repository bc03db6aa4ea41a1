/*
 * Builds a task's action-menu entries from its status, fast-review setting, badge count and a user
 * id, then shows each entry as an icon, a label and an optional count badge. buildMenu swaps in
 * new titles and icons arrays, turns each index into a ComprehensiveBeen, gives at most one entry
 * a badge and hands the list to the base adapter; convert only reads those beans. The arrays and
 * the badge index are fields kept between calls, so a status that no branch handles reuses the
 * previous call's menu.
 */
package app.adapter3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.been.ComprehensiveBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务更多菜单适配器
 */
public class TaskMoreMenuAdapter extends BaseQuickAdapter<ComprehensiveBeen, BaseViewHolder> {

    public List<ComprehensiveBeen> items;
    /**
     * Holds the default menu until buildMenu picks another. Titles and icons are paired by index
     * and must keep the same length, since the loop indexes icons using the length of titles.
     */
    public String[] titles = new String[]{"上架", "下架", "修改", "暂停", "自动刷新", "审核记录", "接单反馈", "导出数据"};
    public int[] icons = new int[]{R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task,
            R.drawable.icon_task_add_stop, R.drawable.icon_refresh_normol, R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data};
    /**
     * Index of the entry that can carry the badge: 6 points at the seventh entry of the default
     * menu, and the ten-entry menus move it to 8. buildMenu never resets it to 6.
     */
    public int taskNumIndex = 6;

    public TaskMoreMenuAdapter(Context context) {
        super(R.layout.item_task_manage_more_new);
    }

    /**
     *更新标题和图标
     */
    public void buildMenu(int pcTaskStatus, int goldNum, int backGrouUserId, int fastExamineStatus){
        // Label for the fast-review entry when fast review is on. Values 1, 2 and 3 add 15, 30 and
        // 60 minutes, and any other non-zero value keeps the plain label.
        String fastExamineString="下架秒审";
        if (fastExamineStatus==1)
            fastExamineString="下架秒审(15分钟)";
        if (fastExamineStatus==2)
            fastExamineString="下架秒审(30分钟)";
        if (fastExamineStatus==3)
            fastExamineString="下架秒审(60分钟)";
        // Later blocks overwrite earlier ones, so order matters. Status 6 or 2 with a user id of 0
        // ends with the three-entry menu, while status 4 comes after that check and always gets
        // its full menu.
        if (pcTaskStatus==6){
            titles=new String[]{"立即上架","下架", "修改", "暂停", "自动刷新", "审核记录","接单反馈","导出数据","定时置顶","定时推荐"};
            icons=new int[]{R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task,
                    R.drawable.icon_task_add_stop, R.drawable.icon_refresh_normol, R.drawable.icon_examine_record,R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data,R.drawable.icon_time_to_top,R.drawable.icon_p_manage_recommend};
            taskNumIndex=8;
        }

        if (pcTaskStatus==2){
            if (fastExamineStatus==0){
                titles=new String[]{"暂停","下架", "修改", "上架秒审", "自动刷新", "审核记录","接单反馈","导出数据","定时置顶","定时推荐"};
                icons=new int[]{R.drawable.icon_task_add_stop, R.drawable.icon_down_task, R.drawable.icon_modify_task,
                        R.drawable.icon_publish_second_trial_zone_s, R.drawable.icon_refresh_normol, R.drawable.icon_examine_record,R.drawable.icon_more_suggestion,
                        R.drawable.icon_publish_export_data,R.drawable.icon_time_to_top,R.drawable.icon_p_manage_recommend};
            }else {
                titles=new String[]{"暂停","下架", "修改",fastExamineString, "自动刷新", "审核记录","接单反馈","导出数据","定时置顶","定时推荐"};
                icons=new int[]{R.drawable.icon_task_add_stop, R.drawable.icon_down_task, R.drawable.icon_modify_task,
                        R.drawable.icon_publish_second_trial_zone_x, R.drawable.icon_refresh_normol, R.drawable.icon_examine_record,R.drawable.icon_more_suggestion,
                        R.drawable.icon_publish_export_data,R.drawable.icon_time_to_top,R.drawable.icon_p_manage_recommend};
            }
            taskNumIndex=8;
        }


        // With only three entries and the badge index at 6 or 8, no entry gets a badge.
        if (pcTaskStatus==3 || pcTaskStatus==5 || backGrouUserId==0){
            titles=new String[]{"审核记录","接单反馈","导出数据"};
            icons=new int[]{R.drawable.icon_examine_record,R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data};
        }

        if (pcTaskStatus==4){
            if (fastExamineStatus==0){
                titles=new String[]{"上架","下架", "修改", "上架秒审", "自动刷新", "审核记录","接单反馈","导出数据","定时置顶","定时推荐"};
                icons=new int[]{R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task,
                        R.drawable.icon_publish_second_trial_zone_s, R.drawable.icon_refresh_normol, R.drawable.icon_examine_record,R.drawable.icon_more_suggestion,
                        R.drawable.icon_publish_export_data,R.drawable.icon_time_to_top,R.drawable.icon_p_manage_recommend};
            }else {
                titles=new String[]{"上架","下架", "修改",fastExamineString, "自动刷新", "审核记录","接单反馈","导出数据","定时置顶","定时推荐"};
                icons=new int[]{R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task,
                        R.drawable.icon_publish_second_trial_zone_x, R.drawable.icon_refresh_normol, R.drawable.icon_examine_record,R.drawable.icon_more_suggestion,
                        R.drawable.icon_publish_export_data,R.drawable.icon_time_to_top,R.drawable.icon_p_manage_recommend};
            }
            taskNumIndex=8;
        }

        items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            ComprehensiveBeen been = new ComprehensiveBeen();
            been.setComprehensiveName(titles[i]);
            been.setComprehensiveInt(icons[i]);
            // Only the entry at taskNumIndex gets a count, and only when goldNum is positive: 42
            // shows as 42, and 100 or more as 99+. Every other entry gets -1, which convert reads
            // as no badge.
            if(goldNum > 0 && taskNumIndex == i) {

                if (goldNum >=100)
                    been.setTaskNum("99+");
                else
                    been.setTaskNum(goldNum + "");

            }else been.setTaskNum("-1");

            items.add(been);
        }



        // Replaces the adapter's whole data set with the new list.
        setNewInstance(items);
    }
    @Override
    public void convert(BaseViewHolder helper, ComprehensiveBeen item) {
        //切换名称
        TextView tvOperationMore = helper.getView(R.id.tvOperationMore);

        TextView tvTaskNum = helper.getView(R.id.tvTaskNum);

        item.getComprehensiveName();
        // The -1 marker hides the badge. buildMenu sets a count on every bean, so this comparison
        // never meets null for beans it built.
        if (item.getTaskNum().equals("-1")) {
            tvTaskNum.setVisibility(View.GONE);
        } else {
            tvTaskNum.setVisibility(View.VISIBLE);
            tvTaskNum.setText(item.getTaskNum());
        }
        tvOperationMore.setText(item.getComprehensiveName());

        ((ImageView) helper.getView(R.id.ivIcon)).setImageResource(item.getComprehensiveInt());
    }
}
