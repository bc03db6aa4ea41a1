package com.telsano.xian_job.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.use.SetActivity
import com.telsano.xian_job.activity.use.WXLoginActivity
import com.telsano.xian_job.model.UserInfoModel
import com.telsano.xian_job.model.been.MeCenterBeen
import com.telsano.xian_job.model.bus.MineInfoBus
import com.telsano.xian_job.model.bus.SystemMsgBus
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

import de.hdodenhof.circleimageview.CircleImageView

import app.mvp.view.MineView

import io.realm.Realm
import io.realm.RealmResults

import app.presenter.UserCenterPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.helper.ImageLoader
import app.helper.DateUtils
import app.helper.PopupHelper
import app.helper.SessionUtils

import app.home.MineClickHandler
import app.chat2.ChatApi
import credit.CreditLevelCrownBuilder
import app.permission.BaseVisibleMvpFragment

class MineFragment : BaseVisibleMvpFragment<MineView, UserCenterPresenter>(), View.OnClickListener, MineView {
    var rootView: View? = null
    var unbinder: Unbinder? = null
    @JvmField
    @BindView(R.id.iv_user_icon)
    var ivUserIcon: CircleImageView? = null
    @JvmField
    @BindView(R.id.tvId)
    var tvId: TextView? = null
    @JvmField
    @BindView(R.id.nicName)
    var nicName: TextView? = null
    @JvmField
    @BindView(R.id.llPopNowEarn)
    var llPopNowEarn: LinearLayout? = null
    @JvmField
    @BindView(R.id.ivVipMark)
    var ivVipMark: ImageView? = null
    @JvmField
    @BindView(R.id.tvMemberTime)
    var tvMemberTime: TextView? = null
    @JvmField
    @BindView(R.id.tvMemberExclusive)
    var tvMemberExclusive: TextView? = null
    @JvmField
    @BindView(R.id.ivVipMarkImage)
    var ivVipMarkImage: ImageView? = null
    @JvmField
    @BindView(R.id.linePopNowEarn)
    var linePopNowEarn: View? = null
    @JvmField
    @BindView(R.id.llHallBidding)
    var llHallBidding: LinearLayout? = null
    @JvmField
    @BindView(R.id.lineHallBidding)
    var lineHallBidding: View? = null
    @JvmField
    @BindView(R.id.taskAccount)
    var taskAccount: TextView? = null
    @JvmField
    @BindView(R.id.account)
    var account: TextView? = null
    @JvmField
    @BindView(R.id.cashAccount)
    var cashAccount: TextView? = null
    @JvmField
    @BindView(R.id.todayAccount)
    var todayAccount: TextView? = null
    @JvmField
    @BindView(R.id.monthAccount)
    var monthAccount: TextView? = null
    @JvmField
    @BindView(R.id.depositMoney)
    var depositMoney: TextView? = null
    @JvmField
    @BindView(R.id.tvPredictAccount)
    var tvPredictAccount: TextView? = null
    @JvmField
    @BindView(R.id.ivPersonalPage)
    var ivPersonalPage: LinearLayout? = null
    @JvmField
    @BindView(R.id.llMyFollow)
    var llMyFollow: LinearLayout? = null
    @JvmField
    @BindView(R.id.tvMyFollow)
    var tvMyFollow: TextView? = null
    @JvmField
    @BindView(R.id.llMyReceipt)
    var llMyReceipt: LinearLayout? = null
    @JvmField
    @BindView(R.id.llEvaluate)
    var llEvaluate: LinearLayout? = null
    @JvmField
    @BindView(R.id.llCollection)
    var llCollection: LinearLayout? = null
    @JvmField
    @BindView(R.id.llBackList)
    var llBackList: LinearLayout? = null
    @JvmField
    @BindView(R.id.llMeSet)
    var llMeSet: LinearLayout? = null
    @JvmField
    @BindView(R.id.btn_login)
    var btn_login: Button? = null
    @JvmField
    @BindView(R.id.llFeedback)
    var llFeedback: LinearLayout? = null
    @JvmField
    @BindView(R.id.ivMessageRedBot)
    var ivMessageRedBot: AppCompatTextView? = null
    @JvmField
    @BindView(R.id.ivMessageRedBotAllow)
    var ivMessageRedBotAllow: ImageView? = null
    @JvmField
    @BindView(R.id.llImMessageList)
    var llImMessageList: LinearLayout? = null
    @JvmField
    @BindView(R.id.llMemberVip)
    var llMemberVip: LinearLayout? = null
    @JvmField
    @BindView(R.id.llMember)
    var llMember: LinearLayout? = null
    @JvmField
    @BindView(R.id.llRankingList)
    var llRankingList: LinearLayout? = null
    @JvmField
    @BindView(R.id.ll_top_custom_order)
    var ll_top_custom_order: LinearLayout? = null
    @JvmField
    @BindView(R.id.llContactCustomer)
    var llContactCustomer: LinearLayout? = null
    @JvmField
    @BindView(R.id.ll_buy_refresh_package)
    var ll_buy_refresh_package: LinearLayout? = null
    @JvmField
    @BindView(R.id.llShieldUserList)
    var llShieldUserList: LinearLayout? = null
    @JvmField
    @BindView(R.id.llBond)
    var llBond: LinearLayout? = null
    @JvmField
    @BindView(R.id.llRealPersonAuthentication)
    var llRealPersonAuthentication: LinearLayout? = null
    @JvmField
    @BindView(R.id.llMeAbout)
    var llMeAbout: LinearLayout? = null
    @JvmField
    @BindView(R.id.llBill)
    var llBill: LinearLayout? = null
    @JvmField
    @BindView(R.id.butAccountWithdrawal)
    var butAccountWithdrawal: AppCompatButton? = null
    @JvmField
    @BindView(R.id.butTaskWithdrawal)
    var butTaskWithdrawal: AppCompatButton? = null
    @JvmField
    @BindView(R.id.llMeInvitation)
    var llMeInvitation: LinearLayout? = null
    @JvmField
    @BindView(R.id.ll_publish_task)
    var llPublishTask: LinearLayout? = null
    @JvmField
    @BindView(R.id.llMeCharge)
    var llMeCharge: LinearLayout? = null
    @JvmField
    @BindView(R.id.llMeStatistics)
    var llMeStatistics: LinearLayout? = null
    @JvmField
    @BindView(R.id.llCreditRating)
    var llCreditRating: LinearLayout? = null
    @JvmField
    @BindView(R.id.tvMineCreditScore)
    var tvMineCreditScore: TextView? = null
    @JvmField
    @BindView(R.id.progressCreditScore)
    var progressCreditScore: ProgressBar? = null
    @JvmField
    @BindView(R.id.tvCreditScoreBiLi)
    var tvCreditScoreBiLi: TextView? = null
    @JvmField
    @BindView(R.id.llCreditLevelDetail)
    var llCreditLevelDetail: LinearLayout? = null
    @JvmField
    @BindView(R.id.tvCreditLevel)
    var tvCreditLevel: TextView? = null
    @JvmField
    @BindView(R.id.llCreditLevelCrown)
    var llCreditLevelCrown: LinearLayoutCompat? = null
    var userInfoResults: RealmResults<UserInfoModel>? = null
    var realm: Realm? = null
    var clickHandler: MineClickHandler? = null
    var viewCache: MutableMap<Int, View?> = LinkedHashMap()
    var userIdText = ""

    private fun onLogoutConfirmed(fragment: MineFragment) {
        if (fragment.presenter != null) {
            (fragment.presenter as UserCenterPresenter).logout()
        }
    }

    // mode 1 reads the expiry date from local storage instead of the cached user model
    fun refreshMemberInfo(mode: Int) {
        if (ivVipMark != null) {
            ivVipMark!!.visibility = if (SessionUtils.isVip()) View.VISIBLE else View.INVISIBLE
        }
        if (userInfoResults == null) {
            return
        }
        if (userInfoResults!!.size > 0) {
            val model = userInfoResults!![0]
            var memberExpireDate = model!!.memberExpireDate
            if (mode == 1) {
                memberExpireDate = SPUtils.getInstance().getString("MemberExpireDate")
            }
            if (SessionUtils.isVip()) {
                if (!TextUtils.isEmpty(memberExpireDate)) {
                    ivVipMark!!.setImageResource(SessionUtils.getCurrentVipMarkIcon())
                    tvMemberTime!!.text = SessionUtils.getVipLevelName() + "到期时间：" + DateUtils.formatDate(memberExpireDate!!.toLong())
                    tvMemberExclusive!!.text = "立即续费"
                    ivVipMarkImage!!.visibility = View.VISIBLE
                    ivVipMarkImage!!.setImageResource(SessionUtils.getCurrentVipMarkIcon())
                }
            } else {
                tvMemberTime!!.text = "开通尊享会员"
                tvMemberExclusive!!.text = "立即开通"
                ivVipMarkImage!!.visibility = View.GONE
            }
        }
    }

    fun setupViews() {
        if (userInfoResults != null && userInfoResults!!.size > 0) {
            val model = userInfoResults!![0]
            ImageLoader.loadImage(context, model!!.headImg, ivUserIcon)
            tvId!!.text = "ID:" + model.id
            nicName!!.text = model.nickName
            userIdText = "" + model.id
            refreshMemberInfo(0)
        }
        SessionUtils.bindLongClickCopy(context, tvId, userIdText)
        llMeSet!!.setOnClickListener(this)
        btn_login!!.setOnClickListener(this)
        (presenter as UserCenterPresenter).loadCustomerId()
    }

    fun updateRedDot() {
        if (presenter == null) return
        var imUnread = ChatApi.getUnreadCount(userIdText)
        if (SessionUtils.hasNewSystemMsg()) {
            imUnread++
        }
        setRedDotVisible(imUnread > 0)
        if (ivMessageRedBot != null) {
            ivMessageRedBot!!.text = imUnread.toString()
        }
    }

    override fun onLogoutResult(isSuccess: Boolean) {
        if (isSuccess) {
            SessionUtils.logout()
            ActivityUtils.startActivity(WXLoginActivity::class.java)
            if (activity != null) {
                requireActivity().finish()
            }
        }
    }

    override fun onMeCenterLoaded(meCenterBeen: MeCenterBeen) {
        isLoading = false
        val data = meCenterBeen.data
        if (todayAccount != null) {
            todayAccount!!.text = data!!.todayAccount
            monthAccount!!.text = data.monthAccount
            depositMoney!!.text = data.deposit
            tvPredictAccount!!.text = data.cashAccount
            clickHandler!!.setTopTaskCount(data.indexTopTaskCount)
            taskAccount!!.text = data.taskAccount
            cashAccount!!.text = data.cashAccount
            account!!.text = data.account
            tvMineCreditScore!!.text = data.creditScore + "分"
            tvCreditLevel!!.text = "信誉等级V" + data.creditLevel
            progressCreditScore!!.max = data.maxRealCreditScore
            progressCreditScore!!.progress = data.currentRealCreditScore
            tvCreditScoreBiLi!!.text = (data.currentRealCreditScore.toString() + "/" + data.maxRealCreditScore.toString())
            if (meCenterBeen.data!!.isPopCompetitionShow) {
                llPopNowEarn!!.visibility = View.VISIBLE
                linePopNowEarn!!.visibility = View.VISIBLE
            } else {
                llPopNowEarn!!.visibility = View.GONE
                linePopNowEarn!!.visibility = View.GONE
            }
            if (meCenterBeen.data!!.isHallTaskCompetitionShow) {
                llHallBidding!!.visibility = View.VISIBLE
                lineHallBidding!!.visibility = View.VISIBLE
            } else {
                llHallBidding!!.visibility = View.GONE
                lineHallBidding!!.visibility = View.GONE
            }
            llCreditLevelCrown!!.removeAllViews()
            llCreditLevelCrown!!.addView(CreditLevelCrownBuilder.createCrownView(requireContext(), data.levelMap))
        }
    }

    fun setRedDotVisible(visible: Boolean) {
        if (visible) {
            ivMessageRedBot!!.visibility = View.VISIBLE
            ivMessageRedBotAllow!!.visibility = View.GONE
        } else {
            ivMessageRedBot!!.visibility = View.GONE
            ivMessageRedBotAllow!!.visibility = View.VISIBLE
        }
    }

    override fun onError(msg: String) {
        isLoading = false
        showToast(msg)
    }

    fun reloadUserInfo() {
        userInfoResults = realm!!.where(UserInfoModel::class.java).findAll()
        if (userInfoResults != null && userInfoResults!!.size > 0) {
            val model = userInfoResults!![0]
            ImageLoader.loadImage(context, model!!.headImg, ivUserIcon)
            tvId!!.text = "ID:" + model.id
            nicName!!.text = model.nickName
            userIdText = "" + model.id
        }
        SessionUtils.bindLongClickCopy(context, tvId, userIdText)
    }

    fun refreshData() {
        if (presenter == null) return
        updateRedDot()
        if (SessionUtils.isLoggedIn()) {
            (presenter as UserCenterPresenter).loadUserCenter()
        }
    }

    // Subscribed only; system messages need no handling here
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: SystemMsgBus) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(even: MineInfoBus) {
        ImageLoader.loadImage(context, even.headImg, ivUserIcon)
        nicName!!.text = even.nickName
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> PopupHelper.showFollowDialogSimple(
                context, "是否确认退出当前账户？"
            ) { onLogoutConfirmed(this) }

            R.id.llMeSet -> {
                val intent = Intent(context, SetActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false)
        }
        unbinder = ButterKnife.bind(this, rootView!!)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        clearViewCache()
        realm?.close()
        userInfoResults = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        realm = Realm.getDefaultInstance()
        userInfoResults = realm!!.where(UserInfoModel::class.java).findAll()
        clickHandler = MineClickHandler(activity, realm)
        ivUserIcon!!.setOnClickListener(clickHandler)
        llPublishTask!!.setOnClickListener(clickHandler)
        llMyFollow!!.setOnClickListener(clickHandler)
        llMeCharge!!.setOnClickListener(clickHandler)
        ivPersonalPage!!.setOnClickListener(clickHandler)
        llMyReceipt!!.setOnClickListener(clickHandler)
        llEvaluate!!.setOnClickListener(clickHandler)
        llCollection!!.setOnClickListener(clickHandler)
        llBackList!!.setOnClickListener(clickHandler)
        llBill!!.setOnClickListener(clickHandler)
        llFeedback!!.setOnClickListener(clickHandler)
        llImMessageList!!.setOnClickListener(clickHandler)
        llMemberVip!!.setOnClickListener(clickHandler)
        llMember!!.setOnClickListener(clickHandler)
        llRankingList!!.setOnClickListener(clickHandler)
        ll_top_custom_order!!.setOnClickListener(clickHandler)
        llContactCustomer!!.setOnClickListener(clickHandler)
        ll_buy_refresh_package!!.setOnClickListener(clickHandler)
        llShieldUserList!!.setOnClickListener(clickHandler)
        llBond!!.setOnClickListener(clickHandler)
        llRealPersonAuthentication!!.setOnClickListener(clickHandler)
        llMeAbout!!.setOnClickListener(clickHandler)
        llCreditRating!!.setOnClickListener(clickHandler)
        butTaskWithdrawal!!.setOnClickListener(clickHandler)
        butAccountWithdrawal!!.setOnClickListener(clickHandler)
        llMeInvitation!!.setOnClickListener(clickHandler)
        llPopNowEarn!!.setOnClickListener(clickHandler)
        llHallBidding!!.setOnClickListener(clickHandler)
        llMeStatistics!!.setOnClickListener(clickHandler)
        llCreditLevelDetail!!.setOnClickListener(clickHandler)
        setupViews()
    }

    override fun createPresenter(): UserCenterPresenter {
        return UserCenterPresenter()
    }

    override fun onCustomerUserId(data: CustomerUserIdDataBeen) {
        if (clickHandler != null) {
            clickHandler!!.setCustomerInfo(data.customerUserId, data.headImgUrl)
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (presenter == null) return
        refreshData()
        if (userInfoResults != null) {
            refreshMemberInfo(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: LoginResultBus?) {
        if (bus != null && bus.result) {
            reloadUserInfo()
        }
    }

    fun clearViewCache() {
        viewCache!!.clear()
    }
}
