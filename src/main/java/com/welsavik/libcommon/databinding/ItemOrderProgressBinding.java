/*
 * Gives typed access to the item_order_progress layout, rooted at a plain LinearLayout. inflate
 * builds the tree, and bind looks up six children in turn by their ViewIds entries: two
 * FrameLayouts, three text views and one AppCompatButton. bind then hands them to the private
 * constructor. The first lookup that comes back null ends the search and is named in the
 * NullPointerException message, so a returned binding always has every field set.
 */
package com.welsavik.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res2.LayoutIds;

public final class ItemOrderProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrderProgressDot;

  @NonNull
  public final FrameLayout flOrderProgressLine;

  @NonNull
  public final AppCompatTextView tvOrderProgressContent;

  @NonNull
  public final AppCompatTextView tvOrderProgressTime;

  @NonNull
  public final AppCompatTextView tvOrderProgressTip;

  @NonNull
  public final AppCompatButton tvReminderBut;

  private ItemOrderProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flOrderProgressDot, @NonNull FrameLayout flOrderProgressLine,
      @NonNull AppCompatTextView tvOrderProgressContent,
      @NonNull AppCompatTextView tvOrderProgressTime,
      @NonNull AppCompatTextView tvOrderProgressTip, @NonNull AppCompatButton tvReminderBut) {
    this.rootView = rootView;
    this.flOrderProgressDot = flOrderProgressDot;
    this.flOrderProgressLine = flOrderProgressLine;
    this.tvOrderProgressContent = tvOrderProgressContent;
    this.tvOrderProgressTime = tvOrderProgressTime;
    this.tvOrderProgressTip = tvOrderProgressTip;
    this.tvReminderBut = tvReminderBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. With false, the inflater returns this layout's
    // root; attaching, when asked for, happens below with a parent that must be non-null.
    View root = inflater.inflate(LayoutIds.item_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProgressBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw after this block. The block ends in a return, so
    // execution cannot fall through it.
    missingId: {
      id = ViewIds.flOrderProgressDot;
      // A null here means no view below the root has the id. A match of the wrong type throws
      // ClassCastException on assignment instead.
      FrameLayout flOrderProgressDot = ViewBindings.findChildViewById(rootView, id);
      if (flOrderProgressDot == null) {
        break missingId;
      }

      // Order matters for the report. If flOrderProgressDot is found and flOrderProgressLine is
      // not, id is ViewIds.flOrderProgressLine at the break, and the remaining four views are not
      // searched.
      id = ViewIds.flOrderProgressLine;
      FrameLayout flOrderProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (flOrderProgressLine == null) {
        break missingId;
      }

      id = ViewIds.tvOrderProgressContent;
      AppCompatTextView tvOrderProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgressContent == null) {
        break missingId;
      }

      id = ViewIds.tvOrderProgressTime;
      AppCompatTextView tvOrderProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgressTime == null) {
        break missingId;
      }

      id = ViewIds.tvOrderProgressTip;
      AppCompatTextView tvOrderProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProgressTip == null) {
        break missingId;
      }

      id = ViewIds.tvReminderBut;
      AppCompatButton tvReminderBut = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderBut == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemOrderProgressBinding((LinearLayout) rootView, flOrderProgressDot,
          flOrderProgressLine, tvOrderProgressContent, tvOrderProgressTime, tvOrderProgressTip,
          tvReminderBut);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
