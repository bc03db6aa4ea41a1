/*
 * Adds one activity route to the map passed to loadInto, making the HomePage path open the reward
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.use.MakeMoneyAwardActivity;

import java.util.Map;

public class ARouter$$Group$$HomePage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup uses the mixed-case key, while the stored path and group are lower-case.
    atlas.put("/HomePage/singleTaskRewardFragment", RouteMeta.build(RouteType.ACTIVITY, MakeMoneyAwardActivity.class, "/homepage/singletaskrewardfragment", "homepage", null, -1, Integer.MIN_VALUE));
  }
}
