package com.telsano.xian_job.utils.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView

/** Shows [text] with each web address in it clickable; a click hands that address to [onClick]. */
fun TextView.setLinkText(text: String, onClick: (String) -> Unit) {
    val span = SpannableString(text)
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        val url = matcher.group()
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(url)
        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = span
    movementMethod = LinkMovementMethod.getInstance()
}
