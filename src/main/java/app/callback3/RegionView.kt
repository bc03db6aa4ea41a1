/*
 * View callback that shows region data, which may be null.
 */
package app.callback3

import app.model.ApplyResultBean
import baseview.BaseView

interface RegionView :BaseView {
    fun showRegion(regionBean: ApplyResultBean?)
}
