// Replaces com.lxj.xpopup.core.BasePopupView of XPopup 2.x (JitPack only, not on Maven Central):
// a FrameLayout laid over the activity's content that inflates getImplLayoutId() and shows it; while shown, the
// activity's back (its OnBackPressedDispatcher) dismisses it when it asks for that (isDismissOnBackPressed), not the page.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
  public PopupInfo popupInfo;
  protected View contentView;
  private boolean created;
  private boolean showing;

  public BasePopupView(Context context) {
    super(context);
    setOnClickListener(v -> {
      if (popupInfo == null || popupInfo.isDismissOnTouchOutside) {
        dismiss();
      }
    });
  }

  /** The layout the popup shows; 0 for none. */
  protected int getImplLayoutId() {
    return 0;
  }

  protected int getMaxWidth() {
    return popupInfo == null ? 0 : popupInfo.maxWidth;
  }

  protected int getMaxHeight() {
    return popupInfo == null ? 0 : popupInfo.maxHeight;
  }

  protected int getPopupWidth() {
    return 0;
  }

  protected int getPopupHeight() {
    return 0;
  }

  /** Where the content sits in the overlay. */
  protected int contentGravity() {
    return Gravity.CENTER;
  }

  /** Lays the content out over the window (decor) on each show, before the popup is added to it. */
  protected void placeContent(ViewGroup decor) {}

  protected void onCreate() {}

  protected void beforeShow() {}

  protected void onShow() {}

  protected void onDismiss() {}

  public View getPopupContentView() {
    return contentView;
  }

  public View getPopupImplView() {
    return contentView;
  }

  public boolean isShow() {
    return showing;
  }

  public boolean isDismiss() {
    return !showing;
  }

  public BasePopupView show() {
    Activity activity = activityOf(getContext());
    if (showing || activity == null) {
      return this;
    }
    if (!created) {
      created = true;
      int layoutId = getImplLayoutId();
      if (layoutId != 0) {
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        contentView.setClickable(true);
        // A layout that asks for the full width gets the popup's max width, as XPopup sizes it.
        boolean full = contentView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
        int width = getPopupWidth() > 0 ? getPopupWidth()
            : full && getMaxWidth() > 0 ? getMaxWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(contentView, new LayoutParams(width, height, contentGravity()));
      }
      lifecycle.setCurrentState(Lifecycle.State.CREATED);
      // Bound to the popup's lifecycle: the activity's back goes to it only while it is shown, the latest shown first.
      if (activity instanceof ComponentActivity && (popupInfo == null || popupInfo.isDismissOnBackPressed)) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            dismiss();
          }
        });
      }
      onCreate();
    }
    if (popupInfo == null || popupInfo.hasShadowBg) {
      setBackgroundColor(Color.parseColor("#80000000"));
    }
    beforeShow();
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    if (contentView != null) {
      placeContent(decor);
    }
    decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    showing = true;
    lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    onShow();
    return this;
  }

  public void dismiss() {
    if (!showing) {
      return;
    }
    showing = false;
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
    lifecycle.setCurrentState(Lifecycle.State.CREATED);
    onDismiss();
  }

  /** Created on first show, resumed while shown (as XPopup's own lifecycle). */
  @NonNull
  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  public void dismissWith(Runnable after) {
    dismiss();
    if (after != null) {
      after.run();
    }
  }

  public void delayDismiss(long delay) {
    postDelayed(this::dismiss, delay);
  }

  public void delayDismissWith(long delay, Runnable after) {
    postDelayed(() -> dismissWith(after), delay);
  }

  public void toggle() {
    if (showing) {
      dismiss();
    } else {
      show();
    }
  }

  private static Activity activityOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
