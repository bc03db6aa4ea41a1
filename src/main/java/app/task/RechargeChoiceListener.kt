/*
 * A single-method callback, usable as a lambda, that reports a chosen RechargeChoiceBeen.
 */
package app.task

import com.telsano.xian_job.model.been.RechargeChoiceBeen

fun interface RechargeChoiceListener {
    fun onRechargeChoiceSelected(rechargeChoiceBeen: RechargeChoiceBeen)
}
