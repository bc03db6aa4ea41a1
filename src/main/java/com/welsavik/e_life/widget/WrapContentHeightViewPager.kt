package com.welsavik.e_life.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its current page (pages differ in height inside a scrolling screen).
 */
class WrapContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var shownPosition = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        val page: View? = pageAt(shownPosition)
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = page.measuredHeight
        }
        val spec = if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }

    /** Measures again for the page at position. */
    fun resetHeight(position: Int) {
        shownPosition = position
        requestLayout()
    }

    fun onPageChanged(position: Int) = resetHeight(position)

    /** Pages are added in order of creation; the shown one is at its position once created. */
    private fun pageAt(position: Int): View? =
        if (position in 0 until childCount) getChildAt(position) else null
}
