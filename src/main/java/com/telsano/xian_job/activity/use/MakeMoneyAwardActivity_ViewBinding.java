/*
 * Binds MakeMoneyAwardActivity's tab layout and pager to their views. The superclass binding is
 * set up first and released last, so it handles the base activity's own fields.
 */
package com.telsano.xian_job.activity.use;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.base.BaseBackActivity_ViewBinding;

public class MakeMoneyAwardActivity_ViewBinding extends BaseBackActivity_ViewBinding {

    public MakeMoneyAwardActivity target;

    public MakeMoneyAwardActivity_ViewBinding(MakeMoneyAwardActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tabPage = Utils.findRequiredViewAsType(source, R.id.tabPage, "field 'tabPage'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    /**
     * Throws on a second call. It clears this class's fields before handing over to the superclass
     * unbind.
     */
    @Override
    public void unbind() {
        MakeMoneyAwardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabPage = null;
        target.vp = null;
        super.unbind();
    }
}
