package com.xuexiang.xui.widget.guidview;

/**
 * 高亮容器的形状
 */
public enum FocusShape {

	/**
	 * Calculator.setCirclePosition() selects CIRCLE and Calculator.setRectPosition() selects ROUNDED_RECTANGLE.
	 */
	CIRCLE, //圆形
	ROUNDED_RECTANGLE //圆角矩形
    
}
