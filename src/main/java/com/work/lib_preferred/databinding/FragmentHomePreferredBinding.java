/*
 * Binds the fragment_home_preferred layout to typed fields. The inflate methods create the view
 * tree and hand its root to bind, which looks up seven required children by id and passes them,
 * with the root, to the private constructor. bind fails with a NullPointerException naming the
 * first id it cannot find, so a built instance has no null fields. The root must be a
 * LinearLayout, and the empty-content child is wrapped in its own CommonEmptyContentBinding.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.databinding.CommonEmptyContentBinding;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ResourceIds;
import res.ResourceLayouts;

public final class FragmentHomePreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatEditText editSearchWork;

  /**
   * Holds a nested binding built from the included view, not the included view itself, so its root
   * and children are reached through this object.
   */
  @NonNull
  public final CommonEmptyContentBinding includeEmptyView;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvWorkType;

  @NonNull
  public final TextView tvCityName;

  private FragmentHomePreferredBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatEditText editSearchWork,
      @NonNull CommonEmptyContentBinding includeEmptyView, @NonNull RecyclerView rvJobList,
      @NonNull RecyclerView rvMenus, @NonNull RecyclerView rvWorkType,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.banner = banner;
    this.editSearchWork = editSearchWork;
    this.includeEmptyView = includeEmptyView;
    this.rvJobList = rvJobList;
    this.rvMenus = rvMenus;
    this.rvWorkType = rvWorkType;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePreferredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root
    // itself, so parent only supplies layout params here. With attachToParent true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(ResourceLayouts.fragment_home_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePreferredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and each one sets id before searching, so a break leaves id
    // holding the missing view's id. For example, if banner is found but editSearchWork is not,
    // the block exits with id equal to ResourceIds.editSearchWork and no later view is looked up.
    missingId: {
      id = ResourceIds.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.editSearchWork;
      AppCompatEditText editSearchWork = ViewBindings.findChildViewById(rootView, id);
      if (editSearchWork == null) {
        break missingId;
      }

      id = ResourceIds.includeEmptyView;
      View includeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyView == null) {
        break missingId;
      }
      CommonEmptyContentBinding binding_includeEmptyView = CommonEmptyContentBinding.bind(includeEmptyView);

      id = ResourceIds.rvJobList;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = ResourceIds.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = ResourceIds.rvWorkType;
      RecyclerView rvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkType == null) {
        break missingId;
      }

      id = ResourceIds.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast here, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new FragmentHomePreferredBinding((LinearLayout) rootView, banner, editSearchWork,
          binding_includeEmptyView, rvJobList, rvMenus, rvWorkType, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
