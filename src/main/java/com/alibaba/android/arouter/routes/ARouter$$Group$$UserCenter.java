/*
 * Loads the three activity routes of the UserCenter group, for the member center, a newbie task
 * page and a personal page, into the map it is handed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.use.MemberCenterActivity;
import com.telsano.xian_job.activity.use.NewbieTask2Activity;
import com.telsano.xian_job.activity.use.PersonalPageActivity;

import java.util.Map;

public class ARouter$$Group$$UserCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/UserCenter/MemberCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/usercenter/membercenteractivity", "usercenter", null, -1, Integer.MIN_VALUE));
    // The key says NewbieTaskActivity but the target is NewbieTask2Activity, so navigating by this
    // path opens the second class.
    atlas.put("/UserCenter/NewbieTaskActivity", RouteMeta.build(RouteType.ACTIVITY, NewbieTask2Activity.class, "/usercenter/newbietaskactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    // The path segment PersonalCenter leads to PersonalPageActivity.
    atlas.put("/UserCenter/PersonalCenter", RouteMeta.build(RouteType.ACTIVITY, PersonalPageActivity.class, "/usercenter/personalcenter", "usercenter", null, -1, Integer.MIN_VALUE));
  }
}
