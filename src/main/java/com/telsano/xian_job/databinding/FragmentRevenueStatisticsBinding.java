/*
 * Holds typed references to four TextViews of the fragment_revenue_statistics layout:
 * tvTotalRevenueMoney, tvInvitationTotalMoney, tvTaskTotalMoney and tvGameTotalMoney. The only
 * inflate takes a parent and attach flag, inflates the layout, and hands its root to bind. bind
 * resolves all four ids and passes them to the private constructor, which only stores them.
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
 * Binding for fragment_revenue_statistics: the revenue totals.
 */
public final class FragmentRevenueStatisticsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTotalRevenueMoney;

  @NonNull
  public final TextView tvInvitationTotalMoney;

  @NonNull
  public final TextView tvTaskTotalMoney;

  @NonNull
  public final TextView tvGameTotalMoney;

  /**
   * Parameter order matters. All four parameters after rootView are TextViews, so swapping two
   * arguments compiles and binds the wrong amount view.
   */
  private FragmentRevenueStatisticsBinding(@NonNull View rootView, @NonNull TextView tvTotalRevenueMoney, @NonNull TextView tvInvitationTotalMoney, @NonNull TextView tvTaskTotalMoney, @NonNull TextView tvGameTotalMoney) {
    this.rootView = rootView;
    this.tvTotalRevenueMoney = tvTotalRevenueMoney;
    this.tvInvitationTotalMoney = tvInvitationTotalMoney;
    this.tvTaskTotalMoney = tvTaskTotalMoney;
    this.tvGameTotalMoney = tvGameTotalMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. When attachToParent is true, the root is added by
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_revenue_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueStatisticsBinding bind(@NonNull View rootView) {
    // Lookups use findViewById, which searches the whole tree from rootView down, including
    // rootView itself.
    TextView tvTotalRevenueMoney = rootView.findViewById(R.id.tvTotalRevenueMoney);
    TextView tvInvitationTotalMoney = rootView.findViewById(R.id.tvInvitationTotalMoney);
    TextView tvTaskTotalMoney = rootView.findViewById(R.id.tvTaskTotalMoney);
    TextView tvGameTotalMoney = rootView.findViewById(R.id.tvGameTotalMoney);
    // One combined check follows all four lookups. The exception names the layout, not which id
    // was absent.
    if (tvTotalRevenueMoney == null || tvInvitationTotalMoney == null || tvTaskTotalMoney == null || tvGameTotalMoney == null) {
      throw new NullPointerException("Missing required view in fragment_revenue_statistics");
    }
    return new FragmentRevenueStatisticsBinding(rootView, tvTotalRevenueMoney, tvInvitationTotalMoney, tvTaskTotalMoney, tvGameTotalMoney);
  }
}
