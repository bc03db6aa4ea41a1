/*
 * Receives tag lists and job lists in separate calls, and adds no defaults to ActionCallback.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.TagsNewABeen

interface TagJobView : ActionCallback {
    fun showTags(tags: MutableList<TagsNewABeen>)
    fun showJobs(jobs: MutableList<JobPageDataBeen>)
}
