package com.telsano.xian_job.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The recharge result's success mark: a green circle with a tick.
 */
class DrawCheckMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF2EB872")
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawCircle(w / 2, h / 2, minOf(w, h) / 2 - paint.strokeWidth, paint)
        canvas.drawLine(w * 0.28f, h * 0.52f, w * 0.44f, h * 0.68f, paint)
        canvas.drawLine(w * 0.44f, h * 0.68f, w * 0.74f, h * 0.36f, paint)
    }
}
