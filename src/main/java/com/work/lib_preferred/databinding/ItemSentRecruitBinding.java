/*
 * Binds the item_sent_recruit layout, a LinearLayoutCompat root, to a button, a circular avatar
 * image and two text views. Both inflate overloads route through bind. bind locates each child by
 * id in a fixed order and builds the binding only if all four exist, so holders can use the fields
 * without null checks.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class ItemSentRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton butSignUp;

  /**
   * Typed as the CircleImageView library class. The id must therefore resolve to that widget in
   * the layout, because findChildViewById casts the result to the declared type.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatTextView tvGsName;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  /**
   * Private; instances are produced only by bind after every child has been resolved.
   */
  private ItemSentRecruitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton butSignUp, @NonNull CircleImageView ivHead,
      @NonNull AppCompatTextView tvGsName, @NonNull AppCompatTextView tvJobTitle) {
    this.rootView = rootView;
    this.butSignUp = butSignUp;
    this.ivHead = ivHead;
    this.tvGsName = tvGsName;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned View is the item root and the
    // attach step below stays under this method's control.
    View root = inflater.inflate(LayoutIds.item_sent_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentRecruitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Fails fast: the first null lookup jumps past the remaining ones to the exception below.
    missingId: {
      id = ResourceIds.butSignUp;
      AppCompatButton butSignUp = ViewBindings.findChildViewById(rootView, id);
      if (butSignUp == null) {
        break missingId;
      }

      id = ResourceIds.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // tvGsName and tvJobTitle share a type, so a wrong id here would still bind, just to the
      // other text view.
      id = ResourceIds.tvGsName;
      AppCompatTextView tvGsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGsName == null) {
        break missingId;
      }

      id = ResourceIds.tvJobTitle;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      return new ItemSentRecruitBinding((LinearLayoutCompat) rootView, butSignUp, ivHead, tvGsName,
          tvJobTitle);
    }
    // Only one id is ever reported, even when several children are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
