/*
 * A clickable span that skips the superclass styling, so no link color or underline is drawn;
 * tapping does nothing.
 */
package com.telsano.xian_job.activity.use

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PlainClickSpanFirst : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // 去掉下划线
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
    }
}
