/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.telsano.xian_job.model.json.use_top_task;

public class UseTopTaskBeen {
}
