/*
 * Callbacks for the promotion talent index: show its data, a failure message, or a tip.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen

interface PromotionTalentView : BaseView {
    fun showPromotionFailure(msg: String)
    fun showPromotionTalentIndex(data: PromotionTalentIndexBeen)
    fun showPromotionTip(msg: String)
}
