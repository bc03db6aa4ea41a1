/*
 * Inflates its XPopup bottom layout and routes all three rows to one click handler. Cancel only
 * dismisses, while the other two rows pass the tapped row's displayed text to the listener without
 * dismissing.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prinezo.xianjz.R;

/**
 * Bottom sheet with the two sexes and a cancel row. A choice passes its label to sexSelectedListener.
 */
public class SexSelectedPop extends BottomPopupView implements View.OnClickListener {

    /**
     * Can also be set through the setter. While it is null, a choice does nothing.
     */
    public OnSexSelectedListener sexSelectedListener;

    public SexSelectedPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bottom_sex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_man).setOnClickListener(this);
        findViewById(R.id.tv_woman).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setOnSexSelectedClickListener(OnSexSelectedListener sexSelectedListener) {
        this.sexSelectedListener = sexSelectedListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (sexSelectedListener != null) {
            // Any clicked view other than cancel is cast to TextView, so only text rows may use
            // this handler.
            sexSelectedListener.select(((TextView) v).getText().toString());
        }
    }

    public interface OnSexSelectedListener {
        void select(String sex);
    }
}
