// Replaces ARouter's arouter-api com.alibaba.android.arouter.facade.template.IProvider (see
// launcher/ARouter.java): a service reached by path; init runs once, before first use.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
