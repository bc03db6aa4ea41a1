package com.telsano.xian_job.utils.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Shows text with [start, end) in color. */
fun TextView.setColorSpan(text: String, start: Int, end: Int, color: Int) {
    val span = SpannableString(text)
    span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = span
}

/** Shows text with [start, end) in color and clickable. */
fun TextView.setClickSpan(text: String, start: Int, end: Int, color: Int, onClick: () -> Unit) {
    val span = SpannableString(text)
    span.setSpan(clickSpan(color, onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = span
    movementMethod = LinkMovementMethod.getInstance()
}

/** Like setClickSpan, with [start, end) also at size px and in the colour resource colorRes. */
fun TextView.setSizedClickSpan(text: String, start: Int, end: Int, size: Int, colorRes: Int, onClick: () -> Unit) {
    val span = SpannableString(text)
    span.setSpan(AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(clickSpan(ContextCompat.getColor(context, colorRes), onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = span
    movementMethod = LinkMovementMethod.getInstance()
}

/** Shows text with [start, end) in the colour resource colorRes. */
fun TextView.setColorText(text: String, start: Int, end: Int, colorRes: Int) =
    setColorSpan(text, start, end, ContextCompat.getColor(context, colorRes))

/** Shows text with [start, end) in color. */
fun TextView.highlightText(text: String, start: Int, end: Int, color: Int) = setColorSpan(text, start, end, color)

private fun clickSpan(color: Int, onClick: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
