package com.telsano.xian_job.utils.ext

import android.graphics.Color
import android.widget.TextView

/** Shows text with [start, end) in the highlight red. */
fun TextView.highlightRange(text: String, start: Int, end: Int) = setColorSpan(text, start, end, Color.parseColor("#ff2424"))
