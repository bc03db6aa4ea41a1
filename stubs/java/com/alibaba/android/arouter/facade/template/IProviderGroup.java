// Replaces ARouter's arouter-api com.alibaba.android.arouter.facade.template.IProviderGroup (see
// launcher/ARouter.java): a module's providers, keyed by interface name.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
