/*
 * Wraps the suggestion layout in an object with one typed public field for each of its seven
 * required child views, plus the root ConstraintLayout. Both inflate overloads end in bind, which
 * does every lookup and then calls the private constructor, so every instance has all fields
 * non-null. If a view is missing, bind throws a NullPointerException naming that view's resource.
 * If a view has a different type than its field, the cast fails instead.
 */
package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calleno.base.widget.NavigationBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butSure;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NavigationBarView nav;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final AppCompatTextView tvAnonymousStatus;

  @NonNull
  public final AppCompatTextView tvContentNum;

  private ActivitySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butSure, @NonNull AppCompatEditText editContent,
      @NonNull LinearLayoutCompat llContent, @NonNull NavigationBarView nav,
      @NonNull RecyclerView rvAddPic, @NonNull AppCompatTextView tvAnonymousStatus,
      @NonNull AppCompatTextView tvContentNum) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.editContent = editContent;
    this.llContent = llContent;
    this.nav = nav;
    this.rvAddPic = rvAddPic;
    this.tvAnonymousStatus = tvAnonymousStatus;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params and
    // returns the layout's own root. Attaching is done separately below, so bind always receives
    // that root rather than the parent.
    View root = inflater.inflate(LayoutIds.activity_suggestion, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the ID
    // just tried, so the code after the block reports exactly that view. For example, if butSure,
    // editContent and llContent are found but nav is not, id equals ViewIds.nav at the break.
    missingId: {
      id = ViewIds.butSure;
      AppCompatButton butSure = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (butSure == null) {
        break missingId;
      }

      id = ViewIds.editContent;
      AppCompatEditText editContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.nav;
      NavigationBarView nav = (NavigationBarView) ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = ViewIds.rvAddPic;
      RecyclerView rvAddPic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddPic == null) {
        break missingId;
      }

      id = ViewIds.tvAnonymousStatus;
      AppCompatTextView tvAnonymousStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousStatus == null) {
        break missingId;
      }

      id = ViewIds.tvContentNum;
      AppCompatTextView tvContentNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; any other root type throws a ClassCastException rather than the
      // missing-view error.
      return new ActivitySuggestionBinding((ConstraintLayout) rootView, butSure, editContent,
          llContent, nav, rvAddPic, tvAnonymousStatus, tvContentNum);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
