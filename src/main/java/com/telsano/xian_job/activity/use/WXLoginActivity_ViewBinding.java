/*
 * Copies six views from the login layout into the activity's fields when constructed and sets them
 * back to null on unbind. Each lookup is optional, so an id missing from the layout leaves its
 * field null instead of failing. The activity reference is cleared first on unbind, so the object
 * can be unbound only once.
 */
package com.telsano.xian_job.activity.use;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinezo.xianjz.R;

public final class WXLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  public WXLoginActivity activity;

  public WXLoginActivity_ViewBinding(WXLoginActivity activity, View source) {
    this.activity = activity;
    activity.ivClose = Utils.findOptionalViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    activity.tvPhoneLogin = Utils.findOptionalViewAsType(source, R.id.tvPhoneLogin, "field 'tvPhoneLogin'", TextView.class);
    activity.llWxLogin = Utils.findOptionalViewAsType(source, R.id.llWxLogin, "field 'llWxLogin'", LinearLayout.class);
    activity.ivHead = Utils.findOptionalViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    activity.tvChatCustomerService = Utils.findOptionalViewAsType(source, R.id.tvChatCustomerService, "field 'tvChatCustomerService'", TextView.class);
    // Looked up as a CheckBox despite the field name, so the view with this id must be a CheckBox
    // or the typed lookup fails.
    activity.tvLoginUseProtocol = Utils.findOptionalViewAsType(source, R.id.tvLoginUseProtocol, "field 'tvLoginUseProtocol'", CheckBox.class);
  }

  @Override
  public void unbind() {
    WXLoginActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the check above and throws.
    this.activity = null;

    target.ivClose = null;
    target.tvPhoneLogin = null;
    target.llWxLogin = null;
    target.ivHead = null;
    target.tvChatCustomerService = null;
    target.tvLoginUseProtocol = null;
  }
}
