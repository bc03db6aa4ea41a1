/*
 * Pads every cell of a grid by a fixed 4dp on each side.
 */
package widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.helper.AppSettings

/** Leaves 4dp around each cell of a grid. */
class GridSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Converted to pixels once, in the constructor, using that context's density.
     */
    private val space = AppSettings.dpToPx(context, 4f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both neighbours pad their shared side, so cells end up 8dp apart but only 4dp from the
        // list edges.
        outRect.set(space, space, space, space)
    }
}
