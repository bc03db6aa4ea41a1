package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.league_back_stage.UnionIndexBeen

/**
 * Union view; the error text here is never null, unlike in LeagueView.
 */
interface UnionView : BaseView {
    fun showUnionError(msg: String)
    fun showUnionIndex(unionIndexBeen: UnionIndexBeen)
    fun setUnionLoading(loading: Boolean)
}
