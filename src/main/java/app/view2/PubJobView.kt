/*
 * A single callback delivers published job entries as a mutable list.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.PubJobEdABeen

interface PubJobView : ActionCallback {
    fun showPubJobs(jobs: MutableList<PubJobEdABeen>)
}
