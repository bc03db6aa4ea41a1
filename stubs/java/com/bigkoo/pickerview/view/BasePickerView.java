// Replaces com.bigkoo.pickerview.view.BasePickerView of Android-PickerView 4.x (JCenter only, not on Maven Central):
// a bottom panel with cancel / submit buttons over a row of wheels, shown in a dialog or over the activity content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
  protected final Context context;
  protected final LinearLayout wheels;
  private final LinearLayout contentContainer;
  private final FrameLayout rootView;
  private final Dialog dialog;

  protected BasePickerView(Context context, boolean isDialog, View.OnClickListener cancelListener,
      int submitColor, int cancelColor, int titleBgColor) {
    this.context = context;
    int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
    LinearLayout bar = new LinearLayout(context);
    bar.setBackgroundColor(titleBgColor);
    TextView cancel = button("取消", cancelColor, padding);
    cancel.setOnClickListener(v -> {
      if (cancelListener != null) {
        cancelListener.onClick(v);
      }
      dismiss();
    });
    TextView submit = button("确定", submitColor, padding);
    submit.setOnClickListener(v -> {
      onSubmit(v);
      dismiss();
    });
    bar.addView(cancel);
    bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
    bar.addView(submit);
    wheels = new LinearLayout(context);
    contentContainer = new LinearLayout(context);
    contentContainer.setOrientation(LinearLayout.VERTICAL);
    contentContainer.setBackgroundColor(Color.WHITE);
    contentContainer.setClickable(true);
    contentContainer.addView(bar);
    contentContainer.addView(wheels);
    rootView = new FrameLayout(context);
    rootView.addView(contentContainer, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    if (isDialog) {
      dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(rootView);
    } else {
      dialog = null;
      rootView.setBackgroundColor(0x60000000);
      rootView.setOnClickListener(v -> dismiss());
    }
  }

  private TextView button(String text, int color, int padding) {
    TextView view = new TextView(context);
    view.setText(text);
    view.setTextColor(color);
    view.setPadding(padding * 2, padding, padding * 2, padding);
    return view;
  }

  /** Adds a wheel to the row, sharing the width with the others. */
  protected void addWheel(View wheel) {
    wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
  }

  protected abstract void onSubmit(View v);

  public Dialog getDialog() {
    return dialog;
  }

  public ViewGroup getDialogContainerLayout() {
    return contentContainer;
  }

  /**
   * The panel appears and disappears at once here, with no animation, whereas the library slides
   * it in from the bottom on show and out on dismiss.
   */
  public void show() {
    if (dialog != null) {
      dialog.show();
    } else if (rootView.getParent() == null && context instanceof Activity) {
      ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
      content.addView(rootView, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    } else if (rootView.getParent() != null) {
      ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
  }
}
