package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.fans_attention.FansAttentionDataBeen

/**
 * "My follows" list screen; the presenter hands it the page of followed users.
 */
interface FansFollowView : BaseView {
    fun showFollows(been: FansAttentionDataBeen?)
}
