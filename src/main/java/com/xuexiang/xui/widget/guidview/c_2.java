package com.xuexiang.xui.widget.guidview;

/**
 * 高亮容器的形状
 */
public enum c_2 {

	/**
	 * a_2.l() selects CIRCLE and a_2.m() selects ROUNDED_RECTANGLE.
	 */
	CIRCLE, //圆形
	ROUNDED_RECTANGLE //圆角矩形
    
}
