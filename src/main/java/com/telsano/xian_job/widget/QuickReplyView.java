/*
 * Shows a list of quick-reply texts loaded from stored JSON and passes a tapped reply to a
 * QuickReplyEditTextContentBus. The constructor inflates the layout into this view and fills the
 * RecyclerView at once, so the list reflects what SPUtils holds at construction time. When nothing
 * is stored, a single placeholder line is shown and taps on it are ignored.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.model.been.QuickReplyListBeen;
import com.telsano.xian_job.model.bus.QuickReplyEditTextContentBus;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.adapter3.QuickReplyAdapter;

public class QuickReplyView extends RelativeLayout {
    public View rootView;
    public QuickReplyEditTextContentBus contentBus;

    public QuickReplyView(Context context, boolean isShowQuickView, QuickReplyEditTextContentBus contentBus) {
        // contentBus is assigned only after the chained constructor has built the list. That works
        // because the click listener reads the field at tap time.
        this(context, null, isShowQuickView);
        this.contentBus = contentBus;
    }

    public QuickReplyView(Context context, AttributeSet attrs, boolean isShowQuickView) {
        super(context, attrs);
        // Inflating with this as root attaches the layout, and the returned view is this view
        // itself.
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_quick_reply, this);
        initRecyclerView();
    }

    public void initRecyclerView() {
        RecyclerView rvQuickReplyList = rootView.findViewById(R.id.rvQuickReplyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvQuickReplyList.setLayoutManager(layoutManager);
        QuickReplyAdapter replyAdapter = new QuickReplyAdapter();
        rvQuickReplyList.setAdapter(replyAdapter);
        bindQuickReplyAdapter(replyAdapter);
    }

    public final void bindQuickReplyAdapter(QuickReplyAdapter replyAdapter) {
        String pushContentJson = SPUtils.getInstance().getString("PushContentJson");

        List<String> replies = new ArrayList<>();
        if (TextUtils.isEmpty(pushContentJson)){
            replies.add("无快捷回复内容，可以联系客服添加！");
        } else {
            QuickReplyListBeen replyListBeen = JSON.parseObject(pushContentJson, QuickReplyListBeen.class);
            // When a stored value is present, its parsed replies replace the placeholder entirely,
            // in their stored order.
            replies.addAll(replyListBeen.getFastSpeedys());
        }
        replyAdapter.setNewInstance(replies);
        // replies and pushContentJson are captured, so positions index the same list given to setNewInstance.
        replyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stops the placeholder row from being sent to the input.
                if (TextUtils.isEmpty(pushContentJson)){
                    return;
                }
                if (contentBus != null){
                    contentBus.setQuickReplyEidt(replies.get(position));
                }
            }
        });
    }
}
