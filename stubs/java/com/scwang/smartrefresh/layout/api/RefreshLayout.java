// Replaces com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.x (com.scwang.smartrefresh; JCenter-era, not on Maven Central; 2.x moved packages).
package com.scwang.smartrefresh.layout.api;

/** The refresh container as its listeners see it. */
public interface RefreshLayout {
  RefreshLayout finishRefresh();

  RefreshLayout finishRefresh(int delayed);

  RefreshLayout finishLoadMore();

  RefreshLayout finishLoadMore(int delayed);

  RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

  RefreshLayout setEnableRefresh(boolean enabled);

  RefreshLayout setEnableLoadMore(boolean enabled);
}
