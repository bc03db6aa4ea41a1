/*
 * Holds typed references to the views of the activity_revenue_statistics layout: a back image, a
 * ViewPager, and two tab rows (PromotionAward and FissionAward), each with a LinearLayout, a label
 * and a line view. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or from bind directly on an existing view tree. bind resolves every id, and the
 * private constructor only stores the results. getRoot returns the view that bind was given.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinezo.xianjz.R;

/**
 * Binding for activity_revenue_statistics: the two statistics tabs over their pager.
 */
public final class ActivityRevenueStatisticsBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. It is kept as a plain View, so this binding
   * places no type requirement on the layout's root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final LinearLayout llTabPromotionAward;

  @NonNull
  public final TextView tvTabPromotionAward;

  @NonNull
  public final View linePromotionAward;

  @NonNull
  public final LinearLayout llTabFissionAward;

  @NonNull
  public final TextView tvTabFissionAward;

  @NonNull
  public final View lineFissionAward;

  private ActivityRevenueStatisticsBinding(@NonNull View rootView, @NonNull ImageView ivBack, @NonNull ViewPager vp, @NonNull LinearLayout llTabPromotionAward, @NonNull TextView tvTabPromotionAward, @NonNull View linePromotionAward, @NonNull LinearLayout llTabFissionAward, @NonNull TextView tvTabFissionAward, @NonNull View lineFissionAward) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vp = vp;
    this.llTabPromotionAward = llTabPromotionAward;
    this.tvTabPromotionAward = tvTabPromotionAward;
    this.linePromotionAward = linePromotionAward;
    this.llTabFissionAward = llTabFissionAward;
    this.tvTabFissionAward = tvTabFissionAward;
    this.lineFissionAward = lineFissionAward;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build LayoutParams from it, while
    // attaching stays under this method's control. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_revenue_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueStatisticsBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants, including rootView itself. A missing
    // id yields null here rather than an exception.
    ImageView ivBack = rootView.findViewById(R.id.ivBack);
    ViewPager vp = rootView.findViewById(R.id.vp);
    LinearLayout llTabPromotionAward = rootView.findViewById(R.id.llTabPromotionAward);
    TextView tvTabPromotionAward = rootView.findViewById(R.id.tvTabPromotionAward);
    View linePromotionAward = rootView.findViewById(R.id.linePromotionAward);
    LinearLayout llTabFissionAward = rootView.findViewById(R.id.llTabFissionAward);
    TextView tvTabFissionAward = rootView.findViewById(R.id.tvTabFissionAward);
    View lineFissionAward = rootView.findViewById(R.id.lineFissionAward);
    // All eight lookups run first and are checked together, so the message names the layout but
    // not which id was missing.
    if (ivBack == null || vp == null || llTabPromotionAward == null || tvTabPromotionAward == null || linePromotionAward == null || llTabFissionAward == null || tvTabFissionAward == null || lineFissionAward == null) {
      throw new NullPointerException("Missing required view in activity_revenue_statistics");
    }
    return new ActivityRevenueStatisticsBinding(rootView, ivBack, vp, llTabPromotionAward, tvTabPromotionAward, linePromotionAward, llTabFissionAward, tvTabFissionAward, lineFissionAward);
  }
}
