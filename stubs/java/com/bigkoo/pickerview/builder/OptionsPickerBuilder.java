// Replaces com.bigkoo.pickerview.builder.OptionsPickerBuilder of Android-PickerView 4.x (JCenter only, not on Maven
// Central).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
  public final Context context;
  public final OnOptionsSelectListener optionsSelectListener;
  public int submitColor = Color.parseColor("#057dff");
  public int cancelColor = Color.parseColor("#057dff");
  public int titleBgColor = Color.parseColor("#f5f5f5");
  public int layoutRes;
  public CustomListener customListener;
  public OnOptionsSelectChangeListener optionsSelectChangeListener;

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    this.context = context;
    this.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder setSubmitColor(int color) {
    submitColor = color;
    return this;
  }

  public OptionsPickerBuilder setCancelColor(int color) {
    cancelColor = color;
    return this;
  }

  public OptionsPickerBuilder setTitleBgColor(int color) {
    titleBgColor = color;
    return this;
  }

  /** The custom layout is shown above the wheels; the listener binds its views. */
  public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
    layoutRes = res;
    customListener = listener;
    return this;
  }

  public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
    optionsSelectChangeListener = listener;
    return this;
  }

  /**
   * Passes the builder itself to the view, which reads the settings from its public fields; the
   * library's builder keeps them in a PickerOptions object and offers many more setters.
   */
  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(this);
  }
}
