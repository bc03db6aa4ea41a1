/*
 * Draws a filled, anti-aliased circle in the mark colour, centred in the view; a subclass picks
 * another colour through the constructor.
 */
package com.telsano.xian_job.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The recharge result's success mark: a placeholder, one solid green circle.
 */
open class DrawCheckMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    markColor: Int = Color.parseColor("#FF2EB872")
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = markColor }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the shorter side, so a 100 x 60 view gets a circle of radius 30
        // centred at (50, 30).
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
