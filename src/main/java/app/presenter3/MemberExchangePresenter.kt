/*
 * Sends activity coupon requests for a ShopView: exchanging coupons, receiving coupons, claiming
 * rewards and loading an activity's detail. Each request body is the given bean serialized by
 * fastjson and wrapped with toJsonBody. RequestHelper then runs it with a callback that reports
 * back through the nullable modelHandler. When an exchange fails with certain server codes,
 * showExchangePopup opens a popup whose action either opens the member center or sends the user to
 * login.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ShopView
import app.ext.getContextString
import app.intent.IntentUtils
import app.session.UserSession
import bean.CounterSink
import bean.ItemGroupBean
import bean.TrackingCallbacks
import app.model.ActiveDetailBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity
import com.welsavik.libcommon.pop.ActiveMemberExchangePop
import app.request.RequestHelper
import net.BaseApiCallback
import app.res3.StringResources
import store.cart.UserSessionUtil

/**
 * 会员兑换 / 优惠券 Presenter：活动详情 + 领券（活动券/普通券）+ 登录鉴权弹窗。
 */
class MemberExchangePresenter : BaseApiPresenter<ShopView>() {
    /** 兑换活动券 */
    fun exchangeCoupon(context: Context, httpBeen: CounterSink) {
        RequestHelper.execute(
            getShopService().exchangeActivity(
                toJsonBody(JSON.toJSONString(httpBeen)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    modelHandler?.showMessage(context.getContextString(StringResources.兑换成功))
                    modelHandler?.setLoading(true)
                }

                // Server error codes are mapped here: 3017 opens the popup with type false, 3018
                // with type true, and any other code shows the server message. The type becomes
                // the isMemberReOpen extra of the member center.
                override fun handleError(code: String, msg: String) {
                    when (code) {
                        "3017" -> showExchangePopup(
                            context,
                            context.getContextString(StringResources.您还不是会员哦),
                            false
                        )

                        "3018" -> showExchangePopup(
                            context,
                            context.getContextString(StringResources.您的会员券不足),
                            true
                        )

                        else -> modelHandler?.showMessage(msg)
                    }
                }

                // Thrown errors are not shown to the user for this request.
                override fun showError(e: Throwable, msg: String) {
                }
            },
            true
        )
    }

    /** 领取普通优惠券 */
    fun receiveCoupon(context: Context, httpBeen: ItemGroupBean) {
        // Shares the receiveActivity endpoint with claimReward; only the body bean and the success
        // reaction differ, here a success message and setRefreshing(true).
        RequestHelper.execute(
            getShopService().receiveActivity(
                toJsonBody(JSON.toJSONString(httpBeen)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    modelHandler?.showMessage(context.getContextString(StringResources.领取成功))
                    modelHandler?.setRefreshing(true)
                }
            },
            true
        )
    }

    /** 领取活动奖励 */
    fun claimReward(context: Context, httpBeen: TrackingCallbacks) {
        RequestHelper.execute(
            getShopService().receiveActivity(
                toJsonBody(JSON.toJSONString(httpBeen)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                // Marks the view visible before showing the success message.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    modelHandler?.setVisible(true)
                    modelHandler?.showMessage(context.getContextString(StringResources.领取成功))
                }

                // Forwards flagged messages to the view, which receiveCoupon does not.
                override fun showMessageFlagged(msg: String, loading: Boolean) {
                    modelHandler?.showMessageFlagged(msg, loading)
                }
            },
            true
        )
    }

    /**
     * Builds an XPopup with a shadow background around ActiveMemberExchangePop, which shows
     * message; the lambda given to the popup picks the next screen.
     */
    fun showExchangePopup(context: Context, message: String, type: Boolean) {
        // 弹出弹窗
        val activeMemberExchangePop: ActiveMemberExchangePop = com.lxj.xpopup.XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(
                ActiveMemberExchangePop(context, message) {
                    // Login is checked when the lambda runs, not when the popup is built. A
                    // logged-in user gets MemberCenterActivity with the Boolean type as
                    // isMemberReOpen; others go to login.
                    if (UserSessionUtil.isLoggedIn()) {
                        // 已经登录
                        IntentUtils.startActivityWithExtras(
                            context,
                            MemberCenterActivity::class.java,
                            *arrayOf("isMemberReOpen" to type)
                        )
                    } else {
                        // 启动登录页面
                        UserSessionUtil.navigateToLogin()
                    }
                }
            ) as ActiveMemberExchangePop
        activeMemberExchangePop.show()
    }

    /** 加载活动详情 */
    fun loadNearby(
        context: Context,
        id: Int,
        lat: String = sessionToken,
        lon: String = deviceId
    ) {
        // Login state becomes the request type: 1 when logged in, 2 otherwise. Note that lon is
        // passed to the service before lat.
        val type =
            if (UserSession.isLoggedIn()) 1 else 2;
        RequestHelper.execute(
            getShopService().getActivityDetail(id, lon, lat, type, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val bean = responseBeen.data.orEmpty()
                    // Only non-empty data is parsed into ActiveDetailBean and shown; empty data
                    // leaves the view unchanged.
                    if (!TextUtils.isEmpty(bean)) {
                        modelHandler?.showShop(
                            JSON.parseObject(
                                bean,
                                ActiveDetailBean::class.java
                            )
                        )
                    }
                }
            }
        )
    }
}
