/*
 * A TextWatcher re-runs showClear after every edit, and setClearDrawable runs it once more, so the
 * end mark follows whether the field holds text. A release within the mark's width, measured
 * inward from the right padding, clears the text.
 */
package com.telsano.xian_job.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text with a clear mark at its end, shown while it holds text; a tap on the mark empties it.
 */
class ClearWriteEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var clearDrawable: Drawable? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showClear()
        })
    }

    fun setClearDrawable(drawable: Drawable?) {
        // The bounds are set to the intrinsic size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds form, uses the drawable's own bounds.
        clearDrawable = drawable?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        showClear()
    }

    private fun showClear() {
        // The mark is hidden while the field is disabled or empty. The start, top and bottom
        // drawables are kept as they are.
        val d = if (isEnabled && !text.isNullOrEmpty()) clearDrawable else null
        val c = compoundDrawables
        setCompoundDrawables(c[0], c[1], d, c[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val d = compoundDrawables[2]
        // x is measured from the view's left edge. With width 400, right padding 20 and a mark 48
        // wide, a release at x 332 or beyond clears the field.
        if (d != null && event.action == MotionEvent.ACTION_UP && event.x >= width - paddingRight - d.bounds.width()) {
            // setText fires the TextWatcher, which removes the mark again.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
