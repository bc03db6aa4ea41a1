/*
 * Holds typed references to the two TextViews, tvTotalConsumer and tvTotalConsumerItem, of the
 * fragment_consumer_statistics layout, with the root kept as a plain View. Only the three-argument
 * inflate exists, so callers always supply the parent and attach flag. It inflates the layout and
 * passes the root to bind.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinezo.xianjz.R;

/**
 * Binding for fragment_consumer_statistics: the spending totals.
 */
public final class FragmentConsumerStatisticsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTotalConsumer;

  @NonNull
  public final TextView tvTotalConsumerItem;

  private FragmentConsumerStatisticsBinding(@NonNull View rootView, @NonNull TextView tvTotalConsumer, @NonNull TextView tvTotalConsumerItem) {
    this.rootView = rootView;
    this.tvTotalConsumer = tvTotalConsumer;
    this.tvTotalConsumerItem = tvTotalConsumerItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams. Attaching is done by
    // addView when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_consumer_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumerStatisticsBinding bind(@NonNull View rootView) {
    TextView tvTotalConsumer = rootView.findViewById(R.id.tvTotalConsumer);
    TextView tvTotalConsumerItem = rootView.findViewById(R.id.tvTotalConsumerItem);
    // Both ids are looked up first and checked together. The message names the layout, not the
    // missing id.
    if (tvTotalConsumer == null || tvTotalConsumerItem == null) {
      throw new NullPointerException("Missing required view in fragment_consumer_statistics");
    }
    return new FragmentConsumerStatisticsBinding(rootView, tvTotalConsumer, tvTotalConsumerItem);
  }
}
