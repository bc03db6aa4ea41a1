// Replaces com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView 4.x (JCenter only, not on Maven
// Central): one wheel of options; submit reports the picked index.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final OptionsPickerBuilder builder;
  private final WheelView options1;

  public OptionsPickerView(OptionsPickerBuilder builder) {
    super(builder.context, false, null, builder.submitColor, builder.cancelColor, builder.titleBgColor);
    this.builder = builder;
    options1 = new WheelView(context);
    addWheel(options1);
  }

  public void setPicker(List<T> optionsItems) {
    options1.setItems(optionsItems);
    options1.setCurrentItem(0);
  }

  @Override
  protected void onSubmit(View v) {
    if (builder.optionsSelectListener != null) {
      builder.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), 0, 0, v);
    }
  }
}
