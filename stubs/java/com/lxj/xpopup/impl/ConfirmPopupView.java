// Replaces com.lxj.xpopup.impl.ConfirmPopupView of XPopup 2.x (JitPack only, not on Maven Central).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A title, a text and a confirm button that runs the listener (then closes when autoDismiss). */
public class ConfirmPopupView extends CenterPopupView {
  private final TextView titleView;
  private final TextView contentView2;
  private OnConfirmListener listener;

  public ConfirmPopupView(Context context) {
    super(context);
    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setBackgroundColor(Color.WHITE);
    titleView = new TextView(context);
    titleView.setTextColor(Color.BLACK);
    contentView2 = new TextView(context);
    contentView2.setTextColor(Color.DKGRAY);
    // There is only a confirm button, whereas XPopup's confirm popup also has a cancel button.
    TextView confirm = new TextView(context);
    confirm.setText("确定");
    confirm.setTextColor(Color.RED);
    confirm.setOnClickListener(v -> {
      if (listener != null) listener.onConfirm();
      if (popupInfo == null || popupInfo.autoDismiss) dismiss();
    });
    box.addView(titleView);
    box.addView(contentView2);
    box.addView(confirm);
    addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, contentGravity()));
    contentView = box;
  }

  public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, OnConfirmListener listener) {
    titleView.setText(title);
    contentView2.setText(content);
    this.listener = listener;
    return this;
  }
}
