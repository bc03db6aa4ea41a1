/*
 * Shows four revenue totals in a view-binding layout. createBinding inflates the layout, and
 * showRevenue copies the invitation, task, game and overall strings from RevenueStatisticsBeen
 * into their text views. initView and onRestoreState do nothing, so all content comes from
 * showRevenue calls.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsano.xian_job.databinding.FragmentRevenueStatisticsBinding
import com.telsano.xian_job.model.json.RevenueStatisticsBeen
import ui.base.BaseLazyFragment

class RevenueStatisticsFragment : BaseLazyFragment<FragmentRevenueStatisticsBinding>() {
    private val cachedViews = mutableMapOf<Int, View?>()

    override fun initView(view: View) {

    }

    override fun onRestoreState(saveInstanceState: Bundle?) {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRevenueStatisticsBinding {
        // attachToRoot is false, leaving it to the fragment to attach the inflated view to the
        // container.
        return FragmentRevenueStatisticsBinding.inflate(inflater, container, false)
    }

    /**
     * Skips the update while binding is null; the values are not kept, so a call made then is
     * lost.
     */
    fun showRevenue(been: RevenueStatisticsBeen) {
        binding?.let {
            it.tvInvitationTotalMoney.text = been.inviteShouyi
            it.tvTaskTotalMoney.text = been.taskShouyi
            it.tvGameTotalMoney.text = been.gameShouyi
            it.tvTotalRevenueMoney.text = been.totalShouyi
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    private fun clearCachedViews() {
        cachedViews.clear()
    }
}
