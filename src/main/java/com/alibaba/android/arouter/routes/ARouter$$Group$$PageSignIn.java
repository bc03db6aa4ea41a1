/*
 * Maps the sign-in path of the PageSignIn group to its activity class in the given map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.SignInActivity;

import java.util.Map;

public class ARouter$$Group$$PageSignIn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's first segment, PageSignIn, matches the root table key that selects this class.
    atlas.put("/PageSignIn/SignIn", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/pagesignin/signin", "pagesignin", null, -1, Integer.MIN_VALUE));
  }
}
