/*
 * Gives typed references to the views of the layout inflated from LayoutIds.fragment_home, so
 * callers reach them without their own id lookups. The two inflate methods inflate that layout and
 * pass its root to bind, and bind can also be called on a root inflated elsewhere. Bind looks up
 * each child by id under the root and throws a NullPointerException naming any that is absent.
 * Otherwise it builds an instance whose fields are final and set once. The included home screen
 * section is held as its own nested binding rather than as a view.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.raphets.roundimageview.RoundImageView;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned by getRoot. Its ConstraintLayout type must match the
   * layout's top element because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner bannerHomeTop;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final LoadingLayout frameLoading;

  /**
   * Holds the binding of the included section, not a view. Bind creates it from the view found
   * under ViewIds.inHomeScreen, and that section's own children are reached through this object.
   */
  @NonNull
  public final LayoutHomeScreenBinding inHomeScreen;

  /**
   * Declared as a Banner, so the view under ViewIds.ivAdvActiveLeft must be a Banner or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner ivAdvActiveLeft;

  @NonNull
  public final RoundImageView ivAdvActiveRight;

  @NonNull
  public final AppCompatImageView ivChoiceLanguageG;

  @NonNull
  public final AppCompatImageView ivChoiceLanguageUp;

  @NonNull
  public final LinearLayoutCompat llActiveHome;

  @NonNull
  public final LinearLayoutCompat llActiveHomeContent;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final AppCompatTextView tvBusinessSearch;

  @NonNull
  public final AppCompatTextView tvChoiceCity;

  @NonNull
  public final AppCompatTextView tvMemberPrice;

  @NonNull
  public final AppCompatTextView tvSeeMoreShop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references and checks nothing itself.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull Banner bannerHomeTop, @NonNull CollapsingToolbarLayout ctlTitle,
      @NonNull ClassicsFooter footer, @NonNull LoadingLayout frameLoading,
      @NonNull LayoutHomeScreenBinding inHomeScreen, @NonNull Banner ivAdvActiveLeft,
      @NonNull RoundImageView ivAdvActiveRight, @NonNull AppCompatImageView ivChoiceLanguageG,
      @NonNull AppCompatImageView ivChoiceLanguageUp, @NonNull LinearLayoutCompat llActiveHome,
      @NonNull LinearLayoutCompat llActiveHomeContent, @NonNull LinearLayoutCompat llHome,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvHomeMenu, @NonNull AppCompatTextView tvBusinessSearch,
      @NonNull AppCompatTextView tvChoiceCity, @NonNull AppCompatTextView tvMemberPrice,
      @NonNull AppCompatTextView tvSeeMoreShop) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bannerHomeTop = bannerHomeTop;
    this.ctlTitle = ctlTitle;
    this.footer = footer;
    this.frameLoading = frameLoading;
    this.inHomeScreen = inHomeScreen;
    this.ivAdvActiveLeft = ivAdvActiveLeft;
    this.ivAdvActiveRight = ivAdvActiveRight;
    this.ivChoiceLanguageG = ivChoiceLanguageG;
    this.ivChoiceLanguageUp = ivChoiceLanguageUp;
    this.llActiveHome = llActiveHome;
    this.llActiveHomeContent = llActiveHomeContent;
    this.llHome = llHome;
    this.refresh = refresh;
    this.rvContent = rvContent;
    this.rvHomeMenu = rvHomeMenu;
    this.tvBusinessSearch = tvBusinessSearch;
    this.tvChoiceCity = tvChoiceCity;
    this.tvMemberPrice = tvMemberPrice;
    this.tvSeeMoreShop = tvSeeMoreShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container. This is the same as calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. A non-null parent only supplies layout params for the
    // root, and the addView below does the attaching. That way the view handed to bind is the
    // layout root rather than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(LayoutIds.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the call is made on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required id is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break leaves the block with id still holding the lookup that failed. For example, if
    // appbar_layout and bannerHomeTop are found but ctlTitle is not, id stays ViewIds.ctlTitle and
    // the later lookups are never tried.
    missingId: {
      id = ViewIds.appbar_layout;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches. The result is cast to the variable's type, so a view of another class throws
      // ClassCastException rather than breaking out of the block.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = ViewIds.bannerHomeTop;
      Banner bannerHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeTop == null) {
        break missingId;
      }

      id = ViewIds.ctlTitle;
      CollapsingToolbarLayout ctlTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = ViewIds.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.frameLoading;
      LoadingLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = ViewIds.inHomeScreen;
      // Looked up as a plain View because the next step wraps it in its own binding class.
      View inHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (inHomeScreen == null) {
        break missingId;
      }
      // The nested bind runs at once inside this block, so anything it throws surfaces before
      // ivAdvActiveLeft and the ids after it are checked.
      LayoutHomeScreenBinding binding_inHomeScreen = LayoutHomeScreenBinding.bind(inHomeScreen);

      id = ViewIds.ivAdvActiveLeft;
      Banner ivAdvActiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvActiveLeft == null) {
        break missingId;
      }

      id = ViewIds.ivAdvActiveRight;
      RoundImageView ivAdvActiveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvActiveRight == null) {
        break missingId;
      }

      id = ViewIds.ivChoiceLanguageG;
      AppCompatImageView ivChoiceLanguageG = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceLanguageG == null) {
        break missingId;
      }

      id = ViewIds.ivChoiceLanguageUp;
      AppCompatImageView ivChoiceLanguageUp = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceLanguageUp == null) {
        break missingId;
      }

      id = ViewIds.llActiveHome;
      LinearLayoutCompat llActiveHome = ViewBindings.findChildViewById(rootView, id);
      if (llActiveHome == null) {
        break missingId;
      }

      id = ViewIds.llActiveHomeContent;
      LinearLayoutCompat llActiveHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (llActiveHomeContent == null) {
        break missingId;
      }

      id = ViewIds.llHome;
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = ViewIds.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = ViewIds.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = ViewIds.rvHomeMenu;
      RecyclerView rvHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      id = ViewIds.tvBusinessSearch;
      AppCompatTextView tvBusinessSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSearch == null) {
        break missingId;
      }

      id = ViewIds.tvChoiceCity;
      AppCompatTextView tvChoiceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCity == null) {
        break missingId;
      }

      id = ViewIds.tvMemberPrice;
      AppCompatTextView tvMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrice == null) {
        break missingId;
      }

      id = ViewIds.tvSeeMoreShop;
      AppCompatTextView tvSeeMoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreShop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting rootView to ConstraintLayout throws
      // ClassCastException if bind was given a root of another class.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appbarLayout, bannerHomeTop,
          ctlTitle, footer, frameLoading, binding_inHomeScreen, ivAdvActiveLeft, ivAdvActiveRight,
          ivChoiceLanguageG, ivChoiceLanguageUp, llActiveHome, llActiveHomeContent, llHome, refresh,
          rvContent, rvHomeMenu, tvBusinessSearch, tvChoiceCity, tvMemberPrice, tvSeeMoreShop);
    }
    // getResourceName maps the numeric id to its full resource name for the message. This runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child therefore surfaces as this exception from bind or inflate, never as a null
    // field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
