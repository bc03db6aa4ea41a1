/*
 * Positions items by absolute offset: offsetX and offsetY hold how far the window has scrolled
 * into a strip of equal pages. After each layout or scroll, fill lays out every item whose cell
 * overlaps the window. Scrolling is clamped to the last page's start. currentPage, getSnapOffset
 * and findSnapView give the page arithmetic PageSnapHelper uses to settle on whole pages. Cells
 * split the padded width by columns and the padded height by rows.
 */
package com.welsavik.e_life.widget.page_recycleview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pager.PagerSmoothScroller

/**
 * Lays items out in pages of [rows] x [columns] cells, filled row by row; pages follow one another
 * sideways ([HORIZONTAL]) or downwards ([VERTICAL]). With a wrap_content height the list is
 * [rows] items high.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Pixels scrolled along the paging axis; the other axis's offset stays 0 because its maximum
     * is 0.
     */
    private var offsetX = 0
    private var offsetY = 0
    private var recyclerView: RecyclerView? = null

    /** Items on one page. */
    val pageSize: Int get() = rows * columns
    private val perPage get() = pageSize
    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom
    /**
     * Ceiling division: 7 items at 2 x 3 per page give (7 + 5) / 6 = 2 pages, and no items give 0.
     */
    private val pages get() = (itemCount + perPage - 1) / perPage

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    /**
     * Auto-measure is off so that onMeasure below sets the height itself.
     */
    override fun isAutoMeasureEnabled() = false

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // An exact height or an empty list uses default measuring; only otherwise is the height
        // derived from the first item.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val first = recycler.getViewForPosition(0)
        // The first item is measured at one cell's width with free height, and the list takes that
        // height times rows plus vertical padding; an item of 120 with 3 rows and padding 10 and
        // 10 gives 380.
        val cellWidth = (widthSize - paddingLeft - paddingRight) / columns
        first.measure(
            View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val rowsShown = rows
        setMeasuredDimension(widthSize, first.measuredHeight * rowsShown + paddingTop + paddingBottom)
        recycler.recycleView(first)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            offsetY = 0
            return
        }
        if (state.isPreLayout) return
        // Clamping again keeps the window within the pages after items go away or the size
        // changes; shrinking from 3 pages to 2 pulls an offset on page 3 back to page 2's start.
        offsetX = offsetX.coerceIn(0, maxOffsetX())
        offsetY = offsetY.coerceIn(0, maxOffsetY())
        fill(recycler)
    }

    /** Places the items whose cell shows in the current window; the rest go back to the recycler. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Every attached view is scrapped first and re-added only if its cell still shows, so the
        // views left in scrap at the end are those that moved out of the window.
        detachAndScrapAttachedViews(recycler)
        val cellWidth = pageWidth / columns
        val cellHeight = pageHeight / rows
        for (position in 0 until itemCount) {
            val left = cellLeft(position, cellWidth) - offsetX
            val top = cellTop(position, cellHeight) - offsetY
            // Skips cells wholly outside the padded window; a cell that only touches an edge
            // counts as outside.
            if (left + cellWidth <= 0 || left >= pageWidth || top + cellHeight <= 0 || top >= pageHeight) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(
                view, paddingLeft + left, paddingTop + top,
                paddingLeft + left + cellWidth, paddingTop + top + cellHeight
            )
        }
        // Recycles the scrap that was not picked up again, looping over a copy because recycling
        // changes the scrap list.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun cellLeft(position: Int, cellWidth: Int): Int {
        val page = position / perPage
        // position % perPage is the index within the page; with 2 x 3 per page, item 8 is page 1,
        // index 2, row 0, column 2.
        val column = position % perPage % columns
        return (if (orientation == HORIZONTAL) page * pageWidth else 0) + column * cellWidth
    }

    private fun cellTop(position: Int, cellHeight: Int): Int {
        val page = position / perPage
        val row = position % perPage / columns
        return (if (orientation == VERTICAL) page * pageHeight else 0) + row * cellHeight
    }

    /**
     * The window can scroll until the last page starts at its edge, so one page or none allows no
     * scroll.
     */
    private fun maxOffsetX() = if (orientation == HORIZONTAL) maxOf(0, (pages - 1) * pageWidth) else 0
    private fun maxOffsetY() = if (orientation == VERTICAL) maxOf(0, (pages - 1) * pageHeight) else 0

    override fun canScrollHorizontally() = orientation == HORIZONTAL
    override fun canScrollVertically() = orientation == VERTICAL

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetX + dx).coerceIn(0, maxOffsetX())
        // Returns the distance actually moved, which is less than asked for when an edge stops the
        // scroll.
        val used = target - offsetX
        offsetX = target
        fill(recycler)
        return used
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetY + dy).coerceIn(0, maxOffsetY())
        val used = target - offsetY
        offsetY = target
        fill(recycler)
        return used
    }

    /** The page the window shows most of. */
    fun currentPage(): Int = if (orientation == HORIZONTAL) {
        // Adding half a page rounds to the nearer page: width 1000 with offsetX 1499 gives page 1,
        // and 1500 gives page 2. A zero size before layout gives 0.
        if (pageWidth <= 0) 0 else (offsetX + pageWidth / 2) / pageWidth
    } else {
        if (pageHeight <= 0) 0 else (offsetY + pageHeight / 2) / pageHeight
    }

    fun getPageCount(): Int = pages

    /** How far to scroll (x, y) so that the page holding [position] fills the window. */
    fun getSnapOffset(position: Int): IntArray {
        val page = position / perPage
        // The offset is positive when the page lies ahead of the window: width 1000, offsetX 1300
        // and item 7 at 6 per page (page 1) give (-300, 0).
        return if (orientation == HORIZONTAL) intArrayOf(page * pageWidth - offsetX, 0)
        else intArrayOf(0, page * pageHeight - offsetY)
    }

    /** The first item of the page the window shows most of. */
    fun findSnapView(): View? {
        val first = currentPage() * perPage
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // The result is null when that page's first item is not among the attached views.
            if (getPosition(child) == first) return child
        }
        return null
    }

    override fun scrollToPosition(position: Int) {
        // Jumps to the start of the page holding position, clamped to the existing pages, and
        // leaves the drawing to the next layout.
        val page = (position / perPage).coerceIn(0, maxOf(0, pages - 1))
        if (orientation == HORIZONTAL) offsetX = page * pageWidth else offsetY = page * pageHeight
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = PagerSmoothScroller(recyclerView)
        // Rounds the target down to its page's first item so the scroll aims at a page boundary.
        scroller.targetPosition = position / perPage * perPage
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): android.graphics.PointF {
        val offset = getSnapOffset(targetPosition)
        // Gives only the direction, -1, 0 or 1 on each axis, taken from the sign of the target
        // page's snap offset.
        return android.graphics.PointF(Integer.signum(offset[0]).toFloat(), Integer.signum(offset[1]).toFloat())
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX
    /**
     * The range is all pages laid end to end, counted as at least one page, and the extent is one
     * page.
     */
    override fun computeHorizontalScrollRange(state: RecyclerView.State) = maxOf(1, pages) * pageWidth
    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageWidth
    override fun computeVerticalScrollOffset(state: RecyclerView.State) = offsetY
    override fun computeVerticalScrollRange(state: RecyclerView.State) = maxOf(1, pages) * pageHeight
    override fun computeVerticalScrollExtent(state: RecyclerView.State) = pageHeight

    companion object {
        /**
         * Values for the constructor's orientation; any other value scrolls on neither axis.
         */
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
