/*
 * Centre popup that shows a message with cancel and confirm actions on the xpop_tip layout.
 * Callers set the texts, colour, title and listeners through the setters before the popup is
 * shown. onCreate reads those fields once, so values set afterwards do not reach the visible
 * views. Null or empty optional texts leave the layout's own text in place.
 */
package com.work.lib_preferred.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import res.LayoutIds;
import app.res4.ResourceIds;

public class PreferredTipXDialog extends CenterPopupView {

  /**
   * 正文内容
   */
  public final String content;
  public TextView tvContent;
  public TextView tvCancel;
  public TextView tvSure;
  public String cancelContent;
  public String sureContent;
  public String title;
  /**
   * Default content colour, applied in onCreate unless setContentColor is called first.
   */
  public int contentColor = Color.parseColor("#434343");
  public TextView tipTitle;

  public FollowOnClickListener followOnClick;
  public FollowOnClickCancelListener followOnClickCancel;

  public PreferredTipXDialog(@NonNull Context context, String content) {
    super(context);
    this.content = content;
  }

  @Override
  public int getImplLayoutId() {
    return LayoutIds.xpop_tip;
  }


  @Override
  public void onCreate() {
    super.onCreate();
    tvContent = findViewById(ResourceIds.tvContent);
    tvCancel = findViewById(ResourceIds.tvCancel);
    tvSure = findViewById(ResourceIds.tvSure);
    findViewById(ResourceIds.lineView);
    tipTitle = findViewById(ResourceIds.tipTitle);
    // TextUtils.isEmpty treats null and "" alike, so unset button labels keep the layout's default
    // text.
    if (!TextUtils.isEmpty(sureContent)) {
      tvSure.setText(sureContent);
    }
    if (!TextUtils.isEmpty(cancelContent)) {
      tvCancel.setText(cancelContent);
    }
    tvContent.setTextColor(contentColor);
    // content is final and comes from the constructor, so it is always applied; a null value shows
    // as empty text.
    tvContent.setText(content);
    if(!TextUtils.isEmpty(title)){
      tipTitle.setText(title);
    }
    // dismiss() runs before the listener. With no listener set, a click only runs dismiss().
    tvCancel.setOnClickListener(v -> {
      dismiss();
      if (followOnClickCancel != null) {
        followOnClickCancel.onCancel();
      }
    });
    tvSure.setOnClickListener(v -> {
      dismiss();
      if (followOnClick != null) {
        followOnClick.onSure();
      }
    });
  }

  public void setCancelContent(String cancelContent) {
    this.cancelContent = cancelContent;
  }

  public void setContentColor(int contentColor) {
    this.contentColor = contentColor;
  }

  public void setEndText(int endText) {
  }

  public void setForceUpdate(boolean forceUpdate) {
  }

  public void setStartText(int startText) {
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Read only when the sure view is clicked, so it can be set or replaced any time before that
   * click.
   */
  public void setFollowOnClick(FollowOnClickListener followOnClick) {
    this.followOnClick = followOnClick;
  }

  public void setFollowOnClickCancel(FollowOnClickCancelListener followOnClickCancel) {
    this.followOnClickCancel = followOnClickCancel;
  }

  /**
   * Called after dismiss() when the sure view is clicked.
   */
  public interface FollowOnClickListener {
    void onSure();
  }

  /**
   * Called after dismiss() when the cancel view is clicked.
   */
  public interface FollowOnClickCancelListener{
    void onCancel();
  }

  public void setSureContent(String sureContent) {
    this.sureContent = sureContent;
  }

  public void setHtmlAnalysis(boolean html) {
  }
}
