/*
 * ViewPager that takes its height from one chosen page view and can have swiping turned off.
 * onMeasure measures pageViews.get(measurePosition) with an unbounded height, then forces the
 * pager to exactly that height. When noScroll is set, both touch hooks return false, so paging
 * gestures are not handled.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class NoScrollAndEmptyViewPager extends ViewPager {

    public boolean noScroll = false;
    public int measurePosition;

    public int measuredHeight = 0;

    /**
     * Keyed by page position and filled by callers. onMeasure uses it only while it holds more
     * entries than measurePosition.
     */
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();


    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public NoScrollAndEmptyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollAndEmptyViewPager(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (pageViews.size() > measurePosition) {
            View child = pageViews.get(measurePosition);
            child.measure(widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The height is kept in a field. If the map is too small, the last measured height is
            // reused, and it is 0 before any page has been measured.
            measuredHeight = child.getMeasuredHeight();
        }
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

}
