/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.telsano.xian_job.model.json;

public class EveryDayClockHomeBeen {
}
