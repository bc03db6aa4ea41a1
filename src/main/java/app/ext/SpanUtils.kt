/*
 * Each function copies the given text into a new spannable and applies spans from range.first up
 * to range.last, with the end excluded: 2..5 styles characters 2 to 4. Spans already in the input
 * are copied along, and the input itself is left unchanged.
 */
package app.ext

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import kotlin.ranges.IntRange

object SpanUtils {

    /**
     * The span covers range.first up to range.last, end excluded; indices outside the text make
     * setSpan throw IndexOutOfBoundsException.
     */
    fun setClickableSpan(
        sequence: CharSequence,
        range: IntRange,
        color: Int = Color.RED,
        underline: Boolean = false,
        clickAction: () -> Unit
    ): CharSequence {
        // SpannableString keeps the text fixed but allows spans, which is all this needs.
        val builder = SpannableString(sequence)
        // Android calls onClick only if the TextView uses a movement method such as
        // LinkMovementMethod.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickAction.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link colour and underline, because super is not called.
                ds.color = color
                ds.isUnderlineText = underline
            }
        }
        builder.setSpan(
            clickableSpan,
            range.first,
            range.last,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    fun setStyleAndColor(
        sequence: CharSequence,
        range: IntRange,
        style: Int,
        color: Int
    ): CharSequence {
        val builder = SpannableStringBuilder(sequence)
        // The style and colour spans share the same range, so the styled part always takes the
        // colour too.
        builder.setSpan(
            StyleSpan(style),
            range.first,
            range.last,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(color),
            range.first,
            range.last,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    fun setStyle(
        sequence: CharSequence,
        range: IntRange,
        style: Int
    ): CharSequence {
        val builder = SpannableStringBuilder(sequence)
        // Covers the same half-open range as the other functions, with no colour set.
        builder.setSpan(
            StyleSpan(style),
            range.first,
            range.last,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
