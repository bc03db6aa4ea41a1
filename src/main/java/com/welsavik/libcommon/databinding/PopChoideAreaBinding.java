/*
 * Inflates the pop_choide_area layout, or takes a view tree built elsewhere, and resolves seven
 * child views by id: a button, an image view, three WheelView instances, a LinearLayout and a
 * RecyclerView. They are kept in public final fields beside the private LinearLayoutCompat root.
 * Both inflate overloads funnel into bind, the only caller of the private constructor, so a
 * binding exists only when every one of the seven views is present.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class PopChoideAreaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayoutCompat, so the layout's top view
   * must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSure;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RecyclerView rvAreaTitle;

  private PopChoideAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSure, @NonNull AppCompatImageView ivClose,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull RecyclerView rvAreaTitle) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.ivClose = ivClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.rvAreaTitle = rvAreaTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChoideAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChoideAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach here and only takes layout params from parent. addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.pop_choide_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven views in field order, butSure through rvAreaTitle. Example: if options2 and
   * rvAreaTitle are both absent, the search stops at options2, so id holds ViewIds.options2 and
   * the exception names options2 only.
   */
  @NonNull
  public static PopChoideAreaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = ViewIds.butSure;
      AppCompatButton butSure = ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = ViewIds.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = ViewIds.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = ViewIds.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = ViewIds.rvAreaTitle;
      RecyclerView rvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaTitle == null) {
        break missingId;
      }

      return new PopChoideAreaBinding((LinearLayoutCompat) rootView, butSure, ivClose, options1,
          options2, options3, optionspicker, rvAreaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
