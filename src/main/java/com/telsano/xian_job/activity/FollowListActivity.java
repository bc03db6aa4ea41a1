/*
 * Shows the user's followed accounts as a paged list with pull-to-refresh and load-more. initView
 * wires the back button, title, RecyclerView and refresh layout, then starts an automatic refresh
 * so the first page loads without a gesture. Refresh resets page to 1 and load-more bumps it
 * before each presenter request. The presenter answers through showFollows, which reads the same
 * page field to decide whether to replace or append rows, so that field is state shared between
 * the request and its callback.
 */
package com.telsano.xian_job.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseActivity;

import app.adapter3.FansAttentionAdapter;
import app.mvp.view.FansFollowView;
import com.telsano.xian_job.model.json.fans_attention.FansAttentionDataBeen;

import app.presenter.FansFollowPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的关注
 */
public class FollowListActivity extends BaseActivity<FansFollowView,FansFollowPresenter> implements FansFollowView{

    public ImageView ivBack;
    public TextView tvTitle;
    /**
     * Page number handed to the presenter. Refresh sets it to 1 and load-more increases it before
     * each request.
     */
    public int page=0;
    /**
     * Built with the row layout when the activity is constructed, so it exists before initView
     * attaches it to the RecyclerView.
     */
    public FansAttentionAdapter adapter=new FansAttentionAdapter(R.layout.item_fans_attention);

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_list;
    }

    @Override
    public FansFollowPresenter createPresenter() {
        return new FansFollowPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(R.color.white);
        ivBack=(ImageView) findViewById(R.id.iv_back);
        tvTitle=(TextView) findViewById(R.id.tv_title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept as a local because both listener callbacks below capture it to end their own
        // spinner.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)findViewById(R.id.sfl);
        tvTitle.setText("我的关注");
        RecyclerView rv=(RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page=1;
                requestList();
                // The spinner is stopped as soon as the request call returns, not when showFollows
                // receives data.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Increased on each call, so every call here asks for the next page.
                page++;
                requestList();
                refreshLayout.finishLoadMore();
            }
        } );
        // Fires onRefresh, so the first load runs with page set to 1.
        refreshLayout.autoRefresh();
    }

    public final void requestList() {
        presenter.loadFansFollowPage(page);
    }

    @Override
    public void showFollows(FansAttentionDataBeen been) {
        // A null response or a null page object leaves the list as it is.
        if (been != null && been.getPage() != null) {
            // Page 1 replaces every row; later pages are appended, and only when their list is
            // non-null.
            if (page == 1) adapter.setNewData(been.getPage().getList());
            else if (been.getPage().getList() != null) adapter.addData(been.getPage().getList());
        }
    }

}
