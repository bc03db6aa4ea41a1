/*
 * Receives job page lists and has a separate onEmpty callback.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.JobPageDataBeen

interface JobListView : ActionCallback {
    fun showJobs(jobs: MutableList<JobPageDataBeen>)
    fun onEmpty()
}
