/*
 * Wraps the activity_web_preferred layout, a LinearLayout root holding one WebView, in an object
 * exposing both views. inflate builds the layout and passes its root to bind. bind returns a
 * binding only when the WebView is found, and otherwise throws naming its id.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.lib_preferred.R;

public final class ActivityWebPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webUrl;

  /**
   * Private, so instances come only from bind after the WebView lookup succeeds.
   */
  private ActivityWebPreferredBinding(@NonNull LinearLayout rootView, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind. A true attachToParent
    // calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPreferredBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.webUrl;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWebPreferredBinding((LinearLayout) rootView, webUrl);
    }
    // Reached only when the WebView is absent, and names it in the message by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
