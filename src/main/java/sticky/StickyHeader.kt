package sticky

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** An adapter whose rows fall into groups, each shown under a header that sticks to the top while its group scrolls. */
interface StickyHeader<VH : RecyclerView.ViewHolder> {
    /** Rows with the same id share one header. */
    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup?): VH

    fun onBindHeaderViewHolder(holder: VH?, position: Int)
}
