/*
 * Handles taps on a coupon row outside its button. A row whose memberOnly is 1 is ignored, and any
 * other row passes its activityId and minusId to the popup's OnItemClickListener.
 */
package com.welsavik.libcommon.pop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.model.CouponItem
import com.chad.library.adapter.base.listener.OnItemClickListener

class CouponItemClickListener(private val list: List<CouponItem>, private val pop: BusinessDetailCouponPop) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (list[position].memberOnly == 1) {
            return
        }
        pop.OnItemClickListener(list[position].activityId, list[position].minusId)
    }

}
