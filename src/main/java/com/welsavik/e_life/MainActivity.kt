/*
 * Hosts the app's four bottom-navigation tabs and a banner for a pending unpaid order. Tab changes
 * go through onTabSelected, which hides every added fragment and then adds or shows the chosen
 * one, sending a logged-out user to login instead of the orders tab. At start-up it asks the
 * presenter for activity data; showPayment, the DetailView callback, opens one of two popups. It
 * also listens on the "OrderPage" bus to jump to orders. Each onResume clears the countdown and,
 * when logged in, fetches pending orders: loadUnpaidOrder seeds remainingSeconds and
 * countdownHandler counts it down once a second until the banner hides.
 */
package com.welsavik.e_life

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import app.api.OrderApi
import app.ext.AppUtils
import app.livedata.LiveDataBus
import app.model.AppInfoBean
import app.model.OrderBean
import app.order.ActivePresenter
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.StringResources
import app.res3.ViewIds
import app.session.UserSession
import app.shop.ui.BusinessFragment
import app.shop.ui.ShopHomeFragment
import app.shop.ui.MeFragment
import app.shop.ui.OrderListFragment
import store.cart.TimeFormatUtil as TimeFormatUtils
import app.view.DetailView
import app.intent.IntentUtils
import api.ServiceProvider
import api.ApiHeaders
import net.SimpleApiCallback
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.calleno.base.been.ResponseBeen
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityMainBinding
import com.welsavik.e_life.ui.activity.order.OrderDetailActivity

class MainActivity : BaseMvpVBActivity<ActivityMainBinding, DetailView, ActivePresenter>(),
    BottomNavigationBar.OnTabSelectedListener, DetailView {
    /**
     * Last tab that was accepted. onTabSelected puts the bar back on it when the orders tab is
     * refused. It starts at 0 to match setFirstSelectedPosition(0).
     */
    private var currentTab = 0

    /**
     * Each fragment stays null until its tab is first chosen. After that it is kept and only shown
     * or hidden, never recreated.
     */
    private var homeFragment: ShopHomeFragment? = null
    private var classFragment: BusinessFragment? = null
    private var orderFragment: OrderListFragment? = null
    private var meFragment: MeFragment? = null


    override fun initFields() {
        // Makes the status bar transparent during field setup, before initView builds the
        // navigation bar.
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        // 设置BottomNavigationBar的按钮点击监听
        binding?.let {
            // Items are added in the order that onTabSelected and onOrderPageUpdated rely on: 0 home, 1
            // business list, 2 orders, 3 me.
            it.nbNav.setTabSelectedListener(this) // 设置点击监听
                .setMode(1) // 设置模式
                .setBackgroundStyle(1) // 设置背景风格
                .setActiveColor(ColorRes.color_tab_select) // 点击bar的背景颜色
                .setInActiveColor(ColorRes.color_tab_no_select) // 没有点击bar的背景颜色
                .addItem(
                    BottomNavigationItem(
                        DrawableIds.icon_home_select,
                        AppUtils.getContextString(
                            this,
                            StringResources.首页
                        )
                    ).setInactiveIconResource(
                        DrawableIds.icon_home_no_select
                    )
                ) // 添加第一个按钮及对应的文字和图标
                .addItem(
                    BottomNavigationItem(
                        DrawableIds.icon_class_select,
                        AppUtils.getContextString(
                            this,
                            StringResources.商家列表
                        )
                    ).setInactiveIconResource(
                        DrawableIds.icon_class_no_select
                    )
                ) // 添加第二个按钮及对应的文字和图标
                .addItem(
                    BottomNavigationItem(
                        DrawableIds.icon_order_select,
                        AppUtils.getContextString(
                            this,
                            StringResources.订单
                        )
                    ).setInactiveIconResource(
                        DrawableIds.icon_order_no_select
                    )
                ) // 添加第三个按钮及对应的文字和图标
                .addItem(
                    BottomNavigationItem(
                        DrawableIds.icon_me_select,
                        AppUtils.getContextString(
                            this,
                            StringResources.我的
                        )
                    ).setInactiveIconResource(
                        DrawableIds.icon_me_no_select
                    )
                ) // 添加第四个按钮及对应的文字和图标
                .setFirstSelectedPosition(0)
                .initialise() // 初始化

        }
        // Calls onTabSelected directly so the home fragment is added during initView, with
        // currentTab at 0.
        onTabSelected(currentTab)

        UserSession.isLoggedIn()
        // Requests the activity detail and home data from the presenter; showPayment handles the
        // activity data.
        presenter?.loadActiveDetail((this))
        presenter?.loadActiveHome((this))

        // 收到 OrderPage 事件时切换到订单 tab
        LiveDataBus.getBus<Boolean>("OrderPage")
            .observe(this) { orderPage: Boolean? ->
                onOrderPageUpdated(
                    orderPage!!
                )
            }
    }

    /**
     * Only true switches to the orders tab, index 2; false leaves the current tab in place.
     */
    private fun onOrderPageUpdated(orderPage:Boolean){
        if (orderPage){
            binding!!.nbNav.selectTab(2)
        }
    }


    override fun createPresenter(): ActivePresenter {
        return ActivePresenter()
    }

    override fun onTabSelected(position: Int) {
        // The orders tab needs a logged-in user. Otherwise the bar goes back to the previous tab,
        // the login screen opens, and currentTab is left as it was. For example, tapping orders
        // from tab 1 while logged out re-selects tab 1.
        if (position == 2 && !UserSession.isLoggedIn()) {
            binding!!.nbNav.selectTab(this.currentTab)
            UserSession.goToLogin(this)
            return
        }
        currentTab = position
        // hideAllFragments commits its own transaction first, then a second transaction adds or
        // shows the target, so only the chosen fragment ends up visible.
        hideAllFragments()
        val transaction = supportFragmentManager.beginTransaction()
        //如果之前没有添加过
        //使用show()和hide()方法来控制fragment显示和隐藏
        when (position) {
            // On first visit the fragment is created and added to flContent; on later visits the
            // existing instance is shown.
            0 -> if (homeFragment == null) {
                homeFragment = ShopHomeFragment()
                transaction.add(ViewIds.flContent, homeFragment!!)
            } else {
                transaction.show(homeFragment!!)
            }

            1 -> if (classFragment == null) {
                classFragment = BusinessFragment()
                transaction.add(ViewIds.flContent, classFragment!!)
            } else {
                transaction.show(classFragment!!)
            }

            2 -> if (orderFragment == null) {
                orderFragment = OrderListFragment()
                transaction.add(ViewIds.flContent, orderFragment!!)
            } else {
                transaction.show(orderFragment!!)
            }

            3 -> if (meFragment == null) {
                meFragment = MeFragment()
                transaction.add(ViewIds.flContent, meFragment!!)
            } else {
                transaction.show(meFragment!!)
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // but such a change may not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Unselect and reselect need no action: onTabSelected already hides the other fragments, and
     * reselecting keeps the current one.
     */
    override fun onTabUnselected(position: Int) {}

    override fun onTabReselected(position: Int) {}

    private fun hideAllFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments that exist and are currently added are hidden; a fragment that was never
        // created is skipped.
        if (homeFragment != null && homeFragment!!.isAdded) {
            transaction.hide(homeFragment!!)
        }
        if (classFragment != null && classFragment!!.isAdded) {
            transaction.hide(classFragment!!)
        }
        if (orderFragment != null && orderFragment!!.isAdded) {
            transaction.hide(orderFragment!!)
        }
        if (meFragment != null && meFragment!!.isAdded) {
            transaction.hide(meFragment!!)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Lets other code switch tabs through the bar by index, using the same 0–3 order as the items.
     */
    fun selectTab(index: Int) {
        binding?.nbNav?.selectTab(index)
    }

    override fun showPayment(been: AppInfoBean) {
        // activityType 1 opens the activity popup and 2 opens the business popup with the shop
        // list; any other value shows nothing.
        if (been.activityType == 1) {
            presenter!!.showActivePop(this, been.picUrl, been.activityId)
        }
        if (been.activityType == 2) {
            presenter!!.showBusinessPop(this, been.picUrl, been.activityId, been.shopInfoList)
        }
    }

    override fun onDestroy() {
        // Drops pending countdown messages so the handler cannot update the binding after the
        // activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Pending ticks are cleared before each fetch, so repeated resumes never leave two
        // countdown loops running. A logged-out user gets the banner hidden.
        if (UserSession.isLoggedIn()) {
            countdownHandler.removeCallbacksAndMessages(null)
            loadUnpaidOrder()
        } else {
            binding!!.llHomeNoPayOrder.visibility = View.GONE
            countdownHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Message id for countdown ticks; handleMessage ignores messages with any other id.
     */
    private val countdownMessageWhat = 0x1000
    /**
     * Seconds left until payDeadline. loadUnpaidOrder sets it and each handler tick decrements it.
     */
    private var remainingSeconds = 0
    /**
     * Runs on the main looper. Each tick decrements remainingSeconds, then shows it and
     * reschedules one second later. With 3 seconds left, the label reads 3, then 2, 1, 0, and the
     * banner hides on the third tick.
     */
    private val countdownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == countdownMessageWhat) {
                // 倒计时逻辑：每收到一次消息，剩余时间减1
                remainingSeconds--
                // 更新UI上的时间显示
                binding!!.tvHomePayTime.text =
                    AppUtils.getContextString(this@MainActivity, StringResources.支付剩余时间) + " " + TimeFormatUtils.formatDuration(
                        remainingSeconds.coerceAtLeast(0)
                    )
                // At zero or below the value is clamped to 0, the banner hides and pending
                // messages are removed. No new message is sent, so the loop ends.
                if (remainingSeconds <= 0) {
                    remainingSeconds = 0
                    binding!!.llHomeNoPayOrder.visibility = View.GONE
                    this.removeCallbacksAndMessages(null)
                } else {
                    // Above zero, the next tick is scheduled one second later, which keeps the
                    // loop going.
                    sendEmptyMessageDelayed(countdownMessageWhat, 1000)
                }
            }
        }
    }

    private fun loadUnpaidOrder() {
        // Fetches the pending orders using the headers built by ApiHeaders. On an error the banner
        // is hidden.
        RequestHelper.request(
            ServiceProvider.getService(OrderApi::class.java).homePendingOrders(
                ApiHeaders.buildHeaders(),
            ),
            this,
            object : SimpleApiCallback() {
                override fun showError(e: Throwable, message: String) {
                    binding!!.llHomeNoPayOrder.visibility = View.GONE
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A null payload becomes an empty string, so one isEmpty check covers both a
                    // missing and an empty payload.
                    val data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(data)) {
                        val bean = JSON.parseObject(data, OrderBean::class.java)
                        if (bean.unpaidCount > 0) {
                            binding!!.llHomeNoPayOrder.visibility = View.VISIBLE
                            // The current time in epoch seconds is cut to an Int and subtracted
                            // from payDeadline. A deadline 900 above now gives 900: the label
                            // first shows formatDuration(900), and the first tick a second later
                            // shows 899.
                            val currentTime = (System.currentTimeMillis() / 1000).toInt()
                            remainingSeconds = bean.payDeadline - currentTime
                            // 开始倒计时
                            if (remainingSeconds <= 0) {
                                binding!!.llHomeNoPayOrder.visibility = View.GONE
                            } else {
                                // A positive remainder whose formatted text is "00:00" is also
                                // treated as expired: the banner hides and no tick is scheduled.
                                if (TimeFormatUtils.formatDuration(remainingSeconds) == "00:00") {
                                    binding!!.llHomeNoPayOrder.visibility = View.GONE
                                } else {
                                    binding!!.tvHomePayTime.text =
                                        AppUtils.getContextString(
                                            this@MainActivity,
                                            StringResources.支付剩余时间
                                        ) + " " + TimeFormatUtils.formatDuration(
                                            remainingSeconds
                                        )
                                    // Only the first tick is queued here; each tick then
                                    // reschedules the next one itself.
                                    countdownHandler.sendEmptyMessageDelayed(
                                        countdownMessageWhat,
                                        1000
                                    )
                                }
                            }
                            // Tapping the banner opens OrderDetailActivity with the order number
                            // under "OrderNo". The debounced listener is set again on every
                            // successful fetch.
                            AppUtils.setDebouncedClick(
                                binding!!.llHomeNoPayOrder
                            ) {
                                IntentUtils.startActivityWithExtras(
                                    this@MainActivity,
                                    OrderDetailActivity::class.java,
                                    "OrderNo" to bean.orderNo
                                )
                            }
                        } else {
                            // No unpaid orders, or an empty payload, hides the banner.
                            binding!!.llHomeNoPayOrder.visibility = View.GONE
                        }
                    } else {
                        binding!!.llHomeNoPayOrder.visibility = View.GONE
                    }
                }
            }
        )
    }

    /**
     * No intent extras are read here.
     */
    override fun handleIntent(intent: Intent) {

    }
}
