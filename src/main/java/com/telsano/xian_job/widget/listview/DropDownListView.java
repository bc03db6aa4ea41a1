package com.telsano.xian_job.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that asks for older rows when it is pulled down at its top: the header shows while the
 * listener loads, until onDropDownComplete. Once a load brought nothing (setOffset(0)) it stops asking.
 */
public class DropDownListView extends ListView {
    private final TextView header;
    private OnDropDownListener onDropDownListener;
    private boolean loading;
    private int offset = -1;
    private float downY;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setText("加载中…");
        header.setPadding(0, 16, 0, 16);
        header.setGravity(android.view.Gravity.CENTER);
        header.setVisibility(View.GONE);
        addHeaderView(header, null, false);
    }

    public void setOnDropDownListener(OnDropDownListener onDropDownListener) {
        this.onDropDownListener = onDropDownListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && getFirstVisiblePosition() == 0) {
            onDropDown();
        }
        return super.onTouchEvent(ev);
    }

    /** Starts a load of older rows, unless one is running or the last one found none. */
    public void onDropDown() {
        if (loading || offset == 0 || onDropDownListener == null) {
            return;
        }
        loading = true;
        header.setVisibility(View.VISIBLE);
        onDropDownListener.onDropDown();
    }

    public void onDropDownComplete() {
        loading = false;
        header.setVisibility(View.GONE);
    }

    public int getHeaderHeight() {
        return header.getHeight();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public interface OnDropDownListener {
        void onDropDown();
    }
}
