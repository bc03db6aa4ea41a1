// Replaces com.bigkoo.pickerview.listener.OnTimeSelectChangeListener of Android-PickerView 4.x (JCenter only, not on
// Maven Central).
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
  void onTimeSelectChanged(Date date);
}
