/*
 * A RecyclerView decoration that works out one pixel gap at construction and applies it as the
 * bottom offset of each item as the list lays out.
 */
package credit

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves an 8dp gap below every item but the last.
 */
class ItemSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Truncated, not rounded: density 1.33 gives 10.64, so 10px.
     */
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Only the last adapter position gets no bottom offset; with an empty adapter last is -1,
        // and a view with no adapter position (-1) then also gets none.
        if (position != last) outRect.bottom = space
    }
}
