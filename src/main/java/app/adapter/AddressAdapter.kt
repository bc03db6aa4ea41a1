/*
 * Binds saved address entries into swipeable rows showing name, phone, province plus city, a
 * default tag and a delivery-status overlay. The adapter implements the swipe library's interfaces
 * so that swipeHelper can track which rows are open. Rows are located by the SwipeLayout id
 * returned from getSwipeLayoutResourceId.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.welsavik.e_life.been.json.AddressListBeen

/**
 * Rows are wrapped in a SwipeLayout. swipeHelper registers each row as it binds, and closeSwipes
 * forwards to its closeAllItems().
 */
class AddressAdapter : BaseQuickAdapter<AddressListBeen, BaseViewHolder>(LayoutIds.item_address), com.daimajia.swipe.interfaces.SwipeAdapterInterface, com.daimajia.swipe.interfaces.SwipeItemMangerInterface {

    var swipeHelper = com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl(this)

    override fun getSwipeLayoutResourceId(position: Int) = ViewIds.swipe_layout
    fun closeSwipes(){
        swipeHelper.closeAllItems()
    }

    override fun convert(holder: BaseViewHolder, item: AddressListBeen) {
        // Registering at holder.layoutPosition on every bind lets the helper keep open or closed
        // state by position as recycled views are reused.
        swipeHelper.bind(holder.itemView,holder.layoutPosition)
        holder.setText(ViewIds.tvAddressItemUserName,item.name)
        holder.setText(ViewIds.tvAddressItemPhone,item.phone)
        val tvIsDefault = holder.getView<AppCompatTextView>(ViewIds.tvIsDefault)
        // Only rank 1 shows the default tag; any other rank hides it.
        if (item.rank == 1){
            tvIsDefault.visibility = View.VISIBLE
        }else{
            tvIsDefault.visibility = View.GONE
        }
        holder.setText(ViewIds.tvAddressDetailInfo,item.province + item.city)
        // Swiping is allowed only when isDefault is true. This is decided apart from the rank
        // check above.
        holder.getView<SwipeLayout>(ViewIds.swipe_layout).isSwipeEnabled = item.isDefault
        // Type 1 hides the overlay. Any other type shows it with a half-transparent white
        // background (alpha 0x80).
        if (item.type == 1){
            holder.setGone(ViewIds.llDeliveryStatusBg,true)
        }else{
            holder.setGone(ViewIds.llDeliveryStatusBg,false)
            holder.setBackgroundColor(ViewIds.llDeliveryStatusBg,Color.parseColor("#80ffffff"))
        }
    }
}
