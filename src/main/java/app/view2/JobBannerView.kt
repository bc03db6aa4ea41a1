/*
 * Receives the parts of a job page in separate calls: tags, an info string pair, banners and job
 * entries, each list as a MutableList.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.BannerBeen
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.TagsNewABeen

interface JobBannerView : ActionCallback {
    fun showTags(tags: MutableList<TagsNewABeen>)
    fun showInfoPair(first: String, second: String)
    fun showBanners(banners: MutableList<BannerBeen>)
    fun showJobs(jobs: MutableList<JobPageDataBeen>)
}
