// Replaces footer.ClassicsFooter of SmartRefreshLayout 1.x (com.scwang.smartrefresh; JCenter-era, not on Maven Central; 2.x moved packages).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A plain text line shown while loading. */
public class ClassicsFooter extends TextView implements RefreshFooter {
  public ClassicsFooter(Context context) {
    this(context, null);
  }

  public ClassicsFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("loading");
  }

  /** Says there is nothing more to load (true) or loading again (false). */
  public boolean setNoMoreData(boolean noMoreData) {
    setText(noMoreData ? "没有更多数据了" : "loading");
    return true;
  }
}
