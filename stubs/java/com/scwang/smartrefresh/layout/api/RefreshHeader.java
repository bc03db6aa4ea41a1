// Replaces api.RefreshHeader of SmartRefreshLayout 1.x (com.scwang.smartrefresh; JCenter-era, not on Maven Central; 2.x moved packages).
package com.scwang.smartrefresh.layout.api;

/** A view shown while refreshing. */
public interface RefreshHeader {}
