/*
 * Base for lazily loaded MVP list fragments. It finds the loading wrapper, refresh layout, footer
 * and RecyclerView in the root view and offers helpers that switch the loading wrapper between
 * states. Each helper returns early while loadingLayout is null, so calls made before initView do
 * nothing.
 */
package ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.prinezo.xianjz.R;

import ezy.ui.layout.LoadingLayout;

import app.permission.BaseLazyMvpFragment;
import app.permission.BasePresenter;

public abstract class BaseListFragment<V, T extends BasePresenter<V>> extends BaseLazyMvpFragment<V, T> {
    /**
     * Paging values kept for subclasses, with 20 items per page, a 50 item cap and a page counter
     * starting at 1.
     */
    public int pageSize = 20;
    public int maxItems = 50;
    public int loadedCount;

    public int pageIndex = 1;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ClassicsFooter footer;

    public BaseListFragment() {

    }

    public void showEmptyView(final String tip) {
        if (loadingLayout == null) {
            return;
        }
        // The setLoading call that follows replaces the loading layout chosen inside
        // showEmptyWithTip, so the loading state shows the empty layout.
        showEmptyWithTip(tip);
        loadingLayout.setLoading(R.layout.include_empty_layout);
    }

    public void hideLoading() {
        if (loadingLayout == null) {
            return;
        }
        loadingLayout.showContent();
    }

    public void showEmptyWithTip(final String tip) {
        if (loadingLayout == null) {
            return;
        }
        loadingLayout.setLoading(R.layout.include_empty_loading);
        loadingLayout.setEmpty(R.layout.include_empty_layout);
        // The tip is only written when the empty view is inflated, through this listener.
        loadingLayout.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View v) {
                TextView tvTip = (TextView) v.findViewById(R.id.textTip);
                tvTip.setText(tip);
            }
        });
    }

    public void showContent() {
        if (loadingLayout == null) {
            return;
        }
        loadingLayout.showEmpty();
    }

    @Override
    public void initView(View rootView) {
        // The parent's view setup runs before these lookups.
        super.initView(rootView);

        // All four views are looked up by fixed ids, so a subclass layout must provide them under
        // these ids.
        loadingLayout = (LoadingLayout) rootView.findViewById(R.id.frame_loading);
        footer = (ClassicsFooter) rootView.findViewById(R.id.footer);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.sflTaskManage);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
    }
}
