/*
 * Fills the userWork group with two activity routes, one for recharge records and one for
 * withdrawal.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.use.RechargeRecordActivity;
import com.telsano.xian_job.activity.use.WithdrawalActivity;

import java.util.Map;

public class ARouter$$Group$$userWork implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and group lower-case the W in userWork, but lookup uses the key.
    atlas.put("/userWork/RechargeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/userwork/rechargerecordactivity", "userwork", null, -1, Integer.MIN_VALUE));
    // Both entries carry the same group string, which ties them to one group.
    atlas.put("/userWork/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/userwork/withdrawalactivity", "userwork", null, -1, Integer.MIN_VALUE));
  }
}
