/*
 * Adds the libPreferred module's JobTask group to the group index, pointing it at the class that
 * registers the job menu list screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$libPreferred implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("JobTask", ARouter$$Group$$JobTask.class);
  }
}
