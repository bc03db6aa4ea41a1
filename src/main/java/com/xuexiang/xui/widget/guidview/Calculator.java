package com.xuexiang.xui.widget.guidview;

import com.blankj.utilcode.util.BarUtils;
import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Highlight geometry for a view. The center (mCircleCenterX, mCircleCenterY) is in window coordinates
 * shifted up by offsetTop. mFocusWidth and mFocusHeight hold the size, and mCircleRadius holds the radius.
 */
public class Calculator {

	// 宽、高
	public int mFocusWidth;
	public int mFocusHeight;

	// 形状
	public FocusShape mFocusShape;

	// 中心点坐标
	public int mCircleCenterX, mCircleCenterY;

	// 半径
	public int mCircleRadius;

	// 是否有效
	public boolean mHasFocus;

	/**
	 * 初始化高亮参数
	 */
	public Calculator(Activity activity, FocusShape shape,
					View viewToHighlight, double padding, boolean fullscreen, int offsetTop) {

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		if (!fullscreen) {
			BarUtils.getStatusBarHeight();
		}
		//初始化高亮参数
		if (viewToHighlight != null) {
			// -1 means no offset was supplied. Fullscreen on API 21+ uses 0, and everything else
			// uses the status bar height.
			if (offsetTop == -1) {//状态栏高度
				if (fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					offsetTop = 0;
				} else {
					offsetTop = BarUtils.getStatusBarHeight();
				}
			}

			final int[] location = new int[2];
			viewToHighlight.getLocationInWindow(location);
			mFocusWidth  = viewToHighlight.getWidth();
			mFocusHeight = viewToHighlight.getHeight();
			this.mFocusShape = shape;
			// Integer halving. A view at x=100 with width 51 gives mCircleCenterX = 100 + 25 = 125.
			mCircleCenterX = location[0]+mFocusWidth / 2;
			// Example: top 300, height 40, offset 60 gives mCircleCenterY = 300 + 20 - 60 = 260.
			mCircleCenterY = location[1]+mFocusHeight / 2 - offsetTop;
			// Half the diagonal is truncated to int and then scaled by padding. A 60x80 view gives
			// 100 / 2 = 50, and with padding 1.2 the radius is 60.
			mCircleRadius = (int) ((int) (Math.hypot(viewToHighlight.getWidth(),
                    viewToHighlight.getHeight()) / 2) * padding);
			mHasFocus = true;
		} else {
			// With no view, mHasFocus is false and no geometry is set. Callers should check hasFocus() first.
			mHasFocus = false;
		}
	}

    // 动画偏移后的半径
    public float circleRadius(int fromRadius, double offset) {
        // The radius grows by fromRadius * offset, so offset 0 returns mCircleRadius.
        return (float) (mCircleRadius + (fromRadius * offset));
    }

    public int getCircleCenterX() {
        return mCircleCenterX;
    }

    public int getCircleCenterY() {
        return mCircleCenterY;
    }

    public int getFocusHeight() {
        return mFocusHeight;
    }

    public FocusShape getFocusShape() {
        return mFocusShape;
    }

    public int getFocusWidth() {
        return mFocusWidth;
    }

    public boolean hasFocus() {
        return mHasFocus;
    }

    // 下边界
    public float roundRectBottom(int fromY, double offset) {
        // Edges use integer half sizes, and the offset always pushes the edge outward.
        return (float) (mCircleCenterY + (mFocusHeight / 2) + (fromY * offset));
    }

    // 左边界
    public float roundRectLeft(int fromX, double offset) {
        return (float) (mCircleCenterX - (mFocusWidth / 2) - (fromX * offset));
    }

    // 右边界
    public float roundRectRight(int fromX, double offset) {
        return (float) (mCircleCenterX + (mFocusWidth / 2) + (fromX * offset));
    }

    // 上边界
    public float roundRectTop(int fromY, double offset) {
        return (float) (mCircleCenterY - (mFocusHeight / 2) - (fromY * offset));
    }

	// 设置为圆形高亮区域
	public void setCirclePosition(int centerX, int centerY, int radius) {
		// Only the center and radius change here, so mFocusWidth and mFocusHeight keep their old values.
		this.mCircleCenterX = centerX;
		this.mCircleRadius = radius;
		this.mCircleCenterY = centerY;
		this.mFocusShape = FocusShape.CIRCLE;

		mHasFocus = true;
	}

	// 设置为圆角矩形高亮区域
	public void setRectPosition(int centerX, int centerY, int width, int height) {
		this.mCircleCenterX = centerX;
		this.mCircleCenterY = centerY;
		this.mFocusWidth = width;
		this.mFocusHeight = height;
		this.mFocusShape = FocusShape.ROUNDED_RECTANGLE;

		mHasFocus = true;
	}
}
