/*
 * Connects BindPhoneActivity's annotated view fields to the views in its inflated layout and
 * clears them again on unbind. The constructor looks up each view by id in the source view and
 * assigns it to the matching field; unbind nulls the same fields.
 */
package com.telsano.xian_job.activity.use;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.widget.ClearWriteEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity target;

    /**
     * Each lookup fails with an exception naming the field if the id is missing from the layout or
     * the view has a different type, so the layout and the field types must stay in step.
     */
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        target.ivBindPhoneClose = Utils.findRequiredViewAsType(source, R.id.ivBindPhoneClose, "field 'ivBindPhoneClose'", ImageView.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.login_userName = Utils.findRequiredViewAsType(source, R.id.login_userName, "field 'login_userName'", ClearWriteEditText.class);
        target.login_passWord = Utils.findRequiredViewAsType(source, R.id.login_passWord, "field 'login_passWord'", ClearWriteEditText.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        target.bind_phone_passWord = Utils.findRequiredViewAsType(source, R.id.bind_phone_passWord, "field 'bind_phone_passWord'", ClearWriteEditText.class);
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBindPhoneClose = null;
        target.btn_login = null;
        target.login_userName = null;
        target.login_passWord = null;
        target.tv_get_code = null;
        target.bind_phone_passWord = null;
    }
}
