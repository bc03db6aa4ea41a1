// Replaces com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView 4.x (JCenter only, not on
// Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
  void onOptionsSelect(int options1, int options2, int options3, View v);
}
