/*
 * A RecyclerView decoration that derives a gap of about one density pixel at construction and sets
 * each item's whole offset rectangle, with no gap for the last item.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves a 1dp gap under every list item but the last. */
class ListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Density is rounded to the nearest pixel, with a minimum of 1: density 1.5 gives 2, and 0.75
     * gives 1.
     */
    private val gap = Math.max(1, (context.resources.displayMetrics.density + 0.5f).toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (last) 0 else gap)
    }
}
