package com.telsano.xian_job.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The recharge result's failure mark: a placeholder, one solid red circle.
 */
class DrawCrossMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawCheckMarkView(context, attrs, defStyleAttr, Color.parseColor("#FFE5484D"))
