package com.telsano.xian_job.utils.ext

import android.graphics.Color
import android.widget.TextView

/** Shows text with [start, end) in the highlight red. */
fun TextView.highlightRange(text: String, start: Int, end: Int) = setColorSpan(text, start, end, Color.parseColor("#ff2424"))

/** Shows text with [start, end) in the colour resource colorRes. */
fun TextView.highlightRes(text: String, start: Int, end: Int, colorRes: Int) =
    setColorSpan(text, start, end, androidx.core.content.ContextCompat.getColor(context, colorRes))
