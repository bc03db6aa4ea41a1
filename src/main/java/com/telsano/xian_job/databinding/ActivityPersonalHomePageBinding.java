/*
 * Holds typed references to the 21 child views of activity_personal_home_page and its root
 * LinearLayout. They are built in three steps: inflate makes the layout, attaching it only on
 * request, and bind finds every view by id in field order. The first view that cannot be found
 * ends bind with a NullPointerException naming that id. After a successful bind every field is
 * non-null and final, so callers can use them without checks.
 */
package com.telsano.xian_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinezo.xianjz.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telsano.xian_job.widget.NoScrollViewPager;
import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_personal_home_page: a user's page (head, counts, credit marks, banned
 * notice, follow/block/message buttons, the tabs and their pager).
 */
public final class ActivityPersonalHomePageBinding implements ViewBinding {
  /**
   * The root View given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonalClose;

  /**
   * Typed as CircleImageView, so the view under ivUserIcon must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final TextView nicName;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final TextView tvRealNameMark;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvResCount;

  @NonNull
  public final TextView tvGoodEvPerc;

  @NonNull
  public final TextView tvBeiShenSuCount;

  /**
   * Typed as the AndroidX LinearLayoutCompat, unlike the plain LinearLayout used for
   * llFollowAndShield; each lookup needs the matching class.
   */
  @NonNull
  public final LinearLayoutCompat llCreditLevelCrown;

  /**
   * flBanned and tvBanned are looked up separately from the root; bind does not check that one
   * sits inside the other.
   */
  @NonNull
  public final FrameLayout flBanned;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final LinearLayout llFollowAndShield;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvMessage;

  /**
   * MagicIndicator, SmartRefreshLayout, ClassicsFooter and NoScrollViewPager come from outside the
   * platform, so the layout can only inflate when these classes are present.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout sfl;

  /**
   * footer is found from the root like every other view, not through sfl.
   */
  @NonNull
  public final ClassicsFooter footer;

  /**
   * Must be the app's NoScrollViewPager or a subclass, for the same typed-lookup reason as
   * ivUserIcon.
   */
  @NonNull
  public final NoScrollViewPager vp;

  /**
   * Private, so instances come only from bind, which passes each view after its null check; the
   * parameters follow the field order.
   */
  private ActivityPersonalHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPersonalClose,
      @NonNull CircleImageView ivUserIcon,
      @NonNull TextView nicName,
      @NonNull ImageView ivVipMark,
      @NonNull TextView tvRealNameMark,
      @NonNull TextView tvId,
      @NonNull TextView tvFansCount,
      @NonNull TextView tvResCount,
      @NonNull TextView tvGoodEvPerc,
      @NonNull TextView tvBeiShenSuCount,
      @NonNull LinearLayoutCompat llCreditLevelCrown,
      @NonNull FrameLayout flBanned,
      @NonNull TextView tvBanned,
      @NonNull LinearLayout llFollowAndShield,
      @NonNull TextView tvFollow,
      @NonNull TextView tvShield,
      @NonNull TextView tvMessage,
      @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout sfl,
      @NonNull ClassicsFooter footer,
      @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.ivPersonalClose = ivPersonalClose;
    this.ivUserIcon = ivUserIcon;
    this.nicName = nicName;
    this.ivVipMark = ivVipMark;
    this.tvRealNameMark = tvRealNameMark;
    this.tvId = tvId;
    this.tvFansCount = tvFansCount;
    this.tvResCount = tvResCount;
    this.tvGoodEvPerc = tvGoodEvPerc;
    this.tvBeiShenSuCount = tvBeiShenSuCount;
    this.llCreditLevelCrown = llCreditLevelCrown;
    this.flBanned = flBanned;
    this.tvBanned = tvBanned;
    this.llFollowAndShield = llFollowAndShield;
    this.tvFollow = tvFollow;
    this.tvShield = tvShield;
    this.tvMessage = tvMessage;
    this.magicIndicator = magicIndicator;
    this.sfl = sfl;
    this.footer = footer;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attachment happens only through addView when attachToParent
    // is true. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
    // Unlike ActivityMyNewOrderBinding, each view is found with View.findViewById, which also
    // checks the root itself, and each message names its id as plain text.
    ImageView ivPersonalClose = rootView.findViewById(R.id.ivPersonalClose);
    if (ivPersonalClose == null) {
      // The checks run in field order and stop at the first missing view, so later absences go
      // unreported until that one is fixed.
      throw new NullPointerException("Missing required view with ID: ivPersonalClose");
    }
    CircleImageView ivUserIcon = rootView.findViewById(R.id.ivUserIcon);
    if (ivUserIcon == null) {
      throw new NullPointerException("Missing required view with ID: ivUserIcon");
    }
    TextView nicName = rootView.findViewById(R.id.nicName);
    if (nicName == null) {
      throw new NullPointerException("Missing required view with ID: nicName");
    }
    ImageView ivVipMark = rootView.findViewById(R.id.ivVipMark);
    if (ivVipMark == null) {
      throw new NullPointerException("Missing required view with ID: ivVipMark");
    }
    TextView tvRealNameMark = rootView.findViewById(R.id.tvRealNameMark);
    if (tvRealNameMark == null) {
      throw new NullPointerException("Missing required view with ID: tvRealNameMark");
    }
    TextView tvId = rootView.findViewById(R.id.tvId);
    if (tvId == null) {
      throw new NullPointerException("Missing required view with ID: tvId");
    }
    TextView tvFansCount = rootView.findViewById(R.id.tvFansCount);
    if (tvFansCount == null) {
      throw new NullPointerException("Missing required view with ID: tvFansCount");
    }
    TextView tvResCount = rootView.findViewById(R.id.tvResCount);
    if (tvResCount == null) {
      throw new NullPointerException("Missing required view with ID: tvResCount");
    }
    TextView tvGoodEvPerc = rootView.findViewById(R.id.tvGoodEvPerc);
    if (tvGoodEvPerc == null) {
      throw new NullPointerException("Missing required view with ID: tvGoodEvPerc");
    }
    TextView tvBeiShenSuCount = rootView.findViewById(R.id.tvBeiShenSuCount);
    if (tvBeiShenSuCount == null) {
      throw new NullPointerException("Missing required view with ID: tvBeiShenSuCount");
    }
    // The generic findViewById casts to the declared type, so a different view class under this id
    // throws ClassCastException rather than returning null.
    LinearLayoutCompat llCreditLevelCrown = rootView.findViewById(R.id.llCreditLevelCrown);
    if (llCreditLevelCrown == null) {
      throw new NullPointerException("Missing required view with ID: llCreditLevelCrown");
    }
    FrameLayout flBanned = rootView.findViewById(R.id.flBanned);
    if (flBanned == null) {
      throw new NullPointerException("Missing required view with ID: flBanned");
    }
    TextView tvBanned = rootView.findViewById(R.id.tvBanned);
    if (tvBanned == null) {
      throw new NullPointerException("Missing required view with ID: tvBanned");
    }
    LinearLayout llFollowAndShield = rootView.findViewById(R.id.llFollowAndShield);
    if (llFollowAndShield == null) {
      throw new NullPointerException("Missing required view with ID: llFollowAndShield");
    }
    TextView tvFollow = rootView.findViewById(R.id.tvFollow);
    if (tvFollow == null) {
      throw new NullPointerException("Missing required view with ID: tvFollow");
    }
    TextView tvShield = rootView.findViewById(R.id.tvShield);
    if (tvShield == null) {
      throw new NullPointerException("Missing required view with ID: tvShield");
    }
    TextView tvMessage = rootView.findViewById(R.id.tvMessage);
    if (tvMessage == null) {
      throw new NullPointerException("Missing required view with ID: tvMessage");
    }
    MagicIndicator magicIndicator = rootView.findViewById(R.id.magicIndicator);
    if (magicIndicator == null) {
      throw new NullPointerException("Missing required view with ID: magicIndicator");
    }
    // The refresh layout and its footer are checked one after the other; each needs its own id in
    // the layout.
    SmartRefreshLayout sfl = rootView.findViewById(R.id.sfl);
    if (sfl == null) {
      throw new NullPointerException("Missing required view with ID: sfl");
    }
    ClassicsFooter footer = rootView.findViewById(R.id.footer);
    if (footer == null) {
      throw new NullPointerException("Missing required view with ID: footer");
    }
    // The last lookup; reaching the return means all 21 views were found.
    NoScrollViewPager vp = rootView.findViewById(R.id.vp);
    if (vp == null) {
      throw new NullPointerException("Missing required view with ID: vp");
    }
    // The root cast to LinearLayout throws ClassCastException if the layout's root is another
    // type.
    return new ActivityPersonalHomePageBinding((LinearLayout) rootView, ivPersonalClose, ivUserIcon, nicName, ivVipMark, tvRealNameMark, tvId, tvFansCount, tvResCount, tvGoodEvPerc, tvBeiShenSuCount, llCreditLevelCrown, flBanned, tvBanned, llFollowAndShield, tvFollow, tvShield, tvMessage, magicIndicator, sfl, footer, vp);
  }
}
