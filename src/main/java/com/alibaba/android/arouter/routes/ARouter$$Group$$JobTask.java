/*
 * Registers the JobTask group's only route, an activity screen; the libPreferred root table, not
 * the app root table, points the JobTask key at this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.work.lib_preferred.ui.activity.XianJobMenusListActivity;

import java.util.Map;

public class ARouter$$Group$$JobTask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // -1 and Integer.MIN_VALUE fill the priority and extra slots of RouteMeta.build.
    atlas.put("/JobTask/JobMenusListActivity", RouteMeta.build(RouteType.ACTIVITY, XianJobMenusListActivity.class, "/jobtask/jobmenuslistactivity", "jobtask", null, -1, Integer.MIN_VALUE));
  }
}
