/*
 * A VideoView that ignores the measure specs from its parent and always measures itself to the
 * full display size reported by WindowManager. The video surface therefore covers the screen
 * whatever the layout params say; on a 1080×2340 display it measures 1080×2340 even inside
 * wrap_content.
 */
package com.calleno.im_lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.VideoView

class FullVideoView : VideoView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取屏幕的尺寸
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenWidth = windowManager.defaultDisplay.width
        val screenHeight = windowManager.defaultDisplay.height



        // 设置视频的测量尺寸
        setMeasuredDimension(screenWidth, screenHeight)
    }
}
