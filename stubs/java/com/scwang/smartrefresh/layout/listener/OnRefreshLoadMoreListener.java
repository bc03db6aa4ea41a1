// Replaces listener.OnRefreshLoadMoreListener of SmartRefreshLayout 1.x (com.scwang.smartrefresh; JCenter-era, not on Maven Central; 2.x moved packages).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {}
