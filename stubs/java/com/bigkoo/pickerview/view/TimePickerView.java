// Replaces com.bigkoo.pickerview.view.TimePickerView of Android-PickerView 4.x (JCenter only, not on Maven Central):
// one wheel per shown field (year, month, day, hour, minute, second); the picked time is kept inside the range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
  private final TimePickerBuilder builder;
  private final Calendar start;
  private final Calendar end;
  private final Calendar date;
  private final WheelView[] columns = new WheelView[FIELDS.length];
  private final int[] min;

  public TimePickerView(TimePickerBuilder builder) {
    super(builder.context, builder.isDialog, builder.cancelListener, builder.submitColor, builder.cancelColor,
        builder.titleBgColor);
    this.builder = builder;
    start = builder.startDate;
    end = builder.endDate;
    date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
    int startYear = start != null ? start.get(Calendar.YEAR) : 1900;
    int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
    min = new int[] {startYear, 1, 1, 0, 0, 0};
    // Every month offers 12 months and 31 days here, whatever the range or chosen month, and the
    // result is only clamped later in selectedTime; the library fits the day wheel to the chosen
    // month's length and limits the wheels to the start and end dates.
    int[] max = {endYear, 12, 31, 23, 59, 59};
    for (int i = 0; i < FIELDS.length; i++) {
      if (!builder.type[i]) {
        continue;
      }
      List<Integer> items = new ArrayList<>();
      for (int v = min[i]; v <= max[i]; v++) {
        items.add(v);
      }
      WheelView wheel = new WheelView(context);
      wheel.setItems(items);
      int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
      wheel.setCurrentItem(value - min[i]);
      wheel.setOnItemSelectedListener(index -> {
        if (builder.timeSelectChangeListener != null) {
          builder.timeSelectChangeListener.onTimeSelectChanged(selectedTime());
        }
      });
      columns[i] = wheel;
      addWheel(wheel);
    }
  }

  /** The wheels' time, with the hidden fields from the starting date, kept between the range's ends. */
  private Date selectedTime() {
    Calendar c = (Calendar) date.clone();
    int day = c.get(Calendar.DAY_OF_MONTH);
    c.set(Calendar.DAY_OF_MONTH, 1);
    for (int i = 0; i < FIELDS.length; i++) {
      if (columns[i] == null) {
        continue;
      }
      int value = min[i] + columns[i].getCurrentItem();
      if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
        day = value;
      } else {
        c.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
      }
    }
    c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    if (start != null && c.before(start)) {
      return start.getTime();
    }
    if (end != null && c.after(end)) {
      return end.getTime();
    }
    return c.getTime();
  }

  @Override
  protected void onSubmit(View v) {
    if (builder.timeSelectListener != null) {
      builder.timeSelectListener.onTimeSelect(selectedTime(), v);
    }
  }
}
