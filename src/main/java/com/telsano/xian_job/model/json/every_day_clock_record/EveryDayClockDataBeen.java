/*
 * Declares a type with no fields or methods, so instances carry nothing.
 */
package com.telsano.xian_job.model.json.every_day_clock_record;

public class EveryDayClockDataBeen {
}
