package com.telsano.xian_job.utils.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Shows [text] in [textView] with the characters from [start] (inclusive) to [end] (exclusive)
 * in [color].
 */
fun setStyledText(textView: TextView, text: String, start: Int, end: Int, color: Int) {
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannable
}

/** The receipt list's name for the same colouring (SpanExt's setColorSpan). */
fun TextView.setSpanColor(text: String, start: Int, end: Int, color: Int) = setColorSpan(text, start, end, color)

/** A task step's text, shown as it is. */
fun setContentText(textView: TextView, text: String?) {
    textView.text = text
}

/** The task step list's name for [linkify]: the web addresses in the step text become clickable. */
fun bindTextStyle(textView: TextView, text: String?) = linkify(textView, text ?: "")
