/*
 * Fills an invitation and reward page from presenter data and shares the invite through WeChat and
 * QQ helpers. On view creation it binds views, wires clicks to onClick, registers both share SDKs
 * and asks the presenter for share settings. The presenter answers with showInvitationReward,
 * which lays out the reward texts, and with showShareConfig, which stores the share title, summary
 * and URL that the helpers read back through the getters. The shareRequested flag links the two: a
 * click sets it before requesting the config, and showShareConfig clears it and opens the share
 * popup. The invite index is fetched again on resume and when the fragment is unhidden, and view
 * lookups go through a cache that is emptied when the view is destroyed.
 */
package com.telsano.xian_job.fragment

import app.adapter3.InvitationAwardAdapter
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.BaseLazyMvpFragment
import com.blankj.utilcode.util.ActivityUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.RankingListActivity
import com.telsano.xian_job.activity.invitation.ExtensionDataActivity
import com.telsano.xian_job.activity.invitation.PromotionReachedActivity
import com.telsano.xian_job.activity.invitation.PromotionTalentActivity
import com.telsano.xian_job.activity.use.PromotionAwardActivity
import com.telsano.xian_job.activity.web.WebRuleActivity
import com.telsano.xian_job.adpater.InvitationRewardExplainFragmentAdapter
import com.telsano.xian_job.model.been.InvitationRewardExplainBeen
import com.telsano.xian_job.model.bus.MineInfoBus
import com.telsano.xian_job.model.bus.WeiXin
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.InvitationRewardExplainJsonBeen
import com.telsano.xian_job.utils.ext.setClickSpan
import com.telsano.xian_job.utils.ext.setColorSpan
import com.telsano.xian_job.utils.ext.setSizedClickSpan
import com.telsano.xian_job.widget.pop.ShowQrImgPop
import app.mvp.view.InvitationView
import decoration.SpaceItemDecoration
import app.helper.ImageLoader
import app.helper.LoadingDialogManager
import app.helper.SessionUtils
import app.helper.ToastHelper
import com.prinezo.xianjz.R.id as ViewIds
import app.presenter.InvitePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import qqsdk.QqShareApi
import qqsdk.QqShareListener
import share.QqShareHelper
import share.QqShareView
import share.WeChatShareHelper
import share.WeChatShareView

/**
 * Acts as its own click listener and as the share view whose getters supply the title, summary and
 * URL to WeChatShareHelper and QqShareHelper.
 */
class InvitationFragment : BaseLazyMvpFragment<InvitationView, InvitePresenter>(), InvitationView, View.OnClickListener, WeChatShareView, QqShareView {
    private var invitationButton: TextView? = null
    private var codeTipView: TextView? = null
    private var copyButton: TextView? = null
    private var apprenticeButton: TextView? = null
    private var closeImage: ImageView? = null
    private var talentView: TextView? = null
    private var imageOnClick: ImageView? = null
    private var weChatView: TextView? = null
    private var weiCircleView: TextView? = null
    private var qqView: TextView? = null
    private var linkView: TextView? = null
    private var extensionDataView: TextView? = null
    private var invitationView: TextView? = null
    private var fissionView: TextView? = null
    private var ruleTextView: TextView? = null
    private var rewardRecyclerView: RecyclerView? = null
    private var backgroundImage: ImageView? = null

    /**
     * Empty until showInvitationReward runs, so copying before the first load puts an empty string
     * on the clipboard.
     */
    private var inviteCode: String = ""
    /**
     * Backs rewardAdapter only; the recycler itself is given inviteAdapter.
     */
    private var rewardExplainList: MutableList<InvitationRewardExplainBeen> = ArrayList()

    private var shareBridge: QqShareListener? = null

    /**
     * Set by any action that should open the share popup once the next share config arrives;
     * showShareConfig clears it, and the direct share buttons clear it so a late config response
     * does not also open the popup.
     */
    private var shareRequested = false

    /**
     * Built on first access, which is initAdapterReward during onViewCreated, so the same adapter
     * instance serves later reloads.
     */
    private val inviteAdapterLazy = lazy { InvitationAwardAdapter() }
    private val inviteAdapter: InvitationAwardAdapter
        get() = inviteAdapterLazy.value

    /**
     * Reset to 1 before each explain reload and passed to every requestInviteIndex call.
     */
    private var pageIndex = 1
    /**
     * Mirrors onHiddenChanged so onResume does not refetch while the fragment is hidden.
     */
    var hidden = false
    /**
     * Comes from the last reward load and chooses which promotion screen tvPromotionTalent opens;
     * false until that load arrives.
     */
    private var isDr = false
    var rewardAdapter: InvitationRewardExplainFragmentAdapter? = null
    /**
     * Keyed by view id and valid only for the current view hierarchy, which is why onDestroyView
     * clears it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun createPresenter(): InvitePresenter = InvitePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_invitation

    val qrBitmap: Bitmap? = null


    /**
     * The QQ API is created before resetQqShare registers the listener, and WeChat is registered
     * through shareWeChatImage before any share button can be tapped.
     */
    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        qqShareApi = QqShareApi.create("", context?.applicationContext)
        resetQqShare()
        shareWeChatImage(requireContext())


        view?.findViewById<TextView>(R.id.tvEffectiveApprentice)
        view?.findViewById<TextView>(R.id.tvProbationApprentice)
        invitationButton = view?.findViewById(R.id.butInvitation)
        codeTipView = view?.findViewById(R.id.tvInvitationCodeTip)
        copyButton = view?.findViewById(R.id.butInvitationCopy)
        apprenticeButton = view?.findViewById(R.id.butIWantApprentice)
        ruleTextView = view?.findViewById(R.id.tvLookInvitationRule)
        weChatView = view?.findViewById(R.id.tvWeiChat)
        weiCircleView = view?.findViewById(R.id.tvWeiCircle)
        qqView = view?.findViewById(R.id.tvShareQQ)
        linkView = view?.findViewById(R.id.tvShareLink)
        extensionDataView = view?.findViewById(R.id.tvExtensionData)
        backgroundImage = view?.findViewById(R.id.ivInvitationBgImage)
        talentView = view?.findViewById(R.id.tvPromotionTalent)
        rewardRecyclerView = view?.findViewById(R.id.rvInvitationRewardOne)
        invitationView = view?.findViewById(R.id.tvInvitationView)
        fissionView = view?.findViewById(R.id.tvInvitationFissionView)
        SessionUtils.getUserInfo2()
        // The close icon finishes the host activity rather than just popping this fragment.
        closeImage = view?.findViewById<ImageView>(R.id.ivClose)?.apply {
            setOnClickListener {
                activity?.finish()
            }
        }

        imageOnClick = view?.findViewById(R.id.ivInvitationImageOnClick)
        // pulsing animation on the share image
        val scaleAnimation = ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // One pass grows from 0.8 to 1.0 of full size in 1000 ms; REVERSE plays it back, so a full
        // pulse takes 2000 ms and INFINITE keeps repeating it.
        scaleAnimation.duration = 1000
        scaleAnimation.repeatMode = ScaleAnimation.REVERSE
        scaleAnimation.repeatCount = ScaleAnimation.INFINITE
        imageOnClick?.startAnimation(scaleAnimation)
        imageOnClick?.setOnClickListener(this)

        copyButton?.setOnClickListener(this)
        apprenticeButton?.setOnClickListener(this)
        ruleTextView?.setOnClickListener(this)
        invitationView?.setOnClickListener(this)
        fissionView?.setOnClickListener(this)
        initAdapterReward()
        weChatView?.setOnClickListener(this)
        weiCircleView?.setOnClickListener(this)
        qqView?.setOnClickListener(this)
        linkView?.setOnClickListener(this)
        extensionDataView?.setOnClickListener(this)
        talentView?.setOnClickListener(this)
        view?.findViewById<View>(R.id.llInvitingHegemony)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.flInvitationExplain)?.setOnClickListener(this)

        // Prefetches the share fields; shareRequested is normally false here, so the response only
        // stores title, summary and URL without opening a popup.
        presenter?.requestShareConfig()

    }

    /**
     * Runs after every invite index load (resume, unhide, explain click), so each section either
     * overwrites its views or clears them first.
     */
    override fun showInvitationReward(explainJsonBeen: InvitationRewardExplainJsonBeen) {
        isDr = explainJsonBeen.isDr
        ImageLoader.loadImage(requireContext(), explainJsonBeen.backgroundImg, backgroundImage)
        inviteCode = explainJsonBeen.inviteCode
        invitationButton?.text = explainJsonBeen.inviteCode.toString()
        // The invite code hint is shown only to logged in users.
        if (SessionUtils.isLoggedIn()) codeTipView?.visibility = View.VISIBLE else codeTipView?.visibility = View.GONE
        val view = findViewCached(ViewIds.tvInvitationRule) as TextView
        // Indices 19 and 25 bracket 《邀请规则》 in this 25-character string (characters 19 to 24), and
        // tapping that part opens the rule page.
        view.setClickSpan(
            "一人多号等违规作弊将封号处理，具体请看《邀请规则》",
            19,25,Color.parseColor("#FF2424"),
            onClick = {
                openRuleWeb()
            }
        )
        (findViewCached(ViewIds.llInvitationReward) as LinearLayoutCompat).removeAllViews()
        explainJsonBeen.inviteAwardList.forEachIndexed { index, s ->
            val rewardView = LayoutInflater.from(context).inflate(R.layout.layout_invitation_reward_explain, null)
            val rewardText = rewardView.findViewById<TextView>(R.id.rvInvitationReward)
            // the marked part is wrapped in <...> or [...]; the markers are removed before styling
            if (s.contains("<")){
                // The marker pair is stripped and the range shifts to the cleaned text: for
                // "a<bc>d", start is 1 and end is 4, the text becomes "abcd", and
                // end-start-1+start equals end-1, which is 3, so the styled range 1 to 3 covers
                // "bc".
                val start = s.indexOf("<")
                val end = s.indexOf(">")
                val order1 = s.replace("<","")
                val order2 = order1.replace(">","")
                // The marked part is drawn at size 32 with the text_color_604e02 resource, and its
                // click handler does nothing.
                rewardText.setSizedClickSpan(text = order2,start, end-start-1+start, 32, R.color.text_color_604e02, onClick = {  })
            }else{
                // Same index arithmetic as the angle-bracket branch, but with square brackets and
                // a red color span.
                val start = s.indexOf("[")
                val end = s.indexOf("]")
                val order1 = s.replace("[","")
                val order2 = order1.replace("]","")
                rewardText.setColorSpan(order2,start,end-start-1+start,Color.parseColor("#FF2424"))
            }
            (findViewCached(ViewIds.llInvitationReward) as LinearLayoutCompat).addView(rewardView)
        }
        // Replaces the grid's data with the invite list from this response.
        inviteAdapter.setNewInstance(explainJsonBeen.inviteList)
        // Only the first six titles are used, each mapped to a fixed view; extra entries are
        // ignored, and with fewer entries the remaining views keep their previous text.
        explainJsonBeen.titleList.forEachIndexed { index, s ->
            if (index == 0) (findViewCached(ViewIds.tvRewardOneTitle) as TextView).text = s
            if (index == 1) (findViewCached(ViewIds.tvRewardTwoTitle) as TextView).text = s
            if (index == 2) (findViewCached(ViewIds.tvRewardThreeTitle) as TextView).text = s
            if (index == 3) (findViewCached(ViewIds.tvRewardFourTitle) as TextView).text = s
            if (index == 4) (findViewCached(ViewIds.tvRewardFiveTitle) as TextView).text = s
            if (index == 5) (findViewCached(ViewIds.tvRewardSixTitle) as TextView).text = s
        }
        // Only the first two entries fill the third section's step tip and amount views.
        explainJsonBeen.taskPercList.forEachIndexed { index, gamePrecListBeen ->
            if (index == 0) {
                (findViewCached(ViewIds.tvRewardThreeStepOneTip) as TextView).text = gamePrecListBeen.text
                (findViewCached(ViewIds.tvRewardThreeStepTipOneMoney) as TextView).text = gamePrecListBeen.value.toString()
            }
            if (index == 1) {
                (findViewCached(ViewIds.tvRewardThreeStepTwoTip) as TextView).text = gamePrecListBeen.text
                (findViewCached(ViewIds.tvRewardThreeStepTipTwoMoney) as TextView).text = gamePrecListBeen.value.toString()
            }
        }
        // Indices 12 to 17 cover 会员、道具 in this fixed sentence (characters 12 to 16).
        val commissionTipView = findViewCached(ViewIds.tvRevenueCommissionTip) as TextView
        commissionTipView.setColorSpan("您的一级好友，购买APP会员、道具，您永久享受相应奖励",12,17,Color.parseColor("#FF2424"))
        // Only the first two entries fill the fourth section's step tip and amount views.
        explainJsonBeen.gamePercList.forEachIndexed { index, gamePrecListBeen ->
            if (index == 0) {
                (findViewCached(ViewIds.tvRewardFourStepOneTip) as TextView).text = gamePrecListBeen.text
                (findViewCached(ViewIds.tvRewardFourStepTipOneMoney) as TextView).text = gamePrecListBeen.value.toString()
            }
            if (index == 1) {
                (findViewCached(ViewIds.tvRewardFourStepTwoTip) as TextView).text = gamePrecListBeen.text
                (findViewCached(ViewIds.tvRewardFourStepTipTwoMoney) as TextView).text = gamePrecListBeen.value.toString()
            }
        }
        // Up to three purchase rows are made visible, one per entry present; this method only ever
        // sets them to VISIBLE.
        explainJsonBeen.buyPercList.forEachIndexed { index, gamePrecListBeen ->
            if (index == 0) {
                (findViewCached(ViewIds.llInvitationBuyOne) as LinearLayoutCompat).visibility = View.VISIBLE
                (findViewCached(ViewIds.tvInvitationBuyOneMoney) as TextView).text = gamePrecListBeen.value.toString()
            }
            if (index == 1) {
                (findViewCached(ViewIds.llInvitationBuyTwo) as LinearLayoutCompat).visibility = View.VISIBLE
                (findViewCached(ViewIds.tvInvitationBuyTwoMoney) as TextView).text = gamePrecListBeen.value.toString()
            }
            if (index == 2) {
                (findViewCached(ViewIds.llInvitationBuyThree) as LinearLayoutCompat).visibility = View.VISIBLE
                (findViewCached(ViewIds.tvInvitationBuyThreeMoney) as TextView).text = gamePrecListBeen.value.toString()
            }
        }

        (findViewCached(ViewIds.tvLadderTimeLimit) as TextView).text = explainJsonBeen.jietiAccount
        (findViewCached(ViewIds.tvFissionReward) as TextView).text = explainJsonBeen.liebianAccount.toString() + ""

        // the red packet popup is shown only once
        if (!presenter.enabled) {
            // The flag is stored on the presenter and set before the popup opens, so later loads
            // from this same presenter skip both popups.
            presenter.enabled = true
            // A zero count chooses the no-money popup; its callback only sets shareRequested, so
            // the share popup opens on the next share config response.
            if (explainJsonBeen.redPacketCount == 0) {
                presenter.showRedNoMoneyPop(explainJsonBeen.redPacketMaxAward) {
                    shareRequested = true
                }
            } else {
                presenter.showRedMoneyPop(explainJsonBeen.redPacketMaxAward, explainJsonBeen.redPacketCount)
            }
        }
    }

    /**
     * Builds rewardAdapter, whose tvLookMore child opens the ranking list in hegemony mode, and
     * sets up the reward grid, which is fed by inviteAdapter.
     */
    private fun initAdapterReward() {
        rewardAdapter = InvitationRewardExplainFragmentAdapter(rewardExplainList)
        rewardAdapter?.addChildClickViewIds(R.id.tvLookMore)
        rewardAdapter?.setOnItemChildClickListener onE@{ _, view, _ ->
            if (view.id == R.id.tvLookMore) {
                val intent = Intent(requireContext(), RankingListActivity::class.java)
                intent.putExtra("isInvitationHegemony", true)
                startActivity(intent)
                return@onE
            }
        }
        // Three columns with vertical scrolling turned off, so the grid does not scroll by itself
        // and only the surrounding page scrolls.
        val layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        rewardRecyclerView?.addItemDecoration(SpaceItemDecoration(30, 30))
        rewardRecyclerView?.layoutManager = layoutManager
        rewardRecyclerView?.adapter = inviteAdapter
    }

    /**
     * Shared by the rule text link and the clickable span, so both open the same page with
     * PageType 2 and WebType "1".
     */
    private fun openRuleWeb() {
        val intent = Intent(requireContext(), WebRuleActivity::class.java)
        intent.putExtra("PageType", 2)
        intent.putExtra("WebType", "1")
        intent.putExtra("WebTitle", "")
        startActivity(intent)
    }

    /**
     * The rule link and the two award tabs are handled before the login check, so they work when
     * logged out; every other click is dropped when SessionUtils.requireLogin() returns true.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.tvLookInvitationRule) {
            openRuleWeb()
            return
        }
        if (v != null && v.id == R.id.tvInvitationView) {
            val intent = Intent(requireContext(), PromotionAwardActivity::class.java)
            // TabIndexPage picks the tab that opens in PromotionAwardActivity: 0 for this view, 1
            // for the fission view below.
            intent.putExtra("TabIndexPage", 0)
            startActivity(intent)
            return
        }
        if (v != null && v.id == R.id.tvInvitationFissionView) {
            val intent = Intent(requireContext(), PromotionAwardActivity::class.java)
            intent.putExtra("TabIndexPage", 1)
            startActivity(intent)
            return
        }
        if (SessionUtils.requireLogin()) return
        if (v != null) {
            when (v.id) {
                R.id.butInvitationCopy -> {
                    val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setText(inviteCode)
                    ToastHelper.showToastThrottled(requireContext(), "")
                }
                R.id.butIWantApprentice -> {
                    // Both this button and the pulsing image open the share popup only after a
                    // fresh config response reaches showShareConfig.
                    shareRequested = true
                    presenter?.requestShareConfig()
                }
                R.id.ivInvitationImageOnClick -> {
                    shareRequested = true
                    presenter?.requestShareConfig()
                }
                R.id.llInvitingHegemony -> {
                    val intent = Intent(requireContext(), RankingListActivity::class.java)
                    intent.putExtra("isInvitationHegemony", true)
                    startActivity(intent)
                }
                R.id.flInvitationExplain -> {
                    // Resets to the first page and empties the explain list before requesting it
                    // again.
                    pageIndex = 1
                    rewardExplainList.clear()
                    presenter?.requestInviteIndex(pageIndex, requireContext())
                }
                R.id.tvExtensionData -> {
                    ActivityUtils.startActivity(ExtensionDataActivity::class.java)
                }
                R.id.tvPromotionTalent -> {
                    if (isDr) {
                        ActivityUtils.startActivity(PromotionReachedActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(PromotionTalentActivity::class.java)
                    }
                }
                R.id.tvShareLink -> {
                    if (SessionUtils.requireLogin()) return
                    // The link comes from showShareConfig; until that response arrives the URL is
                    // null, so the toast shows and nothing is copied.
                    if (TextUtils.isEmpty(shareTargetUrl)) {
                        ToastHelper.showToastThrottled(requireContext(), "")
                        return
                    }
                    if (context != null) {
                        val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setText(shareTargetUrl ?: "")
                        ToastHelper.showToastThrottled(requireContext(), "")
                        return
                    }
                }
                R.id.tvShareQQ -> {
                    // These buttons share directly with the stored config, so the flag is cleared
                    // to keep a pending response from opening the popup too.
                    shareRequested = false
                    shareQqZone(requireActivity())
                }
                R.id.tvWeiCircle -> {
                    shareRequested = false
                    shareWeChatMiniProgram(requireContext())
                }
                R.id.tvWeiChat -> {
                    shareRequested = false
                    shareWeChatText(requireContext())
                }
            }
        }
    }

    /**
     * Filled by showShareConfig and read by the share helpers through the getters below.
     */
    private var shareTitle: String? = null

    private var shareSummary: String? = null

    private var shareTargetUrl: String? = null

    override fun getShareTitle(): String? = shareTitle

    override fun getShareSummary(): String? = shareSummary

    override fun getShareTargetUrl(): String? = shareTargetUrl

    override var wxApi: IWXAPI? = null

    /**
     * Calls shareToWeChatTimeline with this fragment as the source of title, summary and URL.
     */
    fun shareWeChatText(activity: Context) {
        WeChatShareHelper.shareToWeChatTimeline(this, activity)
    }

    /**
     * Calls shareToWeChatSession with this fragment as the source of the share fields.
     */
    fun shareWeChatMiniProgram(activity: Context) {
        WeChatShareHelper.shareToWeChatSession(this, activity)
    }

    override fun shareWebToWeChatScene(context: Context, scene: Int) {
        WeChatShareHelper.shareWebToWeChat(this, context, scene)
    }

    /**
     * Only registers with WeChat and shares nothing; onViewCreated calls it for that setup.
     */
    fun shareWeChatImage(context: Context) {
        WeChatShareHelper.registerWeChat(this, context)
    }

    override var qqShareApi: QqShareApi? = null

    /**
     * Registers this fragment with QqShareHelper as the QQ share target.
     */
    override fun resetQqShare() {
        QqShareHelper.registerQqListener(this)
    }

    /**
     * Backed by shareBridge, so whatever the helper stores here is kept in that field.
     */
    override var qqListener: QqShareListener?
        get() = shareBridge
        set(listener) {
            shareBridge = listener
        }

    override fun onQqResult(response: Any?) {
    }

    override fun initData() {
    }

    override fun shareQqZone(activity: Activity) {
        QqShareHelper.shareToQq(this, activity)
    }

    override fun shareQqApp(activity: Activity) {
        QqShareHelper.shareToQqWithImages(this, activity)
    }

    override fun showQqMessage(message: String) {
        ToastHelper.showToastThrottled(requireContext(), message)
    }

    /**
     * Always stores the three fields, then opens the popup only if a click asked for it, clearing
     * the flag first so one request yields one popup.
     */
    override fun showShareConfig(shareResultDataBeen: ShareConfigDataBeen) {
        shareTargetUrl = shareResultDataBeen.url
        shareSummary = shareResultDataBeen.content
        shareTitle = shareResultDataBeen.title

        if (shareRequested) {
            shareRequested = false
            presenter.showSharePop(shareResultDataBeen)
        }
    }

    override fun showShareError(errorMessage: String) {
    }

    /**
     * These three callbacks send the share to a WeChat chat, to QQ and to the WeChat timeline, in
     * that order.
     */
    override fun onShareStart() {
        shareWeChatMiniProgram(requireContext())
    }

    override fun onShareEmpty() {
        shareQqZone(requireActivity())
    }

    override fun onShareEnd() {
        shareWeChatText(requireContext())
    }

    override fun onDestroy() {
        handler?.removeMessages(-1)
        super.onDestroy()
    }

    /**
     * With no threadMode, EventBus delivers this on the posting thread. Only type 2 is handled,
     * and error codes other than the three listed are ignored.
     */
    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        if (weiXin.type == 1) {
        } else if (weiXin.type == 2) {
            when (weiXin.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Log.i("ShareLog", "微信分享成功.....")
                    ToastHelper.showToastThrottled(requireContext(), "")
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Log.i("ShareLog", "")
                    ToastHelper.showToastThrottled(requireContext(), "")
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    Log.i("ShareLog", "")
                    ToastHelper.showToastThrottled(requireContext(), "")
                }
            }
        }
    }
    /**
     * Every message dismisses the loading dialog first; a message with what 1 opens the QR popup
     * only when qrBitmap is not null.
     */
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LoadingDialogManager.getInstance().dismiss()
            if (msg.what == 2000){
                qrBitmap
            }
            // show the QR code popup once a bitmap is available
            if (msg.what == 1 && qrBitmap != null) {
                val builder = XPopup.Builder(context)
                val rPopup = builder.asCustom(ShowQrImgPop(requireActivity()))
                (rPopup as ShowQrImgPop).setQrImgBitmap(qrBitmap!!)
                rPopup.show()
            }
        }
    }

    /**
     * Refetches the invite index each time the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            presenter.requestInviteIndex(pageIndex, requireContext())
        }
    }

    /**
     * Fetches only when the fragment is neither hidden nor flagged invisible by userVisibleHint,
     * so off-screen pages do not load.
     */
    override fun onResume() {
        super.onResume()
        if (presenter != null && !hidden && userVisibleHint) {
            presenter.requestInviteIndex(pageIndex, requireContext())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(even: MineInfoBus) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(bus: LoginResultBus?) {
    }

    /**
     * The cached views belong to the destroyed hierarchy, so the cache must be emptied before a
     * new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * If the view or the id is missing, the non-local return leaves the map untouched and yields
     * null, so the next call looks the id up again instead of caching a miss.
     */
    private fun findViewCached(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

}
