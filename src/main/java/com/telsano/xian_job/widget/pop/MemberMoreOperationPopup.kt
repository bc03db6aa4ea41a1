/*
 * Builds the menu once in onCreate from menuType, adding one plain TextView per title in order. A
 * tap dismisses and passes the item's index and the tapped view to the listener. The same index
 * means different actions under different menu types: position 1 is 通过 for type 1 but 成员违规 for
 * type 2. Call setAddOperationMenu and setOperationInfo before the popup is created.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * The chat's "more" menu on complaint (type 2) and appeal (type 1) groups. Customer service sees the
 * full menu of the group's type; others (menu -1) see the order progress and the revoke entry.
 * A tap reports the item's position.
 */
class MemberMoreOperationPopup(context: Context) : CenterPopupView(context) {
    private var menuType = 0
    private var groupBusinessType = 0
    private var recUserId: String? = null
    private var taskUserId: String? = null
    private var userId: String? = null
    private var onOperation: ((Int, View) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_member_more_operation

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<LinearLayout>(R.id.llMoreOperation)!!
        menu().forEachIndexed { position, title ->
            val item = TextView(context)
            item.text = title
            // Padding values are in pixels, not dp, so the spacing changes with screen density.
            item.setPadding(40, 24, 40, 24)
            item.setOnClickListener {
                dismiss()
                onOperation?.invoke(position, it)
            }
            list.addView(item)
        }
    }

    private fun menu(): List<String> = when (menuType) {
        -1 -> listOf("订单进度", if (groupBusinessType == 2) "撤销投诉" else "撤销申诉")
        1 -> listOf("订单进度", "通过", "驳回", "成员违规", "禁用用户", "查看违规记录", "审核记录")
        2 -> listOf("订单进度", "成员违规", "禁用用户", "查看违规记录", "结束订单", "审核记录")
        else -> listOf("订单进度")
    }

    fun setAddOperationMenu(menuType: Int) {
        this.menuType = menuType
    }

    fun setOperationInfo(groupBusinessType: Int, recUserId: String?, taskUserId: String?, userId: String?) {
        this.groupBusinessType = groupBusinessType
        this.recUserId = recUserId
        this.taskUserId = taskUserId
        this.userId = userId
    }

    fun setMoreOperation(listener: (Int, View) -> Unit) {
        onOperation = listener
    }
}
