/*
 * Binds the item_work_tag layout, a LinearLayoutCompat root holding one required TextView,
 * tvJobTag. inflate creates the view and passes it to bind. bind either returns the binding or
 * throws naming the missing id.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.res4.ResourceIds;

public final class ItemWorkTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvJobTag;

  /**
   * Private; bind calls it only after tvJobTag has been found.
   */
  private ItemWorkTagBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvJobTag) {
    this.rootView = rootView;
    this.tvJobTag = tvJobTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, when requested, happens through addView on
    // the next lines.
    View root = inflater.inflate(LayoutIds.item_work_tag, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // With a single lookup, the labeled block has one break, so the error path can only ever name
    // tvJobTag's id.
    missingId: {
      id = ResourceIds.tvJobTag;
      TextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemWorkTagBinding((LinearLayoutCompat) rootView, tvJobTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
