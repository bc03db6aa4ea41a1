/*
 * Shows a loading flag, a job list and a job detail that may be null, so implementations have to
 * handle a missing detail.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.JobPageDetailBeen

interface JobDetailView : ActionCallback {
    fun setLoading(loading: Boolean)
    fun showJobs(jobs: MutableList<JobPageDataBeen>)
    fun showJobDetail(detail: JobPageDetailBeen?)
}
