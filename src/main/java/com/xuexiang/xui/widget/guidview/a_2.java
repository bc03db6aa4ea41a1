package com.xuexiang.xui.widget.guidview;

import com.blankj.utilcode.util.BarUtils;
import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Highlight geometry for a view. The center (d, e) is in window coordinates shifted up by
 * offsetTop. b and c hold the size, and f holds the radius.
 */
public class a_2 {

	// 宽、高
	public int b;
	public int c;

	// 形状
	public c_2 a;

	// 中心点坐标
	public int d, e;

	// 半径
	public int f;

	// 是否有效
	public boolean g;

	/**
	 * 初始化高亮参数
	 */
	public a_2(Activity activity, c_2 shape,
					View viewToHighlight, double padding, boolean fullscreen, int offsetTop) {

		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		if (!fullscreen) {
			BarUtils.getStatusBarHeight();
		}
		//初始化高亮参数
		if (viewToHighlight != null) {
			// -1 means no offset was supplied. Fullscreen on API 21+ uses 0, and everything else
			// uses e_2.a(activity).
			if (offsetTop == -1) {//状态栏高度
				if (fullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					offsetTop = 0;
				} else {
					offsetTop = BarUtils.getStatusBarHeight();
				}
			}

			final int[] location = new int[2];
			viewToHighlight.getLocationInWindow(location);
			b  = viewToHighlight.getWidth();
			c = viewToHighlight.getHeight();
			this.a = shape;
			// Integer halving. A view at x=100 with width 51 gives d = 100 + 25 = 125.
			d = location[0]+b / 2;
			// Example: top 300, height 40, offset 60 gives e = 300 + 20 - 60 = 260.
			e = location[1]+c / 2 - offsetTop;
			// Half the diagonal is truncated to int and then scaled by padding. A 60x80 view gives
			// 100 / 2 = 50, and with padding 1.2 the radius is 60.
			f = (int) ((int) (Math.hypot(viewToHighlight.getWidth(),
                    viewToHighlight.getHeight()) / 2) * padding);
			g = true;
		} else {
			// With no view, g is false and no geometry is set. Callers should check g() first.
			g = false;
		}
	}

    // 动画偏移后的半径
    public float a(int fromRadius, double offset) {
        // The radius grows by fromRadius * offset, so offset 0 returns f.
        return (float) (f + (fromRadius * offset));
    }

    public int b() {
        return d;
    }

    public int c() {
        return e;
    }

    public int d() {
        return c;
    }

    public c_2 e() {
        return a;
    }

    public int f() {
        return b;
    }

    public boolean g() {
        return g;
    }

    // 下边界
    public float h(int fromY, double offset) {
        // Edges use integer half sizes, and the offset always pushes the edge outward.
        return (float) (e + (c / 2) + (fromY * offset));
    }

    // 左边界
    public float i(int fromX, double offset) {
        return (float) (d - (b / 2) - (fromX * offset));
    }

    // 右边界
    public float j(int fromX, double offset) {
        return (float) (d + (b / 2) + (fromX * offset));
    }

    // 上边界
    public float k(int fromY, double offset) {
        return (float) (e - (c / 2) - (fromY * offset));
    }

	// 设置为圆形高亮区域
	public void l(int centerX, int centerY, int radius) {
		// Only the center and radius change here, so b and c keep their old values.
		this.d = centerX;
		this.f = radius;
		this.e = centerY;
		this.a = c_2.CIRCLE;

		g = true;
	}

	// 设置为圆角矩形高亮区域
	public void m(int centerX, int centerY, int width, int height) {
		this.d = centerX;
		this.e = centerY;
		this.b = width;
		this.c = height;
		this.a = c_2.ROUNDED_RECTANGLE;

		g = true;
	}
}
