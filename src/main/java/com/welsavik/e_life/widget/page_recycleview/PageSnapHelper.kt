/*
 * Works with PagerGridLayoutManager to snap a paged grid. findSnapView and
 * calculateDistanceToFinalSnap settle a drag on the nearest page, and findTargetSnapPosition turns
 * a fling into the first item of the next, previous or same page. Any other layout manager gets no
 * snap view, a zero distance, no target and no scroller.
 */
package com.welsavik.e_life.widget.page_recycleview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import pager.PagerSmoothScroller

/** Snaps a [PagerGridLayoutManager] list to whole pages; a fling moves one page on or back. */
class PageSnapHelper : SnapHelper() {

    /**
     * Kept so createScroller can build a PagerSmoothScroller for the list; it is null before
     * attach and after attaching null.
     */
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (layoutManager !is PagerGridLayoutManager) return intArrayOf(0, 0)
        return layoutManager.getSnapOffset(layoutManager.getPosition(targetView))
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        (layoutManager as? PagerGridLayoutManager)?.findSnapView()

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is PagerGridLayoutManager || layoutManager.itemCount == 0) return RecyclerView.NO_POSITION
        val velocity = if (layoutManager.canScrollHorizontally()) velocityX else velocityY
        var page = layoutManager.currentPage()
        val offset = layoutManager.getSnapOffset(page * layoutManager.pageSize)
        val distance = if (layoutManager.canScrollHorizontally()) offset[0] else offset[1]
        // A page is skipped forward or back only when the window already sits at or beyond the
        // current page's start in the fling direction. With width 1000 and offsetX 1300, the
        // current page is 1 and the distance is -300, so a positive fling goes to page 2 and a
        // negative one settles back on page 1.
        if (velocity > 0 && distance <= 0) page++ else if (velocity < 0 && distance >= 0) page--
        page = page.coerceIn(0, layoutManager.getPageCount() - 1)
        // The clamp above keeps a fling past either end on the first or last page; the result is
        // that page's first item position.
        return page * layoutManager.pageSize
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        val rv = recyclerView ?: return null
        return if (layoutManager is PagerGridLayoutManager) PagerSmoothScroller(rv) else null
    }
}
