/*
 * Loads pay types through ItemListModel and shows them in a PayTypePop popup. attachContext must
 * run first: it stores the context and starts the load. When the TagView callback receives the
 * list, the popup is built with that context, and the chosen item goes to the view's showGift.
 */
package app.order

import android.content.Context
import app.callback3.TagView
import app.permission.BasePresenter
import app.presenter3.ItemListModel
import app.view.GiftView
import shopcar2.PayType
import com.welsavik.libcommon.pop.PayTypePop

class PayTypePresenter : BasePresenter<GiftView>() {

    private val model by lazy { attachModel(ItemListModel()) }
    /**
     * The stored context stays held for as long as the presenter lives.
     */
    private var context: Context? = null

    fun attachContext(context: Context) {
        this.context = context
        model.loadItemList(context)
    }


    fun showPayTypePopup(been: List<PayType>) {
        // Without a prior attachContext the list is dropped silently.
        if (context == null) return
        (com.lxj.xpopup.XPopup.Builder(context!!).hasShadowBg(true).asCustom(
            PayTypePop(
                context!!, been
            ) { view?.showGift(
                it
            ) }
        ) as PayTypePop).show()
    }

    private val callback: TagView = object : TagView {
        override fun showTags(been: List<PayType>) {
            showPayTypePopup(been)
        }
    }

    init {
        model.setModelHandler(callback)
    }
}
