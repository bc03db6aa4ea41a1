/*
 * Binds WXAuthActivity's close icon and WeChat row to their views by id, and clears both fields on
 * unbind.
 */
package com.telsano.xian_job.activity.use;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;

public class WXAuthActivity_ViewBinding implements Unbinder {
    public WXAuthActivity target;

    public WXAuthActivity_ViewBinding(WXAuthActivity target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.llWxLogin = Utils.findRequiredViewAsType(source, R.id.llWxLogin, "field 'llWxLogin'", LinearLayout.class);
    }

    /**
     * Throws if the bindings were already cleared, because the first call nulls target.
     */
    @Override
    public void unbind() {
        WXAuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.llWxLogin = null;
    }
}
