/*
 * Presenter that connects an AppInfoPresenter model to a DetailView and also opens two XPopup
 * dialogs. The model is created and bound when the presenter is built, then given a listener that
 * passes its callbacks on to the view attached at that moment. The load calls only start the
 * model, and their results arrive later through that listener. The popups are built straight from
 * the caller's Context and do not go through the model.
 */
package app.order

import android.content.Context
import app.intent.IntentUtils
import app.model.AppInfoBean
import app.model.BusinessItem
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup as PopupBuilder
import app.presenter3.AppInfoPresenter
import app.view.DetailView
import com.welsavik.e_life.ui.activity.shop.ActiveDetailActivity
import com.welsavik.e_life.ui.pop.ActiveHomeTypeBusinessPop
import com.welsavik.libcommon.pop.ActiveHomeTypeActivePop

class ActivePresenter : BasePresenter<DetailView>() {

    /**
     * Field initializers run before init, so the model already exists and is bound when
     * setListener is called on it.
     */
    private val model = AppInfoPresenter().also {
        bindModel(it)
    }

    private val listener = object : app.callback3.DetailView {
        override fun showDetail(been: AppInfoBean?) {
            // A null bean is dropped here, so showPayment never receives null.
            been?.let { view?.showPayment(it) }
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setListener(listener)
    }

    fun loadActiveHome(context: Context) {
        model.checkVersion(context)
    }

    fun loadActiveDetail(context: Context) {
        model.loadAppInfo(context)
    }

    /**
     * Touching outside does not close this popup; its callback opens ActiveDetailActivity with
     * mPackageName as the "ActiveId" extra.
     */
    fun showActivePop(context: Context, picUrl: String, mPackageName: Int) {
        val pop = PopupBuilder.Builder(context).dismissOnTouchOutside(false)
            .asCustom(ActiveHomeTypeActivePop(context, picUrl) {
                IntentUtils.startActivityWithExtras(context, ActiveDetailActivity::class.java, "ActiveId" to mPackageName)
            })
            .show() as ActiveHomeTypeActivePop
    }

    fun showBusinessPop(context: Context, picUrl: String, activeType: Int, shopInfoList: List<BusinessItem>) {
        val pop = PopupBuilder.Builder(context).dismissOnTouchOutside(false)
            .asCustom(ActiveHomeTypeBusinessPop(context, picUrl, activeType, shopInfoList))
            .show() as ActiveHomeTypeBusinessPop
    }
}
