// Replaces ARouter's arouter-api com.alibaba.android.arouter.facade.template.IRouteRoot (see
// launcher/ARouter.java): a module's table of route groups.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
