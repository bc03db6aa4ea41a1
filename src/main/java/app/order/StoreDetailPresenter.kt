/*
 * Presents a shop page on a PostView. It loads shop detail and history through a
 * ShopCollectPresenter model, runs follow and unfollow requests, and opens the page's popups for
 * delivery area, coupons and the shop cart. Model results reach the view through a FilterView
 * listener set in init, and follow outcomes come in through the ShopFollowView overrides. A login
 * check runs before each follow action, and also before the popup callbacks that open account
 * screens.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.api.ShopFollowView
import app.callback3.FilterView
import app.ext.contextString
import app.intent.IntentUtils
import app.model.ShopCollectBean
import app.presenter3.ShopCollectPresenter
import app.res3.StringResources
import app.session.UserSession
import app.view.PostView
import app.permission.BasePresenter
import com.welsavik.e_life.ui.activity.use.AddressActivity
import com.welsavik.e_life.ui.activity.use.CashierActivity
import com.welsavik.e_life.ui.activity.use.MeCouponDetailActivity
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity
import com.welsavik.e_life.ui.pop.ShopCarDialog
import com.welsavik.libcommon.pop.BusinessDetailCouponPop
import com.welsavik.libcommon.pop.DeliveryAreaInPop
import store.cart.StoreCartCache
import store.cart.UserSessionUtil
import com.lxj.xpopup.XPopup

class StoreDetailPresenter : BasePresenter<PostView>(), ShopFollowView {

    private val api = addModel(ShopCollectPresenter())

    private val listener = object : FilterView {
        override fun showFilter(been: ShopCollectBean?) {
            been?.let { getView()?.showPost(it) }
        }

        override fun onItemClick(msg: String) {
            getView()?.onItemClick(msg)
        }
    }

    init {
        api.setListener(listener)
    }

    override fun showMessage(msg: String) {
        getView()?.onItemClick(msg)
    }

    override fun showResult(msg: String, flag: Boolean) {
        getView()?.onItemSelected(msg, flag)
    }

    override fun updateFollowState(status: Int) {
        // Status 1 marks the view as followed, and every other value, such as 0, calls
        // setLiked(true) instead; neither branch ever clears a flag.
        if (status == 1) {
            getView()?.setFollowed(true)
        } else {
            getView()?.setLiked(true)
        }
    }

    fun requireLoginForDefault(context: Context, shopId: Int) {
        // A shopId of -1 returns silently. A logged-out user gets the login prompt through
        // onItemSelected with flag false, and no follow request is made.
        if (shopId == -1) return

        if (!UserSession.isLoggedIn()) {
            getView()?.onItemSelected(context.contextString(StringResources.请先登录), false)
            return
        }

        follow(context, shopId)
    }

    /**
     * Same guards as requireLoginForDefault, but it ends in unfollow.
     */
    fun requireLoginForAlternate(context: Context, shopId: Int) {
        if (shopId == -1) return

        if (!UserSession.isLoggedIn()) {
            getView()?.onItemSelected(context.contextString(StringResources.请先登录), false)
            return
        }

        unfollow(context, shopId)
    }

    fun loadStore(context: Context, id: String, addHistory: Boolean = true, isDialog: Boolean = false) {
        // A non-empty id must parse as an Int, because toInt() is applied to it for both requests.
        if (TextUtils.isEmpty(id)) return
        // loadShopDetail is always requested. addShopHistory follows only when addHistory is true, which is the
        // default, so a plain call issues both requests in this order.
        api.loadShopDetail(context, id.toInt(), isDialog)

        if (addHistory) api.addShopHistory(context, id.toInt())
    }

    /**
     * Being in the companion object, this can be called without a presenter instance. Outside
     * touches and the back key don't dismiss this popup.
     */
    companion object {
        fun showDeliveryAreaPop(context: Context, workStatus: Int) {
            XPopup.Builder(context)
                .enableDrag(false)
                .isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(DeliveryAreaInPop(context, workStatus) {
                    // When the popup's callback runs, a logged-in user goes to AddressActivity
                    // with IsChoiceCityAddress set to true; otherwise navigateToLogin is called.
                    if (UserSessionUtil.isLoggedIn()) {
                        IntentUtils.startActivityWithExtras(context, AddressActivity::class.java,
                            *arrayOf("IsChoiceCityAddress" to true)
                        )
                    } else {
                        UserSessionUtil.navigateToLogin()
                    }
                }).show()
        }
    }


    fun showDeliveryAreaDelayed(context: Context, workStatus: Int) {
        // Posting to the main looper builds the popup on the UI thread 300 ms later, whatever
        // thread calls this, and keeps the context referenced until then.
        Handler(Looper.getMainLooper()).postDelayed({
            showDeliveryAreaPop(context, workStatus)
        }, 300)
    }

    fun showCouponPop(context: Context, shopId: Int, activeStrList: List<String>, member: Boolean) {
        // BusinessDetailCouponPop gets a mutable copy of activeStrList and three callbacks. The
        // first opens CashierActivity as a coupon rush purchase, passing the activity, shop id and
        // giveValueMoney. The second opens MeCouponDetailActivity with its receive and rule flags
        // set. The third opens MemberCenterActivity, passing member as isMemberReOpen, for
        // logged-in users only.
        XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(false)
            .asCustom(BusinessDetailCouponPop(context, shopId, activeStrList.toMutableList(), member, { activityId, id, giveValueMoney ->
                IntentUtils.startActivityWithExtras(context, CashierActivity::class.java,
                    *arrayOf(
                        "ShopId" to id,
                        "IsCouponRushPurchase" to (true),
                        "ActivityId" to activityId,
                        "GiveValueMoney" to giveValueMoney
                    )
                )
            }, { activityId, minusId ->
                IntentUtils.startActivityWithExtras(context, MeCouponDetailActivity::class.java,
                    *arrayOf(
                        "ActivityId" to activityId,
                        "MinusId" to minusId,
                        "isReceiveBut" to (true),
                        "isUserRule" to (true)
                    )
                )
            }, {
                if (UserSessionUtil.isLoggedIn()) {
                    IntentUtils.startActivityWithExtras(context, MemberCenterActivity::class.java,
                        *arrayOf("isMemberReOpen" to member)
                    )
                } else {
                    UserSessionUtil.navigateToLogin()
                }
            }))
            .show()
    }

    fun showShopCarPop(
        context: Context,
        activity: Activity,
        atView: View,
        storeId: String,
        shopPointStatusHave: Boolean
    ) {
        // Nothing opens for an empty storeId, or when the cart cache counts zero or fewer
        // commodities for the store; a non-empty storeId must parse as an Int for the dialog.
        if (TextUtils.isEmpty(storeId)) return
        val storeCommodityCount = StoreCartCache.getStoreCommodityCount(storeId)
        if (storeCommodityCount <= 0) return

        (XPopup.Builder(context)
            .atView(atView)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .asCustom(ShopCarDialog(context, activity, storeId.toInt(), shopPointStatusHave)) as ShopCarDialog)
            .show()
    }


}
