/*
 * View callback for an app-info detail, which may be null.
 */
package app.callback3

import app.model.AppInfoBean
import baseview.BaseView

interface DetailView :BaseView {
    fun showDetail(detail: AppInfoBean?)
}
