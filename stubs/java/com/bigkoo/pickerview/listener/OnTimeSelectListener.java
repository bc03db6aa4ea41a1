// Replaces com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView 4.x (JCenter only, not on Maven
// Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
  void onTimeSelect(Date date, View v);
}
