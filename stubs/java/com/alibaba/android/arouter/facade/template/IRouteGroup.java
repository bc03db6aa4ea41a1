// Replaces ARouter's arouter-api com.alibaba.android.arouter.facade.template.IRouteGroup (see
// launcher/ARouter.java): one group's routes, keyed by path.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
