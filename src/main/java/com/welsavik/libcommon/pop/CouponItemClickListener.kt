package com.welsavik.libcommon.pop

import android.view.View
import r4.f_2
import shopcar2.CouponItem
import u4.d_2

class CouponItemClickListener(private val list: List<CouponItem>, private val pop: BusinessDetailCouponPop) : d_2 {
    override fun a(adapter: f_2<*, *>, view: View, position: Int) {
        // Member-only items never reach OnItemClickListener, whatever the pop's isMember value.
        if (list[position].memberOnly == 1) {
            return
        }
        pop.OnItemClickListener(list[position].activityId, list[position].minusId)
    }

}
