/*
 * Registers the chat activity under the capital-U User group listed in the app root table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telsano.xian_job.activity.chat.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$User implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys are case-sensitive, so this User group stays apart from the lower-case user group.
    atlas.put("/User/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/user/chatactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
