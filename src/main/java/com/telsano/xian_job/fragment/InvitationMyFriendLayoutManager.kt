/*
 * Linear layout manager built with a null Context whose list never scrolls vertically.
 */
package com.telsano.xian_job.fragment

import androidx.recyclerview.widget.LinearLayoutManager

//线性LayoutManager
class InvitationMyFriendLayoutManager : LinearLayoutManager(null) {
    override fun canScrollVertically() = false
}
