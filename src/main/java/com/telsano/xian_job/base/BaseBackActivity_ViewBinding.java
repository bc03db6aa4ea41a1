/*
 * Fills the title-bar fields of a BaseBackActivity from the given root view and sets them back to
 * null on unbind. Every lookup is required, so a layout missing any of the five ids fails in the
 * constructor. Unbind clears the activity reference first and throws if called again.
 */
package com.telsano.xian_job.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;

public class BaseBackActivity_ViewBinding implements Unbinder {
  public BaseBackActivity activity;

  public BaseBackActivity_ViewBinding(BaseBackActivity activity, View source) {
    this.activity = activity;
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    activity.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tvRightTwo, "field 'tvRightTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseBackActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null reference marks the binding as cleared, so a repeat unbind fails at the check above.
    this.activity = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivNext = null;
    target.tvRight = null;
    target.tvRightTwo = null;
  }
}
