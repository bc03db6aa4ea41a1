/*
 * Space and drawing work together: getItemOffsets pushes the first row of each group down by its
 * header's height, and onDrawOver paints each header into that gap. Both go through headerView,
 * which reuses one holder per header id, rebinds it to the position and measures it to the list's
 * inner width. A row starts a group when it is position 0 or its header id differs from the row
 * before. Only the first visible child gets a header even when it is not a group start, which is
 * what keeps the top header in place.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sticky.StickyHeader

/**
 * Draws the adapter's group headers above the first row of each group, and keeps the header of
 * the top group stuck to the list's top edge until the next header pushes it up.
 */
class GroupHeaderDecoration<VH : RecyclerView.ViewHolder>(private val adapter: StickyHeader<VH>) :
    RecyclerView.ItemDecoration() {

    /**
     * One holder per header id, created on first use and rebound on every headerView call.
     */
    private val headers = HashMap<Long, VH>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The reserved top space equals the header height, so the header drawn at child.top minus
        // that height fills it.
        if (isGroupStart(parent, position)) {
            outRect.top = headerView(parent, position).height
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Other children get a header only where their group begins.
            if (!isValid(parent, position) || (i != 0 && !isGroupStart(parent, position))) continue
            val header = headerView(parent, position)
            var top = child.top - header.height
            if (i == 0) {
                // Clamping to 0 holds the header at the top edge while its group scrolls under it.
                top = maxOf(top, 0)
                // The next group's header pushes this one up once they meet.
                for (j in 1 until parent.childCount) {
                    val next = parent.getChildAt(j)
                    val nextPosition = parent.getChildAdapterPosition(next)
                    if (isGroupStart(parent, nextPosition)) {
                        val nextTop = next.top - headerView(parent, nextPosition).height
                        // Example: header height 40 with top clamped to 0, and the next group's
                        // header starting at 20; since 20 < 40, top becomes -20, sliding this
                        // header up.
                        if (nextTop < top + header.height) top = nextTop - header.height
                        break
                    }
                }
            }
            c.save()
            c.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(c)
            c.restore()
        }
    }

    private fun isValid(parent: RecyclerView, position: Int): Boolean =
        position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0)

    private fun isGroupStart(parent: RecyclerView, position: Int): Boolean =
        isValid(parent, position) &&
            (position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1))

    /**
     * The view is laid out at 0,0 because onDrawOver places it by translating the canvas.
     */
    private fun headerView(parent: RecyclerView, position: Int): View {
        val holder = headers.getOrPut(adapter.getHeaderId(position)) { adapter.onCreateHeaderViewHolder(parent) }
        adapter.onBindHeaderViewHolder(holder, position)
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
