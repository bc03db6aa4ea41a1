/*
 * Fills the Invitation group's map with a single activity route, which the app root table links to
 * this class under the Invitation key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.invitation.ApprenticeRankingActivity;

import java.util.Map;

public class ARouter$$Group$$Invitation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // put replaces any earlier entry under the same key, so loading twice adds nothing.
    atlas.put("/Invitation/ApprenticeRankingActivity", RouteMeta.build(RouteType.ACTIVITY, ApprenticeRankingActivity.class, "/invitation/apprenticerankingactivity", "invitation", null, -1, Integer.MIN_VALUE));
  }
}
