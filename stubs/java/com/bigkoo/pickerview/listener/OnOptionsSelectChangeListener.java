// Replaces com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener of Android-PickerView 4.x (JCenter only, not
// on Maven Central).
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
  void onOptionsSelectChanged(int options1, int options2, int options3);
}
