/*
 * Shows the fission reward screen and drives its sharing. lazyLoad asks the presenter for award
 * history, which returns through showFissionAward to fill the header texts and the non-scrolling
 * reward list. Tapping a row's receive button requests that reward. Tapping the invitation text,
 * once the login check passes, requests the share config. showFissionShare keeps the config's
 * title, summary and link for the share getters, then asks the presenter to show the share popup,
 * whose callbacks pick the share target.
 */
package com.telsano.xian_job.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.FissionAwardAdapter
import app.helper.SessionUtils
import app.mvp.view.FissionView
import app.permission.BaseLazyMvpFragment
import app.presenter.ShareAwardPresenter
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.FissionAwardDataBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import app.helper.ToastHelper
import qqsdk.QqShareApi
import qqsdk.QqShareListener
import share.QqShareView
import share.WeChatShareView

/**裂变奖励*/
class FissionAwardFragment :
    BaseLazyMvpFragment<FissionView, ShareAwardPresenter>(),
    FissionView,
    WeChatShareView,
    QqShareView {
    /**
     * Created on the first getAdapter call, so the RecyclerView and showFissionAward work on the
     * same adapter instance.
     */
    private val adapterLazy = lazy { FissionAwardAdapter() }

    private var rewardTimeView: AppCompatTextView? = null
    private var cashCountView: TextView? = null
    private var getAwardView: TextView? = null
    private var excelTitleView: TextView? = null
    private var rewardList: RecyclerView? = null
    private var invitationView: AppCompatTextView? = null

    override fun createPresenter(): ShareAwardPresenter {
        return ShareAwardPresenter()
    }

    override fun lazyLoad() {
        presenter!!.loadAwardHistory()
    }

    override fun showFissionAward(been: FissionAwardBeen) {
        //总计
        rewardTimeView?.text = "${been.startDate}-${been.endDate}"
        // Each value passes through a string template, so a null field is shown as the text null.
        cashCountView?.text = "${been.cashCountStr}"
        getAwardView?.text = "${been.getAwardStr}"
        excelTitleView?.text = "${been.excelTitle}"
        // setList replaces the rows rather than appending, so each reply shows only its own datas.
        getAdapter().setList(been.datas)
    }

    override fun showFissionShare(data: ShareConfigDataBeen) {
        //存储分享的链接和内容
        shareTargetUrl = data.url
        // Stored before showSharePop so a share started from the popup reads this config through
        // the getters below.
        shareSummary = data.content
        shareTitle = data.title
        presenter!!.showSharePop(data)
    }

    override fun showFissionError(msg: String) {
        ToastHelper.showToast(requireContext(), msg)
    }

    /**
     * Popup callbacks map to share targets: shown calls shareWeChatSession, hidden calls
     * shareWeChatTimeline and refreshed calls shareQqZone.
     */
    override fun onFissionShown() {
        shareWeChatSession(requireContext())
    }

    override fun onFissionHidden() {
        shareWeChatTimeline(requireContext())
    }

    override fun onFissionRefreshed() {
        shareQqZone(requireActivity())
    }

    override fun onQqResult(any: Any?) {
    }

    override fun showQqMessage(msg: String) {
        ToastHelper.showToast(requireContext(), msg)
    }

    override fun initView(view: View?) {
        super.initView(view)
        //QQ相关
        qqShareApi = QqShareApi.create(
            "",
            context?.applicationContext
        )
        resetQqShare()
        //微信相关
        registerWeChat(requireContext())

        // Throws if the view is null; the later lookups rely on this non-null view.
        rewardTimeView = view!!.findViewById(R.id.tvFissionRewardTime)
        cashCountView = view.findViewById(R.id.tvCashCountStr)
        getAwardView = view.findViewById(R.id.tvGetAwardStr)
        excelTitleView = view.findViewById(R.id.tvExcelTitle)
        rewardList = view.findViewById(R.id.rvFissionReward)
        invitationView = view.findViewById(R.id.tvFissionRewardInvitation)
        rewardList?.let {
            it.adapter = getAdapter()
            // Vertical scrolling is off, so the list never scrolls on its own.
            it.layoutManager =
                object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        }

        getAdapter().apply {
            // Only ids registered here reach the child click listener below.
            addChildClickViewIds(R.id.butReceiveAward)
            setOnItemChildClickListener { adapter, view, position ->
                val list = adapter.data as MutableList<FissionAwardDataBeen>
                if (view.id == R.id.butReceiveAward) {
                    // Only rows with status 1 send a request, and the index is one-based: tapping
                    // the first row (position 0) calls loadLbAward(1).
                    if (list[position].status == 1) {
                        presenter?.loadLbAward(position + 1)
                    }
                }
            }
        }

        invitationView?.setOnClickListener {
            // When requireLogin returns true the tap ends here and no share config is requested.
            if (SessionUtils.requireLogin()) {
                return@setOnClickListener
            }
            presenter?.loadShareConfig()
        }
    }

    fun getAdapter(): FissionAwardAdapter {
        return adapterLazy.value
    }

    private var shareTitle: String? = null
    private var shareSummary: String? = null

    override fun getShareTitle(): String? = shareTitle

    override fun getShareSummary(): String? = shareSummary

    override fun getShareTargetUrl(): String? = shareTargetUrl

    /**
     * These share API handles are properties of the WeChat and QQ share view interfaces;
     * qqShareApi is assigned in initView.
     */
    override var wxApi: IWXAPI? = null

    private var shareTargetUrl: String? = null

    override var qqShareApi: QqShareApi? = null
    override var qqListener: QqShareListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fission_award
    }
}
