package com.welsavik.e_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;
import app.res3.LayoutIds;

public final class ItemBusinessSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBusinessText;

  private ItemBusinessSearchTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBusinessText) {
    this.rootView = rootView;
    this.tvBusinessText = tvBusinessText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only the layout params here, because inflating never attaches. The addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_business_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessSearchTypeBinding bind(@NonNull View rootView) {
    int id;
    // If the tvBusinessText lookup returns null, the break skips the constructor and the resource
    // name of id goes into a NullPointerException message. A layout without this view therefore
    // fails at bind time rather than at first use.
    missingId: {
      id = ViewIds.tvBusinessText;
      AppCompatTextView tvBusinessText = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessText == null) {
        break missingId;
      }

      return new ItemBusinessSearchTypeBinding((LinearLayoutCompat) rootView, tvBusinessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
