/*
 * Wires a fragment's layout views into its fields and routes taps on four views to the fragment's
 * onClick, then undoes all of it on unbind. The constructor looks up each required view in the
 * given root and stores it on the target. It then attaches a debouncing listener to every click
 * view. unbind nulls the same fields and detaches those listeners, and may succeed only once per
 * binding.
 */
package com.telsano.xian_job.fragment.public_task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;

/**
 * The binder ButterKnife.bind looks up for PublicTaskProjectDetailFragment's @BindView fields and
 * its @OnClick ids (as the tree's other *_ViewBinding classes; no annotation processor runs).
 */
public class PublicTaskProjectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what tells unbind the bindings
   * were already cleared.
   */
  public PublicTaskProjectDetailFragment target;

  /**
   * The views of the @OnClick method, kept so unbind can detach their listeners.
   */
  public View[] clickViews;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, and the
   * quoted description names the field in the error, so the layout must contain every id below.
   */
  @UiThread
  public PublicTaskProjectDetailFragment_ViewBinding(final PublicTaskProjectDetailFragment target,
      View source) {
    this.target = target;

    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.etProjectName, "field 'etProjectName'", TextView.class);
    target.etProjectTitle = Utils.findRequiredViewAsType(source, R.id.etProjectTitle, "field 'etProjectTitle'", EditText.class);
    target.etProjectExplain = Utils.findRequiredViewAsType(source, R.id.etProjectExplain, "field 'etProjectExplain'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.etCount, "field 'etCount'", EditText.class);
    target.etExamineExplain = Utils.findRequiredViewAsType(source, R.id.etExamineExplain, "field 'etExamineExplain'", EditText.class);
    target.tvReceiptTime = Utils.findRequiredViewAsType(source, R.id.tvReceiptTime, "field 'tvReceiptTime'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tvAuditTime, "field 'tvAuditTime'", TextView.class);
    target.etServiceFree = Utils.findRequiredViewAsType(source, R.id.etServiceFree, "field 'etServiceFree'", TextView.class);
    target.rgUpperShelfTime = Utils.findRequiredViewAsType(source, R.id.rgUpperShelfTime, "field 'rgUpperShelfTime'", RadioGroup.class);
    target.llChoiceUpperShelfTime = Utils.findRequiredViewAsType(source, R.id.llChoiceUpperShelfTime, "field 'llChoiceUpperShelfTime'", LinearLayout.class);
    // This view is both a field and a click target, so its description names the method as well,
    // and clickViews reuses the stored field instead of finding it again.
    target.tvChoiceUpperTime = Utils.findRequiredViewAsType(source, R.id.tvChoiceUpperTime, "field 'tvChoiceUpperTime' and method 'onClick'", TextView.class);
    target.ivCleanUpTime = Utils.findRequiredViewAsType(source, R.id.ivCleanUpTime, "field 'ivCleanUpTime' and method 'onClick'", ImageView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rvTaskCount = Utils.findRequiredViewAsType(source, R.id.rvTaskCount, "field 'rvTaskCount'", RecyclerView.class);
    target.tvProjectSelectTip = Utils.findRequiredViewAsType(source, R.id.tvProjectSelectTip, "field 'tvProjectSelectTip'", AppCompatTextView.class);
    target.rgUpperShelfTimeNo = Utils.findRequiredViewAsType(source, R.id.rgUpperShelfTimeNo, "field 'rgUpperShelfTimeNo'", RadioButton.class);
    target.rgUpperShelfTimeYes = Utils.findRequiredViewAsType(source, R.id.rgUpperShelfTimeYes, "field 'rgUpperShelfTimeYes'", RadioButton.class);

    // The two layout rows are not stored on the fragment, so this array is the only reference
    // unbind has to them.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.llReceiptTime, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.llAuditTime, "method 'onClick'"),
        target.tvChoiceUpperTime,
        target.ivCleanUpTime};
    for (View view : clickViews) {
      // The debouncing listener drops taps that arrive before the previous one has been handled on
      // the main thread, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // Every click view funnels into this one method, which must tell them apart by the
          // passed view's id.
          target.onClick(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field first means a second call hits the throw instead
    // of clearing the fields twice.
    PublicTaskProjectDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProjectName = null;
    target.etProjectTitle = null;
    target.etProjectExplain = null;
    target.etPrice = null;
    target.etCount = null;
    target.etExamineExplain = null;
    target.tvReceiptTime = null;
    target.tvAuditTime = null;
    target.etServiceFree = null;
    target.rgUpperShelfTime = null;
    target.llChoiceUpperShelfTime = null;
    target.tvChoiceUpperTime = null;
    target.ivCleanUpTime = null;
    target.rv1 = null;
    target.rvTaskCount = null;
    target.tvProjectSelectTip = null;
    target.rgUpperShelfTimeNo = null;
    target.rgUpperShelfTimeYes = null;

    // Each listener captures target, so clearing them keeps the views from holding the fragment
    // after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
