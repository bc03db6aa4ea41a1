/*
 * Callbacks for applied-job lists and a loading flag; showError forwards to onItemClick by
 * default.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.ApplyJobBeen

interface ApplyJobView : ActionCallback {
    fun showApplyJobs(jobs: MutableList<ApplyJobBeen>)
    fun setLoading(loading: Boolean)
    fun showError(message: String) = onItemClick(message)
}
