// Replaces com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView 4.x (JCenter only, not on Maven
// Central): one wheel of options; submit reports the picked index.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final OptionsPickerBuilder builder;
  private final WheelView options1;
  private WheelView options2;
  private WheelView options3;
  private List<List<T>> items2;
  private List<List<List<T>>> items3;

  public OptionsPickerView(OptionsPickerBuilder builder) {
    super(builder.context, false, null, builder.submitColor, builder.cancelColor, builder.titleBgColor);
    this.builder = builder;
    options1 = new WheelView(context);
    addWheel(options1);
    if (builder.layoutRes != 0) {
      View custom = LayoutInflater.from(context).inflate(builder.layoutRes, getDialogContainerLayout(), false);
      getDialogContainerLayout().addView(custom, 0);
      if (builder.customListener != null) {
        builder.customListener.customLayout(custom);
      }
    }
  }

  public void setPicker(List<T> optionsItems) {
    options1.setItems(optionsItems);
    options1.setCurrentItem(0);
  }

  /** Three linked wheels: the second lists items2[first], the third items3[first][second]. */
  public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
    items2 = options2Items;
    items3 = options3Items;
    // When options3Items is null the third wheel is still added and shown here, just empty,
    // whereas the library hides the third wheel in that case.
    if (options2 == null) {
      options2 = new WheelView(context);
      options3 = new WheelView(context);
      addWheel(options2);
      addWheel(options3);
      options1.setOnItemSelectedListener(index -> {
        options2.setCurrentItem(0);
        linkWheels();
      });
      options2.setOnItemSelectedListener(index -> linkWheels());
      options3.setOnItemSelectedListener(index -> selectChanged());
    }
    options1.setItems(options1Items);
    options1.setCurrentItem(0);
    options2.setCurrentItem(0);
    linkWheels();
  }

  private void linkWheels() {
    int i1 = options1.getCurrentItem();
    options2.setItems(items2 != null && i1 < items2.size() && items2.get(i1) != null
        ? items2.get(i1) : new ArrayList<T>());
    int i2 = options2.getCurrentItem();
    List<List<T>> third = items3 != null && i1 < items3.size() ? items3.get(i1) : null;
    options3.setItems(third != null && i2 < third.size() && third.get(i2) != null ? third.get(i2) : new ArrayList<T>());
    options3.setCurrentItem(0);
    selectChanged();
  }

  private void selectChanged() {
    if (builder.optionsSelectChangeListener != null) {
      builder.optionsSelectChangeListener.onOptionsSelectChanged(options1.getCurrentItem(), current(options2),
          current(options3));
    }
  }

  private static int current(WheelView wheel) {
    return wheel == null ? 0 : wheel.getCurrentItem();
  }

  /** Reports the current wheel positions to the select listener, as the submit button does. */
  public void returnData() {
    onSubmit(null);
  }

  @Override
  protected void onSubmit(View v) {
    if (builder.optionsSelectListener != null) {
      builder.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), current(options2), current(options3), v);
    }
  }
}
