/*
 * ViewPager that sizes itself to its tallest attached child and can have swiping switched off.
 * onMeasure measures every child, keeps the largest height, and passes it to the pager as an exact
 * height. When noScroll is set, both touch hooks return false.
 */
package com.telsano.xian_job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public boolean noScroll = false;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    //把ViewPage的高度计算出来了，就是设置了android:layout_height=”wrap_content”属性后，ViewPage就可以自适应子view的高度了
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Only currently attached children count. With none attached, height stays 0 and the pager
        // is measured at zero height.
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Each child is measured against the pager's own specs with no padding, using its own
            // layout params.
            int childSpec = getChildMeasureSpec(widthMeasureSpec, 0, layoutParams.width);
            int lpHeight = layoutParams.height;
            child.measure(childSpec, getChildMeasureSpec(heightMeasureSpec, 0, lpHeight));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        // EXACTLY pins the pager to the tallest child's height. For example, children of 300 px
        // and 450 px give 450 px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here stops the pager from taking over a gesture, so children still get
        // their touches but the page cannot be dragged.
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
