/*
 * Fills the UseInfo group with three routes: two activity screens and one service provider. The
 * provider class also appears in the app provider table, keyed there by interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.use.ReportActivity;
import com.telsano.xian_job.activity.use.withdrawal.BalanceWithdrawalSetActivity;
import com.telsano.xian_job.utils.aRouteService.SaveUserInfoService;

import java.util.Map;

public class ARouter$$Group$$UseInfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three keys are distinct, so none of these puts overwrites another.
    atlas.put("/UseInfo/BalanceWithdrawalSetActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceWithdrawalSetActivity.class, "/useinfo/balancewithdrawalsetactivity", "useinfo", null, -1, Integer.MIN_VALUE));
    atlas.put("/UseInfo/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/useinfo/reportactivity", "useinfo", null, -1, Integer.MIN_VALUE));
    // PROVIDER marks this entry as a service object rather than a screen to start.
    atlas.put("/UseInfo/SaveUserInfoService", RouteMeta.build(RouteType.PROVIDER, SaveUserInfoService.class, "/useinfo/saveuserinfoservice", "useinfo", null, -1, Integer.MIN_VALUE));
  }
}
