/*
 * Builds the message screen's list: four fixed category rows, each summarised by a matching
 * message, followed by one row per stored conversation. startLoad asks the attached repository for
 * messages. The reply reaches showCities on the inner callback, which calls buildCustomerList, and
 * the finished list goes to the view through showConversations. The callback is wired in init, so
 * it is in place before the first startLoad. Each build replaces conversations and customers
 * rather than adding to them.
 */
package app.order

import android.content.Context
import app.callback3.CityView
import app.model.ConversationMessage
import app.permission.BasePresenter
import app.presenter3.ShopCategoryPresenter
import app.res3.DrawableIds
import app.view.ConversationView
import com.calleno.im_lib.entity.ConversationCustomer
import com.calleno.im_lib.entity.ConversationMsgTopBeen
import com.calleno.im_lib.entity.bus.EMConversation

class ConversationPresenter : BasePresenter<ConversationView>() {
    var conversations = mutableListOf<EMConversation>()
    var tempConversations = mutableListOf<EMConversation>()
    val pendingConversations: MutableList<EMConversation> = ArrayList<EMConversation>()

    var customers = mutableListOf<ConversationCustomer>()
    private val conversationRepo: ShopCategoryPresenter = attach(
        ShopCategoryPresenter()
    )
    private val repoCallback = ConversationCallback()
    /**
     * Parallel to iconNames: entry i is the icon for the row named iconNames[i], so both lists
     * must keep the same length and order.
     */
    val iconResIds: ArrayList<Int> =
        arrayListOf<Int>(
            DrawableIds.icon_msg_yhfl,
            DrawableIds.icon_msg_jyps, DrawableIds.icon_msg_sys,
            DrawableIds.icon_msg_platform_customer
        )
    val iconNames: ArrayList<String> = arrayListOf<String>("优惠福利", "交易配送", "系统消息", "平台客服")

    init {
        conversationRepo.setCallback(repoCallback)
    }

    fun startLoad(context: Context) {
        conversationRepo.loadCategories(context)
    }

    private inner class ConversationCallback : CityView {
        override fun showCities(listBeen: List<ConversationMessage>) {
            buildCustomerList(listBeen)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    fun buildCustomerList(listBeen: List<ConversationMessage>) {
        tempConversations.clear()
        // Each load (the first and every reload) lists the conversations kept now, afresh.
        conversations = EMConversation.getAllConversations()
        customers = mutableListOf()

        conversations?.run {
            if (size > 0) {
                conversations.forEach {
                }
                // Pending conversations are copied only when the fetched list is non-empty; the
                // next block then inserts them at the front of conversations, in their own order.
                tempConversations.addAll(pendingConversations)
            }
        }

        tempConversations?.run {
            if (size > 0) {
                tempConversations.forEachIndexed { index, conversation ->
                    conversations.add(index, conversation)
                }
            }
        }

        iconNames.forEachIndexed { index, name ->
            val type = index + 1
            val customer = ConversationCustomer()
            val data = ConversationMsgTopBeen()
            data.setContent("")
            data.setName(name)
            data.setResId(iconResIds[index])
            data.setType(type)

            // 取第一条类型匹配的消息作为摘要
            for (index in listBeen.indices) {
                if (listBeen[index].getType() == type) {
                    data.setContent(listBeen[index].getContent())
                    data.setOpsTm(listBeen[index].getTime())
                    break
                }
            }

            customer.setDataTop(data)
            // Item type 0 marks a fixed category row, and type 1 below marks a conversation row.
            customer.setItemType(0)
            customers.add(customer)
        }

        conversations.forEach {
            val customer = ConversationCustomer()
            customer.setItemType(1)
            customer.setConversation(it)
            customers.add(customer)
        }
        view?.showConversations(customers)
    }
}
