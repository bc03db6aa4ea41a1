/*
 * Contract for turning pull-to-refresh and load-more on or off, ending them, showing an empty
 * state and receiving the two trigger callbacks.
 */
package app.listing

interface LoadingView {

    fun setRefreshEnabled(enabled: Boolean)
    fun setLoadMoreEnabled(enabled: Boolean)

    fun finishRefresh()
    /**
     * Has an empty default, so implementers that do not page need not override it.
     */
    fun finishLoadMore() {
    }

    fun showEmptyState(status: Int)
    
    fun setCallbacks(
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit
    )

}
