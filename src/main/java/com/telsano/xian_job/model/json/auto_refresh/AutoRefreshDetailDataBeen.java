/*
 * Declares an empty class; it holds no fields or methods.
 */
package com.telsano.xian_job.model.json.auto_refresh;

public class AutoRefreshDetailDataBeen {
}
