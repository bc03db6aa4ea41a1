/*
 * Shows membership plans as swipeable pages with a privilege list beneath them, takes payment
 * through Alipay (app or browser) or WeChat, then polls the server until the account becomes a
 * member. Presenter answers arrive through the MemberCenterView callbacks: showMemberCenter
 * renders plans and drives the polling loop, and the prepay callbacks pass order data to the
 * PayHandler. Alipay results are moved onto mhandler as message 1, and WeChat results arrive as a
 * WxPayResultBus event. On success, both paths set isNeedJudge and schedule message 10001, which
 * re-queries and returns through showMemberCenter. memberState, isXuCharge, isNeedJudge and
 * queryCount are shared by these paths.
 */
package com.telsano.xian_job.activity.use

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.been.MemberCenterPriceBeen
import com.telsano.xian_job.model.bus.WxPayResultBus
import com.telsano.xian_job.model.json.member_center.MemberCenterDataBeen
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen
import com.telsano.xian_job.widget.pop.RechargeBottomPop
import app.adapter3.MemberCenterTypeAdapter
import app.adapter3.TitlePagerAdapter
import app.fragment.MemberBuyFragment
import app.helper.DensityUtil
import app.helper.LoadingDialogManager
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.mvp.view.MemberCenterView
import app.presenter.MemberCenterPresenter
import app.upload.AppInstallChecker
import alipay.PayResult
import manager.AppActivityManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PayHandler
import pay.PayHandlerImpl
import com.lxj.xpopup.XPopup

@Route(path = "/UserCenter/MemberCenterActivity")
class MemberCenterActivity : BaseBackActivity<MemberCenterView, MemberCenterPresenter>(), MemberCenterView, View.OnClickListener {

    private var memberExplainList: RecyclerView? = null
    private var privilegeTipView: TextView? = null
    private var mViewpagerMember: ViewPager? = null
    private var priceAdapter: MemberCenterTypeAdapter? = null
    private var pagerAdapter: TitlePagerAdapter? = null
    private var mHandler: PayHandler? = null
    /**
     * True only after a reported payment success, so member-center answers keep polling and end
     * with a toast or the re-login dialog; a plain page load leaves it false.
     */
    private var isNeedJudge: Boolean = false
    /**
     * Whether the pending payment is a renewal; it picks the wording of the success toast.
     */
    private var isXuCharge: Boolean = false
    /**
     * Number of re-queries sent after payment; showMemberCenter stops polling once it reaches 5.
     */
    private var queryCount: Int = 0
    /**
     * One entry per plan page in fragment order, so a page index is also an index into this list.
     */
    private var memberPriceBeen: MutableList<MemberCenterPriceBeen> = ArrayList()
    private val titles = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()
    private var payType = 1 // 1 支付宝，2 支付宝(浏览器打开)，3 微信
    /**
     * 2 after an answer says the user is a member, 1 otherwise; read when a payment result arrives
     * to set isXuCharge.
     */
    private var memberState = 1
    private val sign = 1

    @SuppressLint("HandlerLeak")
    private val mhandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                sign -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    handleAlipayResult(payResult)
                }
                // One polling step: count it, then request the member center again; the answer
                // returns through showMemberCenter.
                10001 -> {
                    queryCount++
                    presenter?.requestMemberCenterAlt()
                }
            }
        }
    }

    /**
     * Plan value sent as a string with every order request; stays 1 until setMemberValue changes
     * it.
     */
    private var selectMemberValue: Int = 1

    fun setMemberValue(selectMemberValue: Int) {
        this.selectMemberValue = selectMemberValue
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_member_center_new
    }

    /**
     * Branches on the payType set in showRechargeDialog before the order request: for 2 the order
     * string is opened as a URI with ACTION_VIEW, otherwise it goes to the Alipay flow, as an
     * empty string when missing.
     */
    override fun showMemberRechargePrePay(rechargePrePayJson: RechargePrePayBeen) {
        if (payType == 2) {
            val uri = Uri.parse(rechargePrePayJson.orderStr)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            startActivity(intent)
        } else {
            mHandler?.startAlipay(rechargePrePayJson.orderStr ?: "")
        }

    }

    override fun initData() {
        super.initData()

        // The Alipay callback is packed into a message so handleAlipayResult runs through mhandler
        // rather than inside the callback.
        val payHandler = object : PayHandlerImpl(this) {
            override fun handleAlipayResult(result: Map<String, String>) {
                val message = Message()
                message.what = sign
                message.obj = result
                mhandler.sendMessage(message)
            }
        }
        mHandler = payHandler
        payHandler.registerWxApi()

        memberExplainList?.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        priceAdapter = MemberCenterTypeAdapter()
        memberExplainList?.adapter = priceAdapter
        memberExplainList?.isNestedScrollingEnabled = false
        mViewpagerMember?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Shows the selected plan's privilege list; relies on page indexes matching
                // memberPriceBeen.
                priceAdapter?.setNonEmptyTips(memberPriceBeen[position].listing)
            }

        })
        // First load runs 300 ms later with isNeedJudge still false, so its answer only renders
        // plans and dismisses the loading dialog.
        Handler().postDelayed({ presenter?.requestMemberCenter() }, 300)
    }

    override fun showMemberCenter(memberCenterJson: MemberCenterDataBeen) {
        // A zero or missing expiry is not written, so an earlier saved value stays.
        val expireDate = memberCenterJson.expireDate ?: 0L
        if (expireDate != 0L) {
            SPUtils.getInstance().put("MemberExpireDate", expireDate.toString())
        }
        val isMember = memberCenterJson.isMember ?: false
        // Non-members are always stored with role 1; members get the role from the answer.
        if (isMember) {
            val role = memberCenterJson.role
            SessionUtils.setRole(role)
        } else {
            val role = 1
            SessionUtils.setRole(role)
        }
        memberPriceBeen.clear()
        memberPriceBeen = memberCenterJson.memberConfigs ?: ArrayList()
        // Pages are built only from the first answer; later answers leave page count and prices
        // unchanged and only pass the new member state to the existing fragments.
        if (fragments.isEmpty()) {
            for (i in memberPriceBeen.indices) {
                val moerBeen = memberPriceBeen[i]
                val priceBeen = MemberBuyFragment()
                val bundle = Bundle()
                bundle.putString("NowPrice", moerBeen.nowPrice)
                bundle.putString("OriginalPrice", moerBeen.originalPrice)
                bundle.putInt("Type", moerBeen.type)
                bundle.putBoolean("IsMember", isMember)
                priceBeen.arguments = bundle
                fragments.add(priceBeen)
                titles.add("")
            }
            pagerAdapter = TitlePagerAdapter(supportFragmentManager, titles, fragments)
            mViewpagerMember?.adapter = pagerAdapter
            mViewpagerMember?.pageMargin = DensityUtil.dip2px(15f)
        } else {
            for (i in fragments.indices) {
                val priceBeen = fragments[i] as MemberBuyFragment
                priceBeen.setMemberState(isMember)
            }
        }

        val currentItem = mViewpagerMember?.currentItem ?: 0

        // The size check skips the refresh when the current page has no plan, e.g. page 2 with
        // only two plans.
        if (memberPriceBeen.isNotEmpty() && memberPriceBeen.size > currentItem) {
            priceAdapter?.data?.clear()
            priceAdapter?.setNonEmptyTips(memberPriceBeen[currentItem].listing)
        }
        // Trace: after a successful payment the first query goes out at 2 s with queryCount 1;
        // each non-member answer schedules another while queryCount is below 5, so a non-member
        // answer to the fifth query (about 10 s in) opens the re-login dialog. A member answer
        // stops the loop and shows a toast.
        if (isNeedJudge && !isMember && queryCount < 5) {
            mhandler.sendEmptyMessageDelayed(10001, 2000)
        } else {
            LoadingDialogManager.getInstance().dismiss()
            if (queryCount >= 5 && !isMember) {
                mhandler.removeMessages(0)
                showLoginExpiredDialog()
            } else if (isNeedJudge && isMember) {
                // isXuCharge was fixed from memberState when the payment result arrived;
                // updateMemberTextColor runs after this, so the wording reflects the state before
                // this answer.
                if (isXuCharge) {
                    showToast("恭喜您，会员续费成功")
                } else {
                    showToast("恭喜您，会员开通成功")
                }
            }
        }
        // Also resets memberState and isXuCharge for the next payment.
        updateMemberTextColor(isMember)
    }


    override fun initView() {
        super.initView()
        setTitleText("VIP会员套餐")
        memberExplainList = findViewById(R.id.rvMemberExplain)
        privilegeTipView = findViewById(R.id.tvMemberPrivilegeTip)
        val llMemberBgChange = findViewById<LinearLayout>(R.id.llMemberBgChange)
        mViewpagerMember = findViewById(R.id.viewpagerMember)
    }

    override fun showMemberWxPrePay(rechargeWxPrePayJson: RechargeWxPrePayBeen) {
        mHandler?.sendWxPayRequest(rechargeWxPrePayJson)
    }

    override fun showMemberError(msg: String) {
        showToast(msg)
        LoadingDialogManager.getInstance().dismiss()
    }

    /**
     * WeChat Pay result delivered on the main thread; code 0 starts the same polling as an Alipay
     * success, any other code shows a failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: WxPayResultBus) {
        isXuCharge = memberState != 1
        if (event.code != 0) {
            isNeedJudge = false
            showToast("支付失败")
        } else {
            isNeedJudge = true
            LoadingDialogManager.getInstance().show(this)
            mhandler.sendEmptyMessageDelayed(10001, 2000)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    /**
     * Drops pending poll messages so no request is made after the activity is gone.
     */
    override fun onDestroy() {
        mhandler.removeMessages(10001)
        LoadingDialogManager.getInstance().dismiss()
        super.onDestroy()
    }

    override fun createPresenter(): MemberCenterPresenter {
        return MemberCenterPresenter()
    }

    /**
     * 跟新会员文字颜色
     */
    private fun updateMemberTextColor(isMember: Boolean) {
        // Members get black text, memberState 2 and isXuCharge true; others get white text, 1 and
        // false.
        if (isMember) {
            privilegeTipView?.setTextColor(resources.getColor(R.color.text_basic_black))
            memberState = 2
            isXuCharge = true
        } else {
            privilegeTipView?.setTextColor(resources.getColor(R.color.white))
            memberState = 1
            isXuCharge = false
        }
    }

    /**
     * Each button sets payType before requesting the order, because showMemberRechargePrePay reads
     * it when the prepay answer arrives; both Alipay options are refused with a toast when Alipay
     * is not installed, WeChat has no such check.
     */
    fun showRechargeDialog() {
        val popupView =
            XPopup.Builder(context).asCustom(RechargeBottomPop(context)) as RechargeBottomPop
        popupView.setAliPay() {
            if (!AppInstallChecker.isAlipayInstalled(this)) {
                showToast("请先安装支付宝")
                return@setAliPay
            }
            payType = 1
            presenter?.showMemberOrderDialog(2, selectMemberValue.toString(), payType)
        }
        popupView.setWeiChatPay() {
            payType = 3
            presenter?.showMemberOrderDialog(1, selectMemberValue.toString(), payType)
        }
        popupView.setAliPayAd() {
            if (!AppInstallChecker.isAlipayInstalled(this)) {
                showToast("请先安装支付宝")
                return@setAliPayAd
            }
            payType = 2
            presenter?.showMemberOrderDialog(3, selectMemberValue.toString(), payType)
        }
        popupView.show()
    }

    /**
     * Renewal versus new purchase is fixed from memberState here, before polling updates it.
     */
    private fun handleAlipayResult(res: PayResult) {
        val resultStatus = res.resultStatus
        isXuCharge = memberState != 1
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            isNeedJudge = true
            LoadingDialogManager.getInstance().show(this)
            mhandler.sendEmptyMessageDelayed(10001, 2000)
        } else {
            isNeedJudge = false
            showToast("支付失败")
        }
    }

    /**
     * 开通失败，提示重新登录
     */
    private fun showLoginExpiredDialog() {
        // Clears the session, closes every activity tracked by AppActivityManager, opens
        // WXLoginActivity and finishes this screen; passed to the dialog as its button action.
        val onLogout = {
            SessionUtils.logout()
            AppActivityManager.getInstance().finishAllActivities()
            com.blankj.utilcode.util.ActivityUtils.startActivity(WXLoginActivity::class.java)
            finish()
        }
        PopupHelper.showFollowDialogWithButtons(this, "开通失败，请尝试重新登录", "去登录", "取消", onLogout)

    }
}
