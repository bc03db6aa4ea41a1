/*
 * ButterKnife binder for PublicTaskFinishStepFragment. It assigns the add button and the list to
 * the fragment's fields and routes clicks on the button to the fragment's onViewClicked. The
 * button view is also kept in a field of its own so that unbind can detach the click listener
 * after clearing the fragment fields. After unbind the binder holds no views and no fragment, and
 * a second unbind throws.
 */
package com.telsano.xian_job.fragment.public_task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;

public class PublicTaskFinishStepFragment_ViewBinding implements Unbinder {
  public PublicTaskFinishStepFragment target;

  /**
   * Kept separately so unbind can still reach the button after the fragment's field is cleared.
   */
  public View llAddButView;

  @UiThread
  public PublicTaskFinishStepFragment_ViewBinding(final PublicTaskFinishStepFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so a missing id fails with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.llAddBut, "field 'llAddBut' and method 'onViewClicked'");
    target.llAddBut = Utils.castView(view, R.id.llAddBut, "field 'llAddBut'", TextView.class);
    llAddButView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvAdd = Utils.findRequiredViewAsType(source, R.id.rv_add, "field 'rvAdd'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTaskFinishStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddBut = null;
    target.rvAdd = null;

    // Detaching the listener stops the button from keeping a reference to the fragment through the
    // anonymous class.
    llAddButView.setOnClickListener(null);
    llAddButView = null;
  }
}
