/*
 * Adds the single activity route of the lower-case task group, which the app root table lists
 * under the key task.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.task.TaskNewBillboardActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the page segment's letter case differs between the key and the stored path.
    atlas.put("/task/TaskNewBillboardActivity", RouteMeta.build(RouteType.ACTIVITY, TaskNewBillboardActivity.class, "/task/tasknewbillboardactivity", "task", null, -1, Integer.MIN_VALUE));
  }
}
