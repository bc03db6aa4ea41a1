/*
 * Maps each route group name of the app module to the class whose loadInto fills that group's
 * routes, so the router can load groups by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("HomePage", ARouter$$Group$$HomePage.class);
    routes.put("Invitation", ARouter$$Group$$Invitation.class);
    routes.put("PageSignIn", ARouter$$Group$$PageSignIn.class);
    routes.put("Ranking", ARouter$$Group$$Ranking.class);
    routes.put("UseInfo", ARouter$$Group$$UseInfo.class);
    // User and userWork are distinct keys, and the lower-case user group comes from the libLife
    // root table.
    routes.put("User", ARouter$$Group$$User.class);
    routes.put("UserCenter", ARouter$$Group$$UserCenter.class);
    routes.put("task", ARouter$$Group$$task.class);
    routes.put("userWork", ARouter$$Group$$userWork.class);
  }
}
