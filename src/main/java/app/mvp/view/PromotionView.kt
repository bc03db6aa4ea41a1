/*
 * BaseView callbacks delivering a PromotionTalentIndexBeen and a PromotionReachedBeen through
 * separate methods, plus a text message channel.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.ivitation.PromotionReachedBeen
import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen

interface PromotionView : BaseView {
    fun showTalentIndex(been: PromotionTalentIndexBeen)
    fun showPromotionReached(been: PromotionReachedBeen)
    fun showPromotionMessage(msg: String)
}
