/*
 * Adds the Ranking group's one activity route to the supplied map when loadInto is called.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.RankingListActivity;

import java.util.Map;

public class ARouter$$Group$$Ranking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto twice is harmless, since put just overwrites the same key.
    atlas.put("/Ranking/RankingListActivity", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/ranking/rankinglistactivity", "ranking", null, -1, Integer.MIN_VALUE));
  }
}
