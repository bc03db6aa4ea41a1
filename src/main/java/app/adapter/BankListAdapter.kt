/*
 * Binds bank card rows showing name, number and time inside swipeable rows whose open state
 * swipeHelper tracks.
 */
package app.adapter

import app.model.BankCardBean
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankListAdapter : BaseQuickAdapter<BankCardBean, BaseViewHolder>(LayoutIds.item_bank_list),
    com.daimajia.swipe.interfaces.SwipeAdapterInterface, com.daimajia.swipe.interfaces.SwipeItemMangerInterface {

    /**
     * The swipe manager is built on this adapter and finds each row's SwipeLayout through
     * getSwipeLayoutResourceId.
     */
    var swipeHelper = com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl(this)

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return ViewIds.swipe_layout
    }

    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        // The row is registered at its layout position on every bind, so swipe state follows the
        // position.
        swipeHelper.bind(holder.itemView, holder.layoutPosition)
        holder.setText(ViewIds.tvBankName,item.name)
        holder.setText(ViewIds.tvBankNum,item.number)
        holder.setText(ViewIds.tvBankTime,item.time)
    }
}
