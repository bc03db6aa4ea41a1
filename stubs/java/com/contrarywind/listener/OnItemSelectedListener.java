// Replaces com.contrarywind.listener.OnItemSelectedListener of Android-PickerView 4.x (JCenter only, not on Maven
// Central).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
  void onItemSelected(int index);
}
