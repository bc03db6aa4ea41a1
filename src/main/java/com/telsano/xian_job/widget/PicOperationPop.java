/*
 * Centered popup with a single save row. A tap reports onSave to the listener and then closes the
 * popup. An optional msgContent replaces the row's text.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinezo.xianjz.R;

public class PicOperationPop extends CenterPopupView {

    public TextView savePicView;
    public String msgContent;
    public OperationClickListener operationClick;

    public PicOperationPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_pic_operation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        savePicView = findViewById(R.id.tvSavePic);
        // Save is reported before dismiss(), and the popup closes even when no listener is set.
        savePicView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operationClick != null) {
                    operationClick.onSave();
                }
                PicOperationPop.this.dismiss();

            }
        });
        // msgContent is read only here in onCreate, so setMsgContent must be called before the
        // popup is created. A later call does not change the shown text, and a null or empty value
        // keeps the layout's own text.
        if (!TextUtils.isEmpty(msgContent)) {
            savePicView.setText(msgContent);
        }

    }

    public void setMsgContent(String msgContent){
        this.msgContent = msgContent;
    }

    /**
     * 设置保存图片监听
     */
    public void setOperationClick(OperationClickListener operationClick){
        this.operationClick = operationClick;
    }

    /**
     * Has a single method, so it can be supplied as a lambda.
     */
    public interface OperationClickListener{
        void onSave();
    }
}
