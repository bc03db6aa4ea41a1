// Replaces com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.x (JCenter-era, not on Maven Central;
// 2.x moved packages): a vertical container that runs its refresh / load-more listeners and tracks their state; a header
// child shows only while it refreshes, a footer child only while it loads.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * This stub has no touch handling, unlike SmartRefreshLayout, which starts a refresh or load-more
 * from the user's drag. Here only autoRefresh and autoLoadMore run the listeners.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
  private OnRefreshListener refreshListener;
  private OnLoadMoreListener loadMoreListener;
  private boolean enableRefresh = true;
  private boolean enableLoadMore = true;
  private boolean refreshing;
  private boolean loading;
  private boolean noMoreData;

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    refreshListener = listener;
    return this;
  }

  public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
    loadMoreListener = listener;
    return this;
  }

  public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
    refreshListener = listener;
    loadMoreListener = listener;
    return this;
  }

  /**
   * The header argument is ignored in this stub, unlike SmartRefreshLayout, which installs it as
   * the header view. Here a header shows only if it is added as a child.
   */
  public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
    return this;
  }

  /**
   * The footer argument is ignored in this stub, unlike SmartRefreshLayout, which installs it as
   * the footer view.
   */
  public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
    return this;
  }

  @Override
  public SmartRefreshLayout setEnableRefresh(boolean enabled) {
    enableRefresh = enabled;
    return this;
  }

  @Override
  public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
    enableLoadMore = enabled;
    return this;
  }

  /** Starts a refresh as a pull would: runs the refresh listener. */
  public boolean autoRefresh() {
    if (!enableRefresh || refreshing || refreshListener == null) {
      return false;
    }
    refreshing = true;
    noMoreData = false;
    showStates();
    refreshListener.onRefresh(this);
    return true;
  }

  /** Starts loading the next page as a scroll to the end would: runs the load-more listener. */
  public boolean autoLoadMore() {
    if (!enableLoadMore || loading || noMoreData || loadMoreListener == null) {
      return false;
    }
    loading = true;
    showStates();
    loadMoreListener.onLoadMore(this);
    return true;
  }

  @Override
  public SmartRefreshLayout finishRefresh() {
    refreshing = false;
    showStates();
    return this;
  }

  @Override
  public SmartRefreshLayout finishRefresh(int delayed) {
    postDelayed(this::finishRefresh, delayed);
    return this;
  }

  @Override
  public SmartRefreshLayout finishLoadMore() {
    loading = false;
    showStates();
    return this;
  }

  @Override
  public SmartRefreshLayout finishLoadMore(int delayed) {
    postDelayed(this::finishLoadMore, delayed);
    return this;
  }

  @Override
  public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
    postDelayed(() -> {
      loading = false;
      this.noMoreData = noMoreData;
      showStates();
    }, delayed);
    return this;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  public boolean isLoading() {
    return loading;
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    showStates();
  }

  private void showStates() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof RefreshHeader) {
        child.setVisibility(refreshing ? VISIBLE : GONE);
      } else if (child instanceof RefreshFooter) {
        child.setVisibility(loading ? VISIBLE : GONE);
      }
    }
  }
}
