/*
 * Shows a weekly invitation award ranking and starts sharing an invitation link through the QQ and
 * WeChat share helpers. initView must run first: it creates the QQ share API, registers the share
 * listeners and binds the views. lazyLoad then asks the presenter for the ranking in the current
 * listMode, and showFissionWeekSort fills the adapter and counters. After the login check, the
 * invitation text requests the share config, and showFissionShare stores its title, content and
 * URL in fields that the getShare getters return.
 */
package com.telsano.xian_job.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.PromotionAwardAdapter3
import app.helper.SessionUtils
import app.mvp.view.FissionHelper
import app.mvp.view.FissionView
import app.permission.BaseLazyMvpFragment
import app.presenter.ShareAwardPresenter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import app.helper.ToastHelper
import qqsdk.QqShareApi
import qqsdk.QqShareListener
import share.QqShareHelper
import share.QqShareView
import share.WeChatShareHelper
import share.WeChatShareView

class PromotionAwardFragment : BaseLazyMvpFragment<FissionView, ShareAwardPresenter>(), FissionView, WeChatShareView, QqShareView {
    private var shareTitle: String? = null
    private var shareContent: String? = null
    override var wxApi: IWXAPI? = null
    private var shareUrl: String? = null
    private var shareManager: QqShareApi? = null
    private var shareCallback: QqShareListener? = null

    private var timeText: AppCompatTextView? = null
    private var previousListText: AppCompatTextView? = null
    private var invitationText: AppCompatTextView? = null
    private var awardList: RecyclerView? = null
    private var awardNumText: TextView? = null
    private var cashCountText: TextView? = null

    private val viewCache = mutableMapOf<Int, View>()

    // 查看状态，1：查看本周排行，2查看历史排行
    private var listMode = 1

    /**
     * Created on first use and kept for the fragment's life, so every ranking reload and mode
     * switch refills the same adapter instance.
     */
    private val awardAdapter by lazy { PromotionAwardAdapter3() }


    fun shareWeChatMiniProgram(context: Context) {
        WeChatShareHelper.shareToWeChatSession(this, context)
    }

    /**
     * Backed by shareCallback, so the interface property and the private field always hold the
     * same listener.
     */
    override var qqListener: QqShareListener?
        get() = shareCallback
        set(listener) {
            shareCallback = listener
        }

    override fun createPresenter(): ShareAwardPresenter {
        return ShareAwardPresenter()
    }

    fun setShareManager(manager: QqShareApi?) {
        shareManager = manager
    }

    override val qqShareApi: QqShareApi?
        get() = shareManager

    /**
     * The fields are set before showSharePop, so getShareTitle, getShareSummary and
     * getShareTargetUrl already return this config's values once the popup can lead to a share.
     */
    override fun showFissionShare(data: ShareConfigDataBeen) {
        setShareUrl(data.getUrl())
        setShareContent(data.getContent())
        setShareTitle(data.getTitle())

        presenter.showSharePop(data)
    }

    /**
     * The third counter depends on isList: false shows needCashCount, true shows myNum.
     * Concatenating with an empty string turns each value into text, and a null value prints as
     * "null".
     */
    override fun showFissionWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {
        awardAdapter.setList(weekSortDataBeen.awards)
        timeText?.text = "" + weekSortDataBeen.activeStartDate + "-" + weekSortDataBeen.activeEndDate
        awardNumText?.text = "" + weekSortDataBeen.currentCashCount + ""
        if (!weekSortDataBeen.isList) {
            cashCountText?.text = "" + weekSortDataBeen.needCashCount + ""
        } else {
            cashCountText?.text = "" + weekSortDataBeen.myNum + ""
        }

    }

    /**
     * This presenter callback starts the QQ Zone share through QqShareHelper.shareToQq.
     */
    override fun onFissionRefreshed() {
        shareQqZone(requireActivity())
    }

    /**
     * This callback starts a WeChat session share.
     */
    override fun onFissionShown() {
        shareWeChatMiniProgram(requireContext())
    }

    fun setShareUrl(url: String?) {
        shareUrl = url
    }

    /**
     * This callback starts a WeChat timeline share.
     */
    override fun onFissionHidden() {
        shareWeChatText(requireContext())
    }

    override fun getShareSummary(): String? {
        return shareContent
    }

    /**
     * The adapter is lazy, so showFissionWeekSort can fill it even if the data arrives before it
     * is attached here.
     */
    override fun lazyLoad() {
        presenter?.loadApprenticeWeekSort(listMode)
        awardList?.adapter = awardAdapter
    }

    fun setShareContent(content: String?) {
        shareContent = content
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun setShareTitle(title: String?) {
        shareTitle = title
    }

    override fun getShareTitle(): String? {
        return shareTitle
    }

    override fun getShareTargetUrl(): String? {
        return shareUrl
    }

    fun shareWeChatText(context: Context) {
        WeChatShareHelper.shareToWeChatTimeline(this, context)
    }

    /**
     * Despite the name, this only calls registerWeChat. initView calls it once during setup,
     * before any share starts.
     */
    fun shareWeChatImage(context: Context) {
        WeChatShareHelper.registerWeChat(this, context)
    }

    fun shareWeChat(context: Context, type: Int) {
        WeChatShareHelper.shareWebToWeChat(this, context, type)
    }

    override fun showFissionAward(been: FissionAwardBeen) {
        FissionHelper.showFissionAward(this, been)
    }

    override fun shareQqZone(activity: Activity) {
        QqShareHelper.shareToQq(this, activity)
    }

    override fun shareQqApp(activity: Activity) {
        QqShareHelper.shareToQqWithImages(this, activity)
    }

    override fun showQqMessage(msg: String) {
        ToastHelper.showToast(requireContext(), msg)
    }

    fun registerQqListener() {
        QqShareHelper.registerQqListener(this)
    }

    override fun initView(view: View?) {
        super.initView(view);

        // The share manager and QQ listener are set up before the views are bound, so they exist
        // before any click can start a share.
        setShareManager(QqShareApi.create("", context?.applicationContext))
        registerQqListener()
        shareWeChatImage(requireContext())

        // view!! throws if initView is given a null view.
        timeText = view!!.findViewById(R.id.tvPromotionTimeActiveTime)
        previousListText = view.findViewById(R.id.tvPreviousList)
        awardList = view.findViewById(R.id.rvPromotionAward)
        awardNumText = view.findViewById(R.id.tvPromotionAwardNum)
        cashCountText = view.findViewById(R.id.tvPromotionAwardCashCount)
        invitationText = view.findViewById(R.id.tvPromotionAwardInvitation)
        // Vertical scrolling is turned off for this RecyclerView, so it never scrolls on its own.
        awardList?.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        previousListText?.setOnClickListener { onPreviousListClick(it) }

        invitationText?.setOnClickListener { onInvitationClick(it) }
    }

    /**
     * Switches listMode between 1 and 2 and reloads, e.g. mode 1 becomes 2 and the history ranking
     * is requested.
     */
    private fun onPreviousListClick(view: View) {
        if (listMode == 1) {
            listMode = 2
            previousListText?.text = ""
        } else {
            listMode = 1
            previousListText?.text = ""
        }
        presenter?.loadApprenticeWeekSort(listMode)
    }

    private fun onInvitationClick(view: View) {
        // If requireLogin returns true, the click stops here and no share config is loaded.
        if (SessionUtils.requireLogin()) return
        presenter?.loadShareConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onQqResult(result: Any?) {

    }

    override fun onFissionEnd() {

    }


    override fun showFissionError(msg: String) {
        FissionHelper.showFissionMessage(this, msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_promotion_award
    }

}
