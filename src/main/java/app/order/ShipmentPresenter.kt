/*
 * Collects profile figures from the attached ProfileStatsView into a FormEvents together with a
 * position and submits it as a location request through a LocationRequestPresenter model. A
 * non-null ApplyResultBean returned through the RegionView listener is shown as badges, and null
 * results are dropped.
 */
package app.order

import android.content.Context
import app.callback3.RegionView
import app.model.ApplyResultBean
import app.presenter3.LocationRequestPresenter
import app.view.ProfileStatsView
import app.permission.BasePresenter
import bean.FormEvents

class ShipmentPresenter : BasePresenter<ProfileStatsView>() {

    private val api = addModel(LocationRequestPresenter())

    private val listener = object : RegionView {
        override fun showRegion(been: ApplyResultBean?) {
            been?.let { getView()?.showBadges(it) }
        }

        override fun onItemClick(msg: String) {
            getView()?.onItemClick(msg)
        }
    }

    init {
        api.setListener(listener)
    }

    fun submitShipment(context: Context, position: Int) {
        var form = FormEvents()
        form.onPositionChanged(position)
        // With no view attached, followers.toString() yields the text "null", posts and following
        // become null, and nickname becomes an empty string.
        form.onTagChanged(getView()?.followers.toString())
        form.onLikeCount(getView()?.posts)
        form.onCommentCount(getView()?.following)
        form.onAuthorChanged(getView()?.nickname.orEmpty())
        api.submitLocationRequest(context, form)
    }

}
