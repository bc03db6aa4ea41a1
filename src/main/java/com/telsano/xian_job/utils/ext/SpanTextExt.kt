package com.telsano.xian_job.utils.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.widget.TextView

/**
 * Shows [text] with the characters from [start] to [end] at [sizePx] pixels in the colour
 * resource [colorRes] (used for the unit after a number, e.g. "30分钟").
 */
fun setSpanText(textView: TextView, text: String, start: Int, end: Int, sizePx: Int, colorRes: Int) {
    val span = SpannableString(text)
    if (start in 0..end && end <= text.length) {
        span.setSpan(AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(textView.resources.getColor(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = span
}

/** Makes the web addresses in the view's text clickable; an empty [text] leaves the view as it is. */
fun linkify(textView: TextView, text: String) {
    if (text.isEmpty()) return
    Linkify.addLinks(textView, Linkify.WEB_URLS)
}

/** The promotion list's name for setSpanText. */
fun TextView.setRangeSizeColor(text: String, start: Int, end: Int, sizePx: Int, colorRes: Int) =
    setSpanText(this, text, start, end, sizePx, colorRes)
