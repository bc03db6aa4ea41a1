/*
 * Shows consumer statistics in a lazily loaded fragment: createBinding inflates the layout without
 * attaching it to the parent, and bindRevenue copies the total into two labels.
 */
package app.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsano.xian_job.databinding.FragmentConsumerStatisticsBinding
import com.telsano.xian_job.model.json.RevenueStatisticsBeen
import ui.base.BaseLazyFragment

class ConsumerStatisticsFragment : BaseLazyFragment<FragmentConsumerStatisticsBinding>() {

    var viewCache = mutableMapOf<Int, View>()

    override fun onRestoreState(savedState: Bundle?) {}

    fun bindRevenue(been: RevenueStatisticsBeen) {
        // When binding is null the update is skipped; otherwise the same totalXiaofei fills both
        // labels.
        binding?.apply {
            tvTotalConsumer.text = been.totalXiaofei
            tvTotalConsumerItem.text = been.totalXiaofei
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentConsumerStatisticsBinding {
        return FragmentConsumerStatisticsBinding.inflate(inflater, parent, false)
    }

    override fun initView(view: View) {}

    fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The cache is emptied after the base teardown, so no cached Views are kept once this
        // fragment's view is destroyed.
        clearViews()
    }
}
