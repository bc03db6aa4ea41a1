/*
 * Fills the home screen by asking an AdPresenter model for several data sets and relaying each
 * result to a HomeView method through a ShopHomeView callback registered in init. loadHome fires
 * four independent requests in a fixed order. Results arrive only through the callback, and
 * nothing here waits for them or orders them. Callback and view names differ, so showShopGoods
 * feeds showRecommend and showShopBanners feeds showFloors.
 */
package app.order

import android.content.Context
import app.callback3.ShopHomeView
import app.model.AdBean
import app.model.ApplyResultBean
import app.model.DetailBean
import app.model.HomeTypeBean
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import app.presenter3.AdPresenter
import app.view.HomeView
import bean.FormEvents
import com.welsavik.libcommon.pop.LanguageChoicePop

class HomePresenter : BasePresenter<HomeView>() {
    val model = bindModel(AdPresenter())
    val callback = object : ShopHomeView {
        override fun showShopEmpty() {
            view?.showEmpty()
        }

        override fun showShopList(been: List<AdBean>) {
            view?.showGoods(been)
        }

        override fun showShopInfo(been: DetailBean?) {
            view?.showHeader(been)
        }

        override fun showShopGoods(been: List<AdBean>) {
            view?.showRecommend(been)
        }

        override fun showShopRegion(been: ApplyResultBean?) {
            view?.showBanner(been!!)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, flag: Boolean) {
            view?.onItemSelected(msg, flag)
        }

        override fun showShopBanners(menuBeen: List<HomeTypeBean>) {
            view?.showFloors(menuBeen)
        }
    }

    init {
        model.setCallback(callback)
    }

    fun loadHome(context: Context) {
        model.loadAdsType2(context)
        model.loadAdsType4(context)
        loadUserInfo(context)
        loadSettings(context)
    }

    /**
     * loadUserInfo and loadSettings are public on their own, so a screen can refresh just those
     * parts without reloading the ad types.
     */
    fun loadUserInfo(context: Context) {
        model.loadList(context)
    }

    fun loadSettings(context: Context) {
        model.loadDetail(context)
    }

    /**
     * The chosen position travels to submitRequest inside a FormEvents object, set through
     * onPositionChanged.
     */
    fun submitChoice(context: Context, position: Int) {
        var formEvents = FormEvents()
        formEvents.onPositionChanged(position)
        model.submitRequest(context, formEvents)
    }

    fun showLanguageChoice(context: Context) {
        // The language popup can be closed with the back key or by touching outside it.
        var languagePop = PopupBuilder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                LanguageChoicePop(context)
            )
        languagePop.show()
    }
}
