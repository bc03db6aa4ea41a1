/*
 * Lists service providers for lookup by interface type. The single entry maps a save-user-info
 * interface name to its implementing class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.telsano.xian_job.utils.aRouteService.SaveUserInfoService;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is a fully qualified interface name, so lookup by that interface's type reaches this
    // class.
    providers.put("com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService", RouteMeta.build(RouteType.PROVIDER, SaveUserInfoService.class, "/UseInfo/SaveUserInfoService", "UseInfo", null, -1, Integer.MIN_VALUE));
  }
}
