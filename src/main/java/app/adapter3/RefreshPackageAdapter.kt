/*
 * Binds a refresh package option. The chosen one is marked by its background, and the row shows
 * the price, the refresh count and the price per refresh.
 */
package app.adapter3

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.refresh_package.BuyRefreshPackageDataBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class RefreshPackageAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_buy_refresh_package) :
    BaseQuickAdapter<BuyRefreshPackageDataBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: BuyRefreshPackageDataBeen) {
        val llChoiceDevice = helper.getView<LinearLayout>(R.id.llChoiceDevice)
        // isChoice picks between two backgrounds, so the selected item is marked only by this flag
        // on the data.
        llChoiceDevice.setBackgroundResource(
            if (item.isChoice) R.drawable.shape_refresh_item_bg_10_choice else R.drawable.shape_refresh_item_bg_10)

        val tv_text = helper.getView<TextView>(R.id.tv_text)
        tv_text.text = item.price.toString()

        val tv_refresh_num = helper.getView<TextView>(R.id.tv_refresh_num)
        // A refreshCount of 10 shows "10次刷新", and singlePrice is shown with "元/次" appended.
        tv_refresh_num.text = item.refreshCount.toString()+"次刷新"

        helper.setText(R.id.tvCountPrice, item.singlePrice.toString()+"元/次")
    }
}
