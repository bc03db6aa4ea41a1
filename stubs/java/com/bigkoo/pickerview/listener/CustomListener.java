// Replaces com.bigkoo.pickerview.listener.CustomListener of Android-PickerView 4.x (JCenter only, not on Maven
// Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
  void customLayout(View v);
}
