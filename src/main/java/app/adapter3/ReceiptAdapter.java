/*
 * Renders the user's accepted task records, one card per record, keyed by a numeric status.
 * convert fills in the title, project and price. It then shows either a countdown to the deadline
 * (status 1) or the acceptance time, followed by the avatar. Last it sets a coloured status label
 * and a pair of action buttons whose texts and visibility depend on the status. Views are reset to
 * a default state before the status switch, so values from a recycled row do not carry into the
 * next record.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.json.ReceiptFragmentBeen;
import com.telsano.xian_job.utils.ext.TextViewExtKt;

import app.helper.DateUtils;
import app.helper.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ReceiptAdapter extends
        BaseQuickAdapter<ReceiptFragmentBeen.ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen, BaseViewHolder> {
    public Context context;

    public ReceiptAdapter(Context context) {
        super(R.layout.item_receipt_adapter);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ReceiptFragmentBeen.ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tvProjectName, "项目名：" + item.getProjectName())
                .setText(R.id.tv_single_Price, "+" + item.getSinglePrice());

        TextView textView = helper.getView(R.id.tvTime);
        if (item.getStatus() == 1) {
            // expireDate and the current time are both in milliseconds, so the difference is
            // divided by 1000 to get seconds. For example, a deadline 90,000 ms away passes 90. A
            // deadline that has already passed gives a negative value.
            String time = DateUtils.formatRemaining((item.getExpireDate() - System.currentTimeMillis()) / 1000L);

            String sendStr = "请在" + time + "内完成提交，逾期自动放弃";

            // The coloured span starts at index 2, just after the two-character prefix 请在, and
            // ends after the time text. For example, a 5-character time colours indices 2 to 7.
            TextViewExtKt.setSpanColor(textView, sendStr, 2, time.length() + 2, Color.parseColor("#ff2424"));

        } else {
            textView.setText("接单时间：" + DateUtils.formatDate(item.getRecDate()));
        }

        // With an empty URL nothing is loaded and the image is cleared.
        ImageView headerImg = helper.getView(R.id.iv_header);
        if (!TextUtils.isEmpty(item.getHeadImgUrl())) {
            ImageLoader.load(context, item.getHeadImgUrl(), headerImg);
        } else {
            headerImg.setImageDrawable(null);
        }

        LinearLayout ll_button = helper.getView(R.id.llStatusBut);

        TextView left = helper.getView(R.id.tvSubmit);
        TextView right = helper.getView(R.id.tvGiveUp);

        // Both buttons start visible, the fail description and examine text start empty, and the
        // examine line starts hidden. The cases below change only what differs from this default.
        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        AppCompatTextView textStatus = helper.getView(R.id.tvStatus);
        AppCompatTextView tvFailDesc = helper.getView(R.id.tvFailDesc);

        helper.setText(R.id.tvFailDesc, "");
        helper.setText(R.id.tvLatestExamineStr, "");
        helper.setGone(R.id.tvLatestExamineStr, true);

        switch (item.getStatus()) {
            //进行中
            case 1:
                ll_button.setVisibility(View.VISIBLE);

                left.setText("提交任务");
                right.setText("取消报名");

                textStatus.setText("进行中");
                textStatus.setTextColor(Color.parseColor("#FFCC45"));
                break;
            //审核中
            case 2:
                // Under review the submit button is hidden, and the examine text is the only extra
                // line shown.
                left.setVisibility(View.GONE);
                ll_button.setVisibility(View.VISIBLE);

                helper.setText(R.id.tvLatestExamineStr, item.getLatestExamineStr());
                helper.setGone(R.id.tvLatestExamineStr, false);

                // The right button offers an edit only while the record still allows changes;
                // otherwise no button is visible.
                if (item.isCanUpdate()) {
                    right.setText("修改");
                    right.setVisibility(View.VISIBLE);
                } else {
                    right.setVisibility(View.GONE);
                }

                textStatus.setText("审核中");
                textStatus.setTextColor(Color.parseColor("#FFCC45"));
                break;
            //未通过
            case 3:
                ll_button.setVisibility(View.VISIBLE);
                left.setText("重新提交");
                right.setText("申诉");
                helper.setText(R.id.tvFailDesc, "未通过详情")
                        .setTextColor(R.id.tvFailDesc, Color.parseColor("#FFA9A9"));
                // Underlines the fail-detail link by adding the flag to the existing paint flags
                // rather than replacing them.
                tvFailDesc.setPaintFlags(tvFailDesc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                textStatus.setText("未通过");
                textStatus.setTextColor(Color.parseColor("#FF5050"));
                break;
            //放弃
            case 4:
                ll_button.setVisibility(View.GONE);
                textStatus.setText("已放弃");
                textStatus.setTextColor(Color.parseColor("#C1C1C1"));
                break;
            //超时
            case 5:
                ll_button.setVisibility(View.VISIBLE);
                left.setText("删除记录");
                right.setText("重新报名");

                textStatus.setText("已超时");
                textStatus.setTextColor(Color.parseColor("#C1C1C1"));
                break;
            //审核成功
            case 6:
                // An approved record that is already rated shows no buttons. Otherwise only the
                // right button stays, and it offers the rating.
                if (item.isEvaluate()) {
                    ll_button.setVisibility(View.GONE);
                } else {
                    ll_button.setVisibility(View.VISIBLE);
                    left.setVisibility(View.GONE);
                    right.setText("去评价");
                }

                textStatus.setText("已通过");
                textStatus.setTextColor(Color.parseColor("#3ED68A"));
                break;
            default:
                break;
        }
    }
}
