/*
 * Creates a view from a layout resource using this group's layout parameters.
 */
package app.view3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflateView(layoutId: Int): View {
    val inflater = LayoutInflater.from(context)
    // Passing false inflates the view without attaching it, so the caller adds it.
    return inflater.inflate(layoutId, this, false)
}
