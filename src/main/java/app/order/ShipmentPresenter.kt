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
        override fun showRegion(been: ApplyResultBean) {
            getView()?.showBadges(been)
        }

        override fun onItemClick(msg: String) {
            getView()?.onItemClick(msg)
        }
    }

    init {
        api.setListener(listener)
    }

    /**
     * Every field except pinnedAt is read from the view at call time.
     */
    fun submitShipment(context: Context, position: Int) {
        var form = FormEvents()
        form.pinnedAt = position
        // If the view is detached, followers is null and toString sends the literal text "null" as
        // code, while the other fields become null.
        form.code = getView()?.followers.toString()
        form.latitude = getView()?.posts

        form.longitude = getView()?.following
        form.featuredAt = getView()?.nickname
        api.submitLocationRequest(context, form)
    }

}
