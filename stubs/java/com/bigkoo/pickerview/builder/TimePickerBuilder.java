// Replaces com.bigkoo.pickerview.builder.TimePickerBuilder of Android-PickerView 4.x (JCenter only, not on Maven
// Central).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
  public final Context context;
  public final OnTimeSelectListener timeSelectListener;
  public OnTimeSelectChangeListener timeSelectChangeListener;
  public View.OnClickListener cancelListener;
  public Calendar date;
  public Calendar startDate;
  public Calendar endDate;
  public boolean[] type = {true, true, true, false, false, false};
  public boolean isDialog;
  public int submitColor = Color.parseColor("#057dff");
  public int cancelColor = Color.parseColor("#057dff");
  public int titleBgColor = Color.parseColor("#f5f5f5");

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    this.context = context;
    this.timeSelectListener = listener;
  }

  public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
    timeSelectChangeListener = listener;
    return this;
  }

  public TimePickerBuilder setDate(Calendar date) {
    this.date = date;
    return this;
  }

  public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
    return this;
  }

  public TimePickerBuilder setType(boolean[] type) {
    this.type = type;
    return this;
  }

  public TimePickerBuilder isDialog(boolean isDialog) {
    this.isDialog = isDialog;
    return this;
  }

  public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
    cancelListener = listener;
    return this;
  }

  /**
   * As in OptionsPickerBuilder, the view reads this builder's public fields, where the library
   * passes a PickerOptions object. The default type shows year, month and day, as the library's
   * does.
   */
  public TimePickerView build() {
    return new TimePickerView(this);
  }
}
