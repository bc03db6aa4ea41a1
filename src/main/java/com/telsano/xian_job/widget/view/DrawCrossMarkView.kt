package com.telsano.xian_job.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The recharge result's failure mark: a red circle with a cross.
 */
class DrawCrossMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFE5484D")
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawCircle(w / 2, h / 2, minOf(w, h) / 2 - paint.strokeWidth, paint)
        canvas.drawLine(w * 0.34f, h * 0.34f, w * 0.66f, h * 0.66f, paint)
        canvas.drawLine(w * 0.66f, h * 0.34f, w * 0.34f, h * 0.66f, paint)
    }
}
