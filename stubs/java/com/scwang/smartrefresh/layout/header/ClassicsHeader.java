// Replaces header.ClassicsHeader of SmartRefreshLayout 1.x (com.scwang.smartrefresh; JCenter-era, not on Maven Central; 2.x moved packages).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A plain text line shown while refreshing. */
public class ClassicsHeader extends TextView implements RefreshHeader {
  public ClassicsHeader(Context context) {
    this(context, null);
  }

  public ClassicsHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("refreshing");
  }
}
